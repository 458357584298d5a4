/*
 * Shows the end-of-level summary for a quiz whose answer counts and level id live in the parent
 * fragment's StepsViewModel. It turns those counts into a QuizResult, fills in and animates the
 * summary views, and fires confetti from both bottom corners. On first creation only, it logs the
 * event, stores the result and marks the level completed in the activity-wide game model. If a
 * rewarded ad is loaded, a video button lets the player add 30% to the points and store the result
 * again.
 */
package com.briralix.ui.steps

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.dialog.MainActivity
import dev.appfountain.util.findKonfettiView
import app.experiment.Analytics
import app.quiz.persistence.QuizGamePersistence as QuizResultStore
import app.quiz.ui.layout.QuizLayoutBinding as FragmentQuizEndBinding
import com.briralix.quiz.proto.`QuizProto$QuizResult` as QuizResult
import com.briralix.ui.util.pulsate
import com.briralix.ui.util.scaleIn
import com.briralix.ui.util.showWithDelay
import dev.appfountain.worldquiz.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import app.util.Toasts

class QuizEndLevelFragment : Fragment() {


    /**
     * Emits one confetti stream from point x on the view's bottom edge, aimed by angle with the
     * given variance in degrees.
     */
    private fun addParticles(view: KonfettiView, angle: Double, angleVariance: Double, x: Int) = view.build()
        .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
        .setDirection(angle, angleVariance)
        .setSpeed(12f, 25f)
        .setFadeOutEnabled(true)
        .setTimeToLive(2000L)
        .addShapes(Shape.Square, Shape.Circle)
        .addSizes(Size(12))
        .setPosition(x.toFloat(), view.height.toFloat())
        .streamFor(1000, 100L)


    /**
     * Scoped to the parent fragment, so the counts and content id come from the steps flow that
     * hosts this screen.
     */
    private val viewModel: StepsViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Activity-scoped, so the completed level is visible to other fragments of the same activity.
     */
    private val viewModelGame by activityViewModels<QuizGameViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentQuizEndBinding.inflate(inflater, container, false)

        viewModel.correctAnswers.observe(viewLifecycleOwner) {
            binding.correctAnswers.text = getString(R.string.correct_answers, it)
        }
        viewModel.wrongAnswers.observe(viewLifecycleOwner) {
            binding.wrongAnswers.text = getString(R.string.wrong_answers, it)
        }
        // Both counts and the content id must already be set, or the non-null assertions throw
        // while the view is being created.
        val correctAnswers = viewModel.correctAnswers.value!!
        val wrongAnswers = viewModel.wrongAnswers.value!!
        // Points are 100 per correct minus 30 per wrong answer: 8 correct and 2 wrong gives 800 -
        // 60 = 740, and 1 correct with 5 wrong gives -50.
        val result = QuizResult.newBuilder()
            .setId(viewModel.contentId.value!!)
            .setPoints(correctAnswers * 100 - wrongAnswers * 30)
            .setCorrectAnswers(correctAnswers)
            .setWrongAnswers(wrongAnswers)
            .build()
        binding.points.text = getString(R.string.points_earned, result.points)
        binding.congrats.text =
            getString(R.string.quiz_finished, StringBuilder("Level ").append(result.id).toString())
        // Keeps the video button invisible until the summary lines have appeared, then wires it
        // up, shows it and pulses the points.
        lifecycleScope.launch {
            binding.videoButton.alpha = 0f
            showWithDelay(
                300L,
                binding.congrats,
                binding.correctAnswers,
                binding.wrongAnswers,
                binding.points
            ) { it.scaleIn() }
            delay(300L)
            // Whether an ad is loaded is checked here, after the reveal delays, not when the view
            // is created.
            setupRewarded(binding, binding.videoButton, result)
            binding.videoButton.alpha = 1f
            binding.videoButton.scaleIn()
            delay(300L)
            binding.points.pulsate()
        }

        // The base result is stored now, not again when the view is made from saved state. A
        // granted reward later overwrites it with the boosted points.
        if (savedInstanceState == null) {
            Analytics.logEvent("level_end", bundleOf("level" to result.id))
            QuizResultStore.save(requireContext(), result)
            // Records the base points under the level id.
            viewModelGame.markLevelCompleted(result.id, result.points)
        }
        showConfetti()
        return binding.root
    }

    private fun showConfetti() {
        val konfettiView: KonfettiView? = findKonfettiView(this)
        konfettiView?.let {
            // One burst comes from the bottom-left corner and one from the bottom-right, using the
            // view's width and height at call time.
            addParticles(konfettiView, 270.0, 360.0, 0)
            addParticles(konfettiView, 180.0, 270.0, konfettiView.width)
        }
    }

    private fun setupRewarded(
        binding: FragmentQuizEndBinding,
        videoButton: Button,
        result: QuizResult
    ) {
        val rewardedAds = (requireActivity() as MainActivity).rewardedAds
        // With no loaded ad the button is hidden and gets no click listener.
        if (rewardedAds.delegate.isLoaded) {
            videoButton.setOnClickListener {
                // Disabling the button stops later taps from registering the reward again.
                videoButton.isEnabled = false

                // Watching the rewarded video grants 30% extra points
                rewardedAds.delegate.setRewardCallback { _, _ ->
                    val context = requireContext()
                    // Integer math truncates: 740 * 30 / 100 = 222, so the final score is 962.
                    val extraPoints = result.points * 30 / 100
                    val finalPoints = result.points + extraPoints
                    val toastText = getString(R.string.extra_points_earned, extraPoints)
                    Toasts.make(context, toastText).show()
                    videoButton.text = toastText
                    binding.points.text = getString(R.string.points_earned, finalPoints)
                    // Saved with the same id, so this replaces the base result that was stored
                    // when the view was first created.
                    QuizResultStore.save(context, result.toBuilder().setPoints(finalPoints).build())
                }
            }
        } else {
            videoButton.visibility = View.GONE
        }
    }
}

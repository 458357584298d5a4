/*
 * Shows the quiz-completion screen: it shows the overall points, records the game end as seen and
 * plays an animated celebration. The activity-scoped view model supplies data through LiveData.
 * Each totalPoints emission sets the points text, starts observing levelInfo for the persistence
 * call and starts the animations. Confetti loops run in lifecycleScope and repeat until that scope
 * is cancelled.
 */
package com.briralix.ui.steps

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.briralix.ui.util.pulsate
import com.briralix.ui.util.scaleIn
import com.briralix.ui.util.showWithDelay
import dev.appfountain.util.findKonfettiView
import app.quiz.persistence.QuizGamePersistence
import dev.appfountain.worldquiz.R
import app.quiz.persistence.SetGameEndSeenCoroutine
import app.quiz.ui.layout.GameEndBinding as FragmentQuizGameCompletedBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.random.Random

class QuizEndGameFragment : Fragment() {

    /**
     * Activity-scoped, so the points and level info come from the view model instance that the
     * hosting activity holds.
     */
    private val viewModel: QuizGameViewModel by activityViewModels()

    private fun setupAnimation(binding: FragmentQuizGameCompletedBinding) {
        lifecycleScope.launch {
            showWithDelay(
                700, binding.congrats, binding.congrats2, binding.points,
                binding.congrats3, binding.nextButton
            ) {
                // Each view scales in, and once that ends it pulsates after a 1000 ms start delay.
                it.scaleIn().withEndAction {
                    it.pulsate().setStartDelay(1000)
                }
            }
            // If no confetti view is found, only the text views animate.
            findKonfettiView(this@QuizEndGameFragment)?.also { konfettiView ->
                launch {
                    // Shoot confetti from a random point on the view's edge towards its center
                    while (true) {
                        // One flag picks the edge: when true, x is random and y is the top or
                        // bottom edge; otherwise x is the left or right edge and y is random.
                        // nextInt needs a positive width and height.
                        val left = Random.nextBoolean()
                        val x = if (left) {
                            Random.nextInt(konfettiView.width)
                        } else if (Random.nextBoolean()) {
                            0
                        } else {
                            konfettiView.width
                        }
                        val y = if (!left) {
                            Random.nextInt(konfettiView.height)
                        } else if (Random.nextBoolean()) {
                            0
                        } else {
                            konfettiView.height
                        }
                        // Example: width 1000, height 2000, x=300, y=0 gives tx=200, ty=1000,
                        // direction about 78.7°, a 33.7 to 123.7° spread, and a start point of
                        // (260, -200).
                        val tx = konfettiView.width / 2 - x
                        val ty = konfettiView.height / 2 - y
                        // atan2 returns radians, converted here to degrees for the confetti
                        // direction.
                        val direction = atan2(ty.toDouble(), tx.toDouble()) / PI * 180
                        konfettiView.addParticles(
                            direction - 45, direction + 45, x - tx / 5, y - ty / 5,
                            duration = 10
                        )
                        delay(400)
                    }
                }
                // Alternates corner bursts from the bottom-left and bottom-right once per second,
                // alongside the edge bursts every 400 ms.
                launch {
                    var side = false
                    while (true) {
                        side = !side
                        showConfetti(side)
                        delay(1000)
                    }
                }
            }
        }
    }

    /**
     * Emits at 1000 particles per second for duration milliseconds; particles live 2000 ms and
     * fade.
     */
    private fun KonfettiView.addParticles(
        angleMin: Double,
        angleMax: Double,
        xPos: Int,
        yPos: Int,
        duration: Long = 80
    ) {
        build()
            .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
            .setDirection(angleMin, angleMax)
            .setSpeed(12f, 25f)
            .setFadeOutEnabled(true)
            .setTimeToLive(2000L)
            .addShapes(Shape.Square, Shape.Circle)
            .addSizes(Size(12))
            .setPosition(xPos.toFloat(), yPos.toFloat())
            .streamFor(1000, duration)
    }

    private fun showConfetti(left: Boolean) {
        findKonfettiView(this)?.let { konfettiView ->
            val (angleMin, angleMax, xPos) = if (left) {
                // The bottom-left corner aims between 270° and 360°, and the bottom-right corner
                // between 180° and 270°.
                Triple(270.0, 360.0, 0)
            } else {
                Triple(180.0, 270.0, konfettiView.width)
            }
            konfettiView.addParticles(angleMin, angleMax, xPos, konfettiView.height)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentQuizGameCompletedBinding.inflate(inflater, container, false)
        val rootLayout = binding.root
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.totalPoints.observe(viewLifecycleOwner) {
            binding.showPoints(it)
        }
        binding.nextButton.setOnClickListener {
            findNavController().navigateUp()
        }
        return rootLayout
    }

    private fun FragmentQuizGameCompletedBinding.showPoints(it: Int) {
        points.text = getString(R.string.points_earned_overall, it)
        viewModel.levelInfo.observe(viewLifecycleOwner) {
            QuizGamePersistence.launch(
                SetGameEndSeenCoroutine(it.solvedLevelIds.maxOrNull()!!, requireContext().applicationContext, null)
            )
        }
        setupAnimation(this)
    }
}

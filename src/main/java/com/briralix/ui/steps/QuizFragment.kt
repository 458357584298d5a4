/*
 * Shows one quiz question: its text, answer buttons in shuffled order that fade in one after
 * another, and optionally one picture or two pictures to choose between. The quiz comes in the
 * fragment arguments as serialized bytes, is parsed in onCreate, and onCreateView builds the views
 * from it. Answer state lives in a StepsViewModel scoped to the parent fragment. Clicks write to
 * it, and observers of questionSolved then highlight the correct choice, turn the image license
 * into a link, and either show the solution text or move on after a pause. Create instances with
 * newInstance, inside a parent fragment.
 */
package com.briralix.ui.steps

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.ScrollView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import app.quiz.ui.layout.CreditsItemBinding
import app.quiz.ui.layout.ResultLayoutBinding as FragmentQuizBinding

import com.briralix.generator.proto.`AppSharedProto$Quiz` as Quiz
import com.briralix.generator.proto.`AppSharedProto$QuizImage` as QuizImage
import com.briralix.ui.util.inc
import com.bumptech.glide.Glide

import dev.appfountain.worldquiz.R

import es.dmoj.toasty.Toasty

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuizFragment : Fragment() {
    companion object {
        private const val PARAM_CONTENT = "content"
        const val REQUEST_KEY = "answer"

        /**
         * The quiz is stored as bytes in the arguments, which the framework keeps when it
         * recreates the fragment, so onCreate can always parse it again.
         */
        fun newInstance(quiz: Quiz) = QuizFragment().apply {
            arguments = bundleOf(
                    PARAM_CONTENT to quiz.toByteArray()
            )
        }
    }

    /**
     * Scoped to the parent fragment, so the solved flag, the set of clicked answers and the
     * wrong-answer count belong to the parent, not to this fragment.
     */
    private val viewModel: StepsViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private lateinit var quiz: Quiz

    /**
     * The progress drawable is started before it is passed to Glide as the placeholder, so it
     * spins until the image loads. The credits go in as plain text here and may later be replaced
     * by a link.
     */
    private fun applyImage(item: CreditsItemBinding, imageUrl: String, imageCredits: String) {
        item.root.visibility = View.VISIBLE
        with(CircularProgressDrawable(requireContext()))
        {
            setStrokeWidth(5f)
            centerRadius = 30f
            start()
            Glide.with(this@QuizFragment)
                    .load(imageUrl)
                    .placeholder(this)
                    .into(item.imageView)
        }
        item.imageCredits.text = imageCredits
    }

    private fun applyImage(item: CreditsItemBinding, image: QuizImage) {
        applyImage(item, image.url, image.license)
    }

    /**
     * Does nothing once the question is solved. The add call returns false for text already
     * clicked, so tapping the same wrong answer twice counts once. For example, wrong A, wrong A
     * again, then correct B raises wrongAnswers by one. Both values are read with !!, so the view
     * model must have set them.
     */
    private fun clickListener(answer: Answer): (View) -> Unit = {
        if (!viewModel.questionSolved.value!! &&
                viewModel.answersClicked.value!!.add(answer.text)) {
            if (answer.correct) {
                viewModel.markQuestionAsSolved()
                successToast()
            } else {

                showTop(Toasty.error(requireActivity(), getString(R.string.answer_wrong_toast), Toast.LENGTH_SHORT))
                viewModel.wrongAnswers.inc()
            }
        }
    }

    /**
     * On a screen with density 2.0, 120 dp becomes 240 px.
     */
    private fun dipToPixels(context: Context, dipValue: Float): Float {
        val metrics = context.resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics)
    }

    /**
     * Only the first image section gets the link. If the license is blank, its plain credits text
     * stays.
     */
    private fun questionSolvedUpdateButton(binding: FragmentQuizBinding, view: View) {
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorCorrectAnswer))

        with(binding.imageSection1) {
            if (quiz.imageLicense.isNotBlank()) {
                val localFormat = "<a href=\"${quiz.imageWebsite}\">${quiz.imageLicense}</a>".let {
                    // The two-argument fromHtml needs API 24 (N). Older devices use the deprecated
                    // one-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        @Suppress("DEPRECATION")
                        Html.fromHtml(it)
                    }
                }
                imageCredits.text = localFormat
                // Without LinkMovementMethod, the anchor would show but could not be tapped.
                imageCredits.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * The cast needs the fragment's root view, which is binding.root, to be a ScrollView.
     */
    private fun showSolution(binding: FragmentQuizBinding) {
        val text = quiz.solutionText
        if (text.isNotEmpty()) {
            val scrollView = requireView() as ScrollView
            binding.solutionText.text = text
            with(scrollView)
            {
                // Scrolling is posted so that it runs after the new solution text has been laid
                // out, and fullScroll reaches the real bottom.
                post {
                    scrollView.fullScroll(View.FOCUS_DOWN)
                }
            }
        } else {
            // With no solution text, the next question comes after 1.5 s. Because it runs in
            // lifecycleScope, it is cancelled if the fragment is destroyed first.
            lifecycleScope.launch {
                delay(1500)
                viewModel.moveToNextQuestion()
            }
        }
    }

    private fun showTop(toast: Toast) {
        val context = requireContext()
        // Places the toast at the top centre, 120 dp down from the top.
        toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, dipToPixels(context, 120f).toInt())
        toast.show()
    }

    private fun successToast() {
        val context = requireContext()
        val toast = Toasty.custom(context, getString(R.string.answer_correct_toast),
                AppCompatResources
                        .getDrawable(context, R.drawable.ic_check_white_24dp),
                ContextCompat.getColor(context, R.color.colorCorrectAnswer),
                ContextCompat.getColor(context, R.color.defaultTextColor), Toast.LENGTH_SHORT, true, true)
        showTop(toast)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing argument bytes are a programming error, so the code throws instead of showing an
        // empty question.
        quiz = requireArguments().getByteArray(PARAM_CONTENT)?.let {
            Quiz.parseFrom(it)
        } ?: throw IllegalStateException("no quiz")
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentQuizBinding.inflate(inflater, container, false)
        binding.apply {
                    questionView.text = quiz.question
                    val list = quiz.answerList
                    // the first answer in the quiz is the correct one
                    val buttonForms = list.mapIndexed { index, text -> Answer(text, index == 0) }.toMutableList()
                    // Shuffling after the flag is set keeps each answer's correctness tied to its
                    // text, not to its position.
                    buttonForms.shuffle()
                    buttonForms.forEachIndexed { index, answer ->
                        val button = inflater.inflate(R.layout.fragment_quiz_button, container, false) as Button
                        button.text = answer.text

                        button.setOnClickListener(clickListener(answer))
                        // Only the correct button gets an observer, so it is the only button
                        // recoloured when the question is solved.
                        if (answer.correct) {
                            viewModel.questionSolved.observe(viewLifecycleOwner) {
                                if (it) {
                                    questionSolvedUpdateButton(this, button)
                                }
                            }
                        }
                        button.alpha = 0f
                        button.animate()
                                .alpha(1f)
                                .setDuration(300)
                                .setStartDelay(100L * index)
                                .setInterpolator(DecelerateInterpolator())
                                .start()
                        buttonsView.addView(button)
                    }
                    // This observer is separate from the button observers, so the solution appears
                    // once per solved update whatever the answer count.
                    viewModel.questionSolved.observe(viewLifecycleOwner) {
                        if (it)
                            showSolution(this)
                    }
                    if (quiz.imageUrl.isNotEmpty()) {
                        imageSection.visibility = View.VISIBLE
                        applyImage(imageSection1, quiz.imageUrl, quiz.imageLicense)
                        imageSection2.root.visibility = View.GONE
                        // The single image gets an empty listener, so tapping it records no
                        // answer.
                        imageSection1.root.setOnClickListener {}
                    } else if (quiz.imageAnswerCount == 2) {
                        imageSection.visibility = View.VISIBLE

                        // A shuffled copy of 0 and 1, where image answer 0 is the correct one. For
                        // [1, 0], section 1 shows the wrong image and section 2 the correct one.
                        val imageIndex = (0..1).toMutableList().apply { shuffle() }
                        applyImage(imageSection1, quiz.getImageAnswer(imageIndex[0]))
                        applyImage(imageSection2, quiz.getImageAnswer(imageIndex[1]))
                        // Image answers use their URL as the text, so duplicate taps on the same
                        // image are filtered like button taps.
                        val imageAnswers = imageIndex.map { Answer(quiz.getImageAnswer(it).url, it == 0) }
                        imageSection1.imageView.setOnClickListener(clickListener(imageAnswers[0]))
                        imageSection2.imageView.setOnClickListener(clickListener(imageAnswers[1]))

                        // Finds which section shows image answer 0, so the right view gets tinted.
                        val correct = (if (imageIndex[0] == 0) imageSection1 else imageSection2).imageView

                        viewModel.questionSolved.observe(viewLifecycleOwner) {
                            if (it) {
                                val to = ContextCompat.getColor(requireContext(), R.color.colorCorrectAnswer)
                                // Starts at -1, which as an ARGB int is opaque white. With
                                // MULTIPLY, white leaves the image unchanged, then the tint fades
                                // toward the correct-answer colour over 300 ms.
                                ValueAnimator
                                        .ofObject(ArgbEvaluator(), -1, to)
                                        .apply {
                                            duration = 300
                                            addUpdateListener {
                                                correct.setColorFilter(it.animatedValue as Int, PorterDuff.Mode.MULTIPLY)
                                            }
                                        }.start()
                            }
                        }
                    } else {
                        // With neither a single image nor exactly two image answers, the image
                        // area is hidden.
                        imageSection.visibility = View.GONE
                    }
                }

        return binding.root
    }
}

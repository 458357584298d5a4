/*
 * Builds the quiz start screen: it inflates the layout, runs intro animations and wires each
 * button to level selection, a share dialog, leaderboards, achievements, a settings popup or the
 * remove-ads purchase. A coroutine reads the QUIZ_NAV experiment value and may move straight to
 * level selection, at most once per process because of the companion flag. The hosting activity
 * must be both a QuizActivity and a MainActivity, since the code casts it to each type.
 */
package com.briralix.ui.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.briralix.quiz.QuizActivity
import com.briralix.quiz.proto.`QuizProto$QuizResult` as QuizResult
import com.briralix.ui.util.getLatestValue
import com.briralix.ui.util.scaleIn
import com.briralix.ui.util.spring
import app.ads.AdsFacade
import app.dialog.MainActivity
import app.experiment.ExperimentDialogs
import app.experiment.ExperimentStore
import app.velbenex.VelbeNexQuiz
import app.velbenex.LoadAchievementsAction
import app.velbenex.LoadLeaderboardsAction
import app.quiz.persistence.QuizGamePersistence as QuizResultStore
import app.quiz.persistence.callService
import app.quiz.ui.layout.GameOverBinding as FragmentQuizStartBinding
import dev.appfountain.worldquiz.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import n.a.a.b

class QuizStartFragment : Fragment() {

  /**
   * Scoped to the activity, so every fragment in the same activity shares this game state.
   */
  private val viewModel: QuizGameViewModel by activityViewModels()

  /**
   * Read again on each access through the activity cast; when it is null, the leaderboard and
   * achievement taps do nothing and the popup gets no sign-in items.
   */
  private val velbeNexQuiz: VelbeNexQuiz?
    get() = (requireActivity() as QuizActivity).contentController

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {

    val binding = FragmentQuizStartBinding.inflate(inflater, container, false /*attachToRoot*/)
    // Intro animations: scale in title and image, spring the play button after a delay
    val view = binding.root.apply {
      binding.title.scaleIn()
      binding.image.scaleIn()

      // Runs in the fragment's lifecycleScope, so the delayed spring is cancelled if the fragment
      // is destroyed within the 2000 ms.
      lifecycleScope.launch {
        delay(2000)
        binding.startPlaying.spring()
      }
    }

    // Forward once to the level selection, depending on the QUIZ_NAV experiment value
    lifecycleScope.launch {
      val value = ExperimentStore.QUIZ_NAV.callService()
      // Value 1 opens level selection with default arguments and value 2 passes true; any other
      // value keeps the user here, and the flag is set only after a navigation.
      if (!forwardedAlready && value == 1) {
        findNavController().navigate(
          QuizStartFragmentDirections.actionNavigationQuizStartToLevelSelectFragment()
        )
        forwardedAlready = true
      } else if (!forwardedAlready && value == 2) {
        findNavController().navigate(
          QuizStartFragmentDirections.actionNavigationQuizStartToLevelSelectFragment(true)
        )
        forwardedAlready = true
      }
    }

    binding.startPlaying.setOnClickListener {

      findNavController()
          .navigate(QuizStartFragmentDirections.actionNavigationQuizStartToLevelSelectFragment())
    }
    binding.share.setOnClickListener {
      ExperimentDialogs.showDialog(requireContext())
    }
    binding.buttonLeaderboard.setOnClickListener {
      // The load action is handed to signIn, so it runs through the sign-in call rather than
      // directly.
      velbeNexQuiz?.gamesClient?.let { client -> client.signIn(LoadLeaderboardsAction(client)) }
    }
    binding.buttonAchievements.setOnClickListener {
      velbeNexQuiz?.gamesClient?.let { client -> client.signIn(LoadAchievementsAction(client)) }

    }
    binding.settings.setOnClickListener {
      val popup = PopupMenu(requireContext(), binding.settings)
      velbeNexQuiz?.let { quiz ->
        quiz.populateMenuWithSignin(popup.menu, viewModel)
      }
      // Sign-in items from the quiz controller go in first, then the activity's own options items;
      // selections are routed back to the activity's onOptionsItemSelected.
      requireActivity().onCreateOptionsMenu(popup.menu)
      popup.setOnMenuItemClickListener(requireActivity()::onOptionsItemSelected)
      popup.show()
    }

    (requireActivity() as MainActivity).rewardedAds.show()
    // Called after inflation because it looks up the button in the inflated view.
    handleRemoveAds(view)

    return view
  }

  private fun handleRemoveAds(view: View) {
    val noAdsButton = view.findViewById<View>(R.id.button_no_ads)
    val ads = AdsFacade.instance
    if (ads.isEnabled()) {
      // Read only when ads are enabled, so the purchase helper is not touched otherwise.
      val removeAds = (requireActivity() as MainActivity).removeAdsLazy.value
      noAdsButton.setOnClickListener { removeAds.startPurchase() }
      // Observed with the view's lifecycle owner, so updates stop once this view is destroyed.
      ads.removeAdsState().observe(viewLifecycleOwner) { noAds ->
        noAdsButton.setVisibility(if (noAds) View.VISIBLE else View.GONE)
      }
    } else {
      noAdsButton.setVisibility(View.GONE)
    }
  }


  private fun addDebugMenu(menu: Menu) {
    menu.add("Dev: Win levels").setOnMenuItemClickListener {
      b.b(requireContext(), "winning levels...").show()
      val lastTwoLevels = viewModel.levels.getLatestValue().map { it.id }.sorted().takeLast(2)
      val secondToLastLevel = lastTwoLevels[0]
      val lastLevel = lastTwoLevels[1]
      (1L..secondToLastLevel).forEach { levelId ->
        val quizResult = viewModel
        QuizResult.newBuilder()
            .setId(levelId)
            .setStars(440)
            .setCorrectAnswers(5)
            .setWrongAnswers(2)
            .build()
            .let {
              QuizResultStore.save(requireContext(), it)
              QuizResultStore.clearQuizResult(requireContext(), lastLevel)
              QuizResultStore.setGameEndSeen(requireContext(), 0)
            }
      }
      true
    }
  }

  companion object {
    /**
     * Lives in the companion object, so it outlasts fragment instances and stops later visits from
     * redirecting again.
     */
    var forwardedAlready = false
  }
}

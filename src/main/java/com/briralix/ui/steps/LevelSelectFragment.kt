/*
 * Shows the quiz levels in a grid, built from the shared view model's level data, and gates
 * interstitial ads behind a time window when a level is tapped. Each update from levelInfo
 * rebuilds every label, unlocks all solved levels plus up to four more, and can send the user
 * straight to the lowest unsolved level. That forward happens at most once per process, because
 * the companion flag is never reset.
 */
package com.briralix.ui.steps

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.dialog.MainActivity
import app.ads.AdsConfig
import app.ads.AdsFacade
import com.briralix.ui.util.getLatestValueOrNull
import app.quiz.ui.layout.FragmentLevelSelectBinding

class LevelSelectFragment : Fragment() {

    private val args: LevelSelectFragmentArgs by navArgs()
    private val viewModel: QuizGameViewModel by activityViewModels()
    /**
     * Number of grid columns, used only for the GridLayoutManager.
     */
    private val columnCount = 4

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentLevelSelectBinding.inflate(inflater, container, false)
        // The tap callback deals only with ads. It does nothing if the activity has no
        // interstitial object or the facade is disabled.
        val adapter = LevelItemRecyclerViewAdapter(emptyList()) {
            val activity = requireActivity() as MainActivity
            val ads = activity.interstitialAds
            if (ads != null) {
                val facade = AdsFacade.instance
                if (!facade.isEnabled()) return@LevelItemRecyclerViewAdapter

                ads.load()

                // A handlerLimit of zero or less skips the time gate, so nothing is shown.
                if (ads.handlerLimit > 0) {

                    // Check time limit since last creation
                    val now = SystemClock.elapsedRealtime()
                    val createdAt = ads.createdAt
                    var handlerLimit = ads.handlerLimit
                    // A missing config value counts as cooldown 0, which leaves handlerLimit
                    // unchanged.
                    val cooldown = getLatestValueOrNull(AdsConfig.cooldownLive) ?: 0

                    // A negative cooldown forces the limit to 5. Values of 0, or above 2, keep it
                    // as it is.
                    when {
                        cooldown < 0 -> handlerLimit = 5
                        cooldown == 0 -> Unit
                        cooldown == 1 || cooldown == 2 -> {
                            val lastAd = facade.getLastShownTime()
                            // Whole minutes of wall-clock time since the facade last recorded a
                            // shown ad.
                            val minIntervalMinute =
                                (System.currentTimeMillis() - lastAd) / (1000L * 60)
                            when {
                                // This branch is checked first, so a gap under 3 minutes always
                                // multiplies by 5, even when a ×3 rule would also match.
                                minIntervalMinute < 3 -> handlerLimit *= 5
                                cooldown == 1 && minIntervalMinute < 10 -> handlerLimit *= 3
                                cooldown == 2 && minIntervalMinute < 2880 -> handlerLimit *= 3
                            }
                        }
                    }

                    // handlerLimit is in seconds, and createdAt must be on the elapsedRealtime
                    // clock. For example, a limit of 10 with cooldown 1 and a last ad 5 minutes
                    // ago gives 30, so the ad shows only once more than 30 000 ms have passed.
                    if (now > (handlerLimit * 1000L) + createdAt) {
                        ads.load()

                        val currentHandler = ads.currentHandler
                        if (currentHandler != null) {
                            // The callback is cleared before show(), so no earlier onFinished
                            // callback runs for this showing.
                            ads.onFinished = null
                            currentHandler.show()
                        }
                    }
                }
            }
        }

        with(binding.list) {
            layoutManager = GridLayoutManager(context, columnCount)
            this.adapter = adapter
        }
        viewModel.levelInfo.observe(viewLifecycleOwner) { contentInfo ->
            val solvedLevelMap = contentInfo.solvedLevels

            val levels = contentInfo.levels.map { it.id }
            // Unsolved ids in ascending order, at most four. With levels 1–10 and {1,2} solved,
            // this gives [3,4,5,6].
            val nextLevels = (levels - contentInfo.solvedLevelIds).sorted().take(4)
            val unlockedLevels = contentInfo.solvedLevelIds + nextLevels

            adapter.setLevels(contentInfo.levels.map { content ->
                val points = if (contentInfo.solvedLevelIds.contains(content.id)) {
                    // A solved level with no entry in the map shows "★ 0 ". Unsolved levels get an
                    // empty label.
                    val points = (solvedLevelMap[content.id]?.points ?: 0)
                    "★ $points "
                } else {
                    ""
                }
                LevelLabel(content.id, points, unlockedLevels.contains(content.id))
            })

            if (args.openNextLevel && nextLevels.isNotEmpty()) {
                // The observer can fire many times. The flag makes sure only the first matching
                // update navigates.
                if (LevelSelectFragment.forwarded) return@observe
                LevelSelectFragment.forwarded = true
                findNavController().navigate(
                    LevelSelectFragmentDirections.actionLevelSelectFragmentToStepsFragment(
                        nextLevels.first()
                    )
                )
            }
        }
        return binding.root
    }

    companion object {
        /**
         * Shared across all instances for the life of the process.
         */
        private var forwarded: Boolean = false
    }
}

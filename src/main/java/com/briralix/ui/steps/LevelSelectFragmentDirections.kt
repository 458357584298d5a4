/*
 * Describes the single navigation action from level select to the steps screen, passing the chosen
 * level id as a Long argument.
 */
package com.briralix.ui.steps

import android.os.Bundle
import androidx.navigation.NavDirections
import dev.appfountain.worldquiz.R

class LevelSelectFragmentDirections private constructor() {
  data class ActionLevelSelectFragmentToStepsFragment(
    val contentId: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_levelSelectFragment_to_stepsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The receiving screen must read this same key.
      result.putLong("content_id", this.contentId)
      return result
    }
  }

  companion object {
    fun actionLevelSelectFragmentToStepsFragment(contentId: Long): NavDirections =
        ActionLevelSelectFragmentToStepsFragment(contentId)
  }
}

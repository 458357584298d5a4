/*
 * Describes navigation from the quiz start screen to level selection and passes one boolean that
 * defaults to false.
 */
package com.briralix.ui.steps

import android.os.Bundle
import dev.appfountain.worldquiz.R
import androidx.navigation.NavDirections

class QuizStartFragmentDirections private constructor() {
  data class ActionNavigationQuizStartToLevelSelectFragment(
    val openNextLevel: Boolean = false) : NavDirections {
    override fun getActionId(): Int = R.id.action_navigation_quiz_start_to_levelSelectFragment

    /**
     * Builds a new Bundle on each call, and the receiving screen must read the same
     * "open_next_level" key.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("open_next_level", this.openNextLevel)
      return result
    }
  }

  companion object {
    /**
     * This is the only way to get an instance, since the outer class cannot be constructed.
     */
    fun actionNavigationQuizStartToLevelSelectFragment(openNextLevel: Boolean = false): NavDirections =
        ActionNavigationQuizStartToLevelSelectFragment(openNextLevel)
  }
}

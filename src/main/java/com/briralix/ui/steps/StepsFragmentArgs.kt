/*
 * Carries the required content id for the steps screen to and from a Bundle under one shared key.
 */
package com.briralix.ui.steps

import android.os.Bundle
import androidx.navigation.NavArgs

data class StepsFragmentArgs(
  val contentId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("content_id", this.contentId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StepsFragmentArgs {
      bundle.setClassLoader(StepsFragmentArgs::class.java.classLoader)
      val __contentId : Long
      // The key check matters because getLong returns 0 for an absent key, so without it a missing
      // id would pass as 0.
      if (bundle.containsKey("content_id")) {
        __contentId = bundle.getLong("content_id")
      } else {
        throw IllegalArgumentException("Required argument \"content_id\" is missing and does not have an android:defaultValue")
      }
      return StepsFragmentArgs(__contentId)
    }
  }
}

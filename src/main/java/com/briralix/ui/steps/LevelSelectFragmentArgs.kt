/*
 * Carries the single openNextLevel flag to and from a Bundle under the key "open_next_level". When
 * the key is absent, it defaults to false.
 */
package com.briralix.ui.steps

import android.os.Bundle
import androidx.navigation.NavArgs

data class LevelSelectFragmentArgs(
  val openNextLevel: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("open_next_level", this.openNextLevel)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LevelSelectFragmentArgs {
      // Sets the class loader before values are read from the bundle.
      bundle.classLoader = LevelSelectFragmentArgs::class.java.classLoader
      val __openNextLevel : Boolean
      if (bundle.containsKey("open_next_level")) {
        __openNextLevel = bundle.getBoolean("open_next_level")
      } else {
        __openNextLevel = false
      }
      return LevelSelectFragmentArgs(__openNextLevel)
    }
  }
}

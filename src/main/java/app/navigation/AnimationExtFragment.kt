@file:JvmName("AnimationExtFragment")

package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Navigates only when the current screen has the action, so a second tap cannot navigate twice. */
fun navigateSafe(navController: NavController, directions: NavDirections) {
    // If there is no current destination, nothing happens.
    if (navController.currentDestination?.getAction(directions.actionId) != null) {
        navController.navigate(directions)
    }
}

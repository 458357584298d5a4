/*
 * Pairs a level id with its display text and whether it is unlocked.
 */
package com.briralix.ui.steps

data class LevelLabel(
    val id: Long,
    val label: String,
    val playable: Boolean,
)

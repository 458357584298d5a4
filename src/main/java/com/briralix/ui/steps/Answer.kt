/*
 * Holds one answer option's text and whether it is correct.
 */
package com.briralix.ui.steps

data class Answer(
    val text: String,
    val correct: Boolean
)

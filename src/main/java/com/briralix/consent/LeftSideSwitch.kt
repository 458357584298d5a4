/*
 * Builds a horizontal row from the left_side_switch layout: a label taken from the android:text
 * attribute and a SwitchCompat, with one click listener on the whole row. The checked flag and
 * setChecked hold the row's state next to the inner switch, and getBinding gives code outside the
 * class the inner views.
 */
package com.briralix.consent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import app.consent.LeftSideSwitchListener
import dev.appfountain.worldquiz.R
import androidx.appcompat.widget.SwitchCompat

/** A switch with its label (android:text) on the left; a click anywhere on it toggles it. */
class LeftSideSwitch(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Inflating with attachToRoot true puts the layout's views inside this row and returns the row
     * itself, so root is this view and both lookups search its children.
     */
    private val binding = LeftSideSwitchBinding.inflate(LayoutInflater.from(context), this)

    @JvmField
    var checked = false

    @JvmField
    var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    init {
        // The attribute array has a single entry, so index 0 is android:text; recycle must follow
        // the read.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        binding.leftSideSwitchText.text = a.getText(0)
        a.recycle()
        setOnClickListener(LeftSideSwitchListener(this))
    }

    /**
     * Updates the flag and the inner switch together; assigning checked directly changes only the
     * flag.
     */
    fun setChecked(value: Boolean) {
        checked = value
        binding.leftSideSwitchSwitch.isChecked = value
    }

    companion object {
        @JvmStatic
        fun getBinding(view: LeftSideSwitch) = view.binding
    }
}

/** The views of left_side_switch. */
class LeftSideSwitchBinding(val root: View, @JvmField val leftSideSwitchText: TextView, @JvmField val leftSideSwitchSwitch: SwitchCompat) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: LinearLayout): LeftSideSwitchBinding {
            val root = inflater.inflate(R.layout.left_side_switch, parent, true)
            return LeftSideSwitchBinding(root, root.findViewById(R.id.left_side_switch_text), root.findViewById(R.id.left_side_switch_switch))
        }
    }
}

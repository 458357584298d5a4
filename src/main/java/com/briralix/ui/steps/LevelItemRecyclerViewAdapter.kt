/*
 * Binds a list of LevelLabel items to level cards in a RecyclerView. Each row inflates
 * fragment_level_item, shows the item's id and label, and gets a click listener built from the
 * card, this adapter, the item, the holder and its position.
 */
package com.briralix.ui.steps

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import dev.appfountain.worldquiz.R

/** The level grid: each card shows the level's number and stars; a locked level is dimmed. */
class LevelItemRecyclerViewAdapter(private var values: List<LevelLabel>, @JvmField val onLevelSelect: () -> Unit) :
    RecyclerView.Adapter<LevelItemRecyclerViewAdapter.ViewHolder>() {

    fun setLevels(levels: List<LevelLabel>) {
        values = levels
        // Redraws every row, since the new list may differ anywhere.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.fragment_level_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]
        holder.number.text = item.id.toString()
        holder.label.text = item.label
        // Both branches set alpha, because a recycled holder keeps the alpha from its last bind.
        holder.card.alpha = if (item.playable) 1f else 0.4f
        holder.card.setOnClickListener(LevelItemClickListener(holder.card, this, item, holder, position))
    }

    override fun getItemCount() = values.size

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The inflated root must be a MaterialCardView, or creating the holder throws
         * ClassCastException.
         */
        val card = view as MaterialCardView
        val number: TextView = view.findViewById(R.id.level_number)
        val label: TextView = view.findViewById(R.id.level_label)
    }
}

/*
 * Shows a flat list that mixes header rows and step rows in a RecyclerView, choosing the layout
 * and view holder for each row from the item's runtime class. getItemViewType classifies each
 * element of dataList. onCreateViewHolder inflates the matching layout, and onBindViewHolder casts
 * the holder and the item back to the same pair. Each bound row forwards clicks on its item to the
 * controller. addNewList refills the same dataList instance in place and redraws every row.
 */
package com.telnonix.koenawin.feature.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnonix.koenawin.R
import com.telnonix.koenawin.helper.Const
import com.telnonix.koenawin.models.GenericViewItem
import com.telnonix.koenawin.models.ListHeaderViewItem
import com.telnonix.koenawin.models.ListStepViewItem

class StepListRecycleViewAdapter(var dataList: ArrayList<GenericViewItem>, val controller: ControllerStepList) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These view type codes are returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder, so they must stay distinct; NO_VIEW is used for items that are neither a
     * step nor a header.
     */
    private val HEADER_VIEW = 1
    private val STEP_VIEW = 2
    private val NO_VIEW = -1

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: GenericViewItem = dataList[position]
        // This uses the same classification as onCreateViewHolder, so the cast matches the holder
        // created for this type; for example, a ListHeaderViewItem yields 1 and was given a
        // StepHeaderViewHolder.
        when (getItemViewType(position)) {
            HEADER_VIEW -> (holder as StepHeaderViewHolder).bindView(item as ListHeaderViewItem)
            STEP_VIEW -> (holder as StepStepViewHolder).bindView(item as ListStepViewItem)
            else -> (holder as StepHeaderViewHolder).bindView(item as ListHeaderViewItem)
        }

        // The listener is set again on every bind, replacing the one left on a recycled view, so a
        // click reports the item now shown rather than an earlier one.
        holder.itemView.setOnClickListener {
            controller.onClickItem(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            HEADER_VIEW -> {
               // Passing parent with attachToRoot false keeps the XML layout params; the
               // RecyclerView adds the view itself.
               val view = LayoutInflater.from(parent.context)
                       .inflate(R.layout.list_step_header, parent, false)
                        viewHolder = StepHeaderViewHolder(view)
            }
            STEP_VIEW -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_step_step, parent, false)
                viewHolder = StepStepViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_step_header, parent, false)
                viewHolder = StepStepViewHolder(view)
            }
        }
        return viewHolder
    }

    override fun getItemViewType(position: Int): Int {
        // The type comes only from the item's runtime class, and the step check runs before the
        // header check.
        return when (val item: GenericViewItem = dataList[position]) {
            is ListStepViewItem -> STEP_VIEW
            is ListHeaderViewItem -> HEADER_VIEW
            else -> NO_VIEW
        }
    }

    /**
     * There is no bounds check, so a position outside 0 until dataList.size throws an
     * IndexOutOfBoundsException.
     */
    fun getItemAtPosition(position: Int): GenericViewItem {
        return dataList[position]
    }

    class StepHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindView(headerViewItem: ListHeaderViewItem) {
            itemView.findViewById<TextView>(R.id.tvListStepHeaderText).text = headerViewItem.title
            // Expanded headers show the "less" arrow and every other state shows the "more" arrow.
            if (headerViewItem.expandState == Const.EXPAND)
                itemView.findViewById<ImageView>(R.id.ivListStepHeaderImage).setImageResource(R.drawable.ic_expand_less_bg_24dp)
            else
                itemView.findViewById<ImageView>(R.id.ivListStepHeaderImage).setImageResource(R.drawable.ic_expand_more_bg_24dp)
        }
    }

    class StepStepViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindView(listStepViewItem: ListStepViewItem) {
            itemView.findViewById<TextView>(R.id.tvListStepStepTitle).text = listStepViewItem.dayString
            itemView.findViewById<TextView>(R.id.tvListStepStepText).text = listStepViewItem.title
            // For example, countLoop 3 gives " (3)" followed by the text of R.string.pat.
            itemView.findViewById<TextView>(R.id.tvListStepStepCount).text = " (${listStepViewItem.countLoop})${itemView.context.getString(R.string.pat)}"
            // The else branch clears the text, so a recycled row does not keep the vegetarian
            // label of an earlier item.
            if (listStepViewItem.isVegetarianDay == Const.VEGETARIAN_DAY)
                itemView.findViewById<TextView>(R.id.tvListStepStepVege).text = itemView.context.getText(R.string.vege)
            else
                itemView.findViewById<TextView>(R.id.tvListStepStepVege).text = ""


        }

    }


    /**
     * The list passed to the constructor is mutated in place; if newList is that same object,
     * clear() empties it before addAll and the adapter ends up empty.
     */
    fun addNewList(newList: ArrayList<GenericViewItem>) {
        dataList.clear()
        dataList.addAll(newList)
        // Redraws every row without item animations, because the change is not described per
        // position.
        notifyDataSetChanged()
    }

    /**
     * Implemented by the owner of the list to receive the item behind a tapped row.
     */
    interface ControllerStepList {
         fun onClickItem(item: GenericViewItem)
    }


}

/*
 * Shows StepVO cards in a RecyclerView and reports card clicks to a ControllerStepListCard. Each
 * holder fills its card's day, title, loop count and vegetarian marker, and addNewList replaces
 * the whole list at once.
 */
package com.telnonix.koenawin.feature.slidelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnonix.koenawin.R
import com.telnonix.koenawin.helper.Const
import com.telnonix.koenawin.mapper.DayMapper
import com.telnonix.koenawin.models.StepVO

/**
 * dataList is held by reference, so addNewList also changes the list the caller passed in.
 */
class StepListCardRecycleViewAdapter(
    var dataList: ArrayList<StepVO>, val controller: ControllerStepListCard,
    val dayMapper: DayMapper
) :
        RecyclerView.Adapter<StepListCardRecycleViewAdapter.StepListCardVH>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: StepListCardVH, position: Int) {
        val item = dataList[position]
        holder.bindView(item)
        // The listener is set on every bind, so a recycled view always reports the item now bound
        // to it.
        holder.itemView.setOnClickListener {
            controller.onClickStep(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepListCardVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_step_card, parent, false)
        return StepListCardVH(view, dayMapper)
    }

    interface ControllerStepListCard {
        fun onClickStep(item: StepVO)
    }

    class StepListCardVH(itemView: View, val dayMapper: DayMapper) : RecyclerView.ViewHolder(itemView) {
        fun bindView(stepVO: StepVO) {
            // The day is shown through dayMapper rather than as stored.
            itemView.findViewById<TextView>(R.id.tvListStepCardDay).text = dayMapper.map(stepVO.dayString)
            itemView.findViewById<TextView>(R.id.tvListStepCardTitle).text = stepVO.title
            itemView.findViewById<TextView>(R.id.tvListStepCardCount).text =
                    "(${itemView.context?.getString(R.string.loop_count)} ${stepVO.countLoop})"

            // Both branches set visibility because holders are reused; otherwise a state left from
            // an earlier card would stay.
            if (stepVO.isVegetarianDay == Const.VEGETARIAN_DAY) {
                itemView.findViewById<TextView>(R.id.tvListStepCardVege).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.tvListStepCardVege).visibility = View.GONE
            }
        }
    }

    fun getItemAtPosition(position: Int): StepVO {
        return dataList[position]
    }

    fun addNewList(newList: ArrayList<StepVO>) {
        this.dataList.clear()
        this.dataList.addAll(newList)
        // Whole-list refresh: every visible card is rebound.
        this.notifyDataSetChanged()
    }
}

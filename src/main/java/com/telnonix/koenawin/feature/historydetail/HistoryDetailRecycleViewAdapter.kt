/*
 * A RecyclerView adapter that shows a list of DetailViewItem rows, each with a step, title, date,
 * time, status badge and vegetarian marker. When the adapter is built, it works out the start of
 * the current local day in milliseconds. Each bind compares the item's finish flag and dateInMilli
 * against that value to choose the badge. Taps on a row go to the ControllerHistoryDetailList
 * passed in. addNewList refills the same dataList instance and redraws every row.
 */
package com.telnonix.koenawin.feature.historydetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telnonix.koenawin.R
import com.telnonix.koenawin.helper.Const
import com.telnonix.koenawin.models.DetailViewItem

import java.util.Calendar

class HistoryDetailRecycleViewAdapter(
    var dataList: ArrayList<DetailViewItem>,
    val controller: ControllerHistoryDetailList
) :
    RecyclerView.Adapter<HistoryDetailRecycleViewAdapter.HistoryDetailViewHolder>() {

    /**
     * Midnight of the construction day in epoch milliseconds, set once in init; every later bind
     * reuses this value.
     */
    var todayDate: Long

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: HistoryDetailViewHolder, position: Int) {
        val data = dataList[position]
        holder.bindView(data, todayDate)

        // The listener captures the item from this bind, so a recycled holder's old listener is
        // replaced and never reports a stale item.
        holder.itemView.setOnClickListener {
            controller.onClickItem(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryDetailViewHolder {
        return HistoryDetailViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_history_detail,
                parent,
                false
            )
        )
    }

    fun getItemAtPosition(position: Int): DetailViewItem {
        return dataList[position]
    }

    /**
     * Clears and refills the list object the caller passed to the constructor, so the caller's
     * list changes too, and notifyDataSetChanged then rebinds all rows.
     */
    fun addNewList(newList: ArrayList<DetailViewItem>) {
        dataList.clear()
        dataList.addAll(newList)
        notifyDataSetChanged()
    }

    class HistoryDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindView(detail: DetailViewItem, todayDate: Long) {
            itemView.findViewById<TextView>(R.id.tvListHistoryDetailStep).text = detail.todayStep.stepString
            itemView.findViewById<TextView>(R.id.tvListHistoryDetailTitle).text = detail.todayStep.title
            itemView.findViewById<TextView>(R.id.tvListHistoryDetailDate).text = detail.todayDetailInfo.date
            itemView.findViewById<TextView>(R.id.tvListHistoryDetailTime).text = detail.todayDetailInfo.time


            // Branch order matters: the finish flags win over the date, so a past item marked
            // FINISH shows the finish badge rather than miss. Only unfinished items fall through
            // to the date checks.
            when {
                detail.todayDetailInfo.isFinish == Const.FINISH -> {
                    itemView.findViewById<TextView>(R.id.tvListHistoryDetailStatus).text =
                        itemView.context.getString(R.string.finish)
                    itemView.findViewById<TextView>(R.id.tvListHistoryDetailStatus).visibility =
                        View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tvListHistoryDetailStatus).background =
                        itemView.context.resources.getDrawable(R.drawable.bg_done, null)
                }
                detail.todayDetailInfo.isFinish == Const.FORCE_NOT_FINISH -> {
                    itemView.findViewById<TextView>(R.id.tvListHistoryDetailStatus).text =
                        itemView.context.getString(R.string.miss)
                    itemView.findViewById<TextView>(R.id.tvListHistoryDetailStatus).visibility =
                        View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tvListHistoryDetailStatus).background =
                        itemView.context.resources.getDrawable(R.drawable.bg_miss, null)
                }
                // For example, with todayDate at today's midnight, an item dated yesterday's
                // midnight has a smaller value and shows miss.
                detail.todayDetailInfo.dateInMilli < todayDate -> {
                    itemView.findViewById<TextView>(R.id.tvListHistoryDetailStatus).text =
                        itemView.context.getString(R.string.miss)
                    itemView.findViewById<TextView>(R.id.tvListHistoryDetailStatus).visibility =
                        View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tvListHistoryDetailStatus).background =
                        itemView.context.resources.getDrawable(R.drawable.bg_miss, null)
                }
                // This matches only when dateInMilli is exactly today's midnight value. Any larger
                // value for today or a later day falls to the else branch and hides the badge.
                detail.todayDetailInfo.dateInMilli == todayDate -> {
                    itemView.findViewById<TextView>(R.id.tvListHistoryDetailStatus).text =
                        itemView.context.getString(R.string.today)
                    itemView.findViewById<TextView>(R.id.tvListHistoryDetailStatus).visibility =
                        View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tvListHistoryDetailStatus).background =
                        itemView.context.resources.getDrawable(R.drawable.bg_percentage, null)
                }
                else -> {
                    itemView.findViewById<TextView>(R.id.tvListHistoryDetailStatus).visibility =
                        View.GONE
                }
            }

            // The vegetarian label is set on every bind, both shown and hidden, so a recycled row
            // never keeps the state from a previous item.
            if (detail.todayStep.isVegetarianDay == Const.VEGETARIAN_DAY) {
                itemView.findViewById<TextView>(R.id.tvListHistoryDetailVegetarian).visibility =
                    View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.tvListHistoryDetailVegetarian).visibility =
                    View.GONE
            }
        }

    }

    init {
        // Zeroes the hour, minute, second and millisecond of the current local time, which gives
        // the value the date branches compare against.
        todayDate = Calendar.getInstance().run {
            this.set(Calendar.HOUR_OF_DAY, 0)
            this.set(Calendar.MINUTE, 0)
            this.set(Calendar.SECOND, 0)
            this.set(Calendar.MILLISECOND, 0)
            this.timeInMillis
        }
    }

    /**
     * Implemented by the screen hosting the list, which receives the DetailViewItem of the tapped
     * row.
     */
    interface ControllerHistoryDetailList {
        fun onClickItem(item: DetailViewItem)
    }
}

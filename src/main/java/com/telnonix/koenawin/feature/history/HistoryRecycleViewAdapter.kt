/*
 * Binds HistoryVO entries to list_history_1 rows for a RecyclerView and reports row taps to a
 * controller. The adapter keeps the list it was given rather than a copy, so addNewList changes
 * that same list before redrawing every row. Each bind sets the dates, a status label with its
 * background, and the progress circle.
 */
package com.telnonix.koenawin.feature.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnonix.koenawin.R
import com.telnonix.koenawin.helper.Const
import com.telnonix.koenawin.models.HistoryVO
import kotlinx.android.synthetic.main.list_history_1.view.*

class HistoryRecycleViewAdapter(
    var dataList: ArrayList<HistoryVO>,
    val controller: ControllerHistoryList
) :
    RecyclerView.Adapter<HistoryRecycleViewAdapter.HistoryViewHolder>() {
    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val data = dataList?.get(position)
        holder.bindView(data!!)
        // The listener is set again on every bind, so a recycled row always reports the item it
        // currently shows.
        holder.itemView.setOnClickListener {
            controller.onClickItem(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.list_history_1, parent, false)
        return HistoryViewHolder(view)
    }

    class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        fun bindView(historyVO: HistoryVO) {
            itemView.apply {
                tvListHistoryStartDate.text = historyVO.startDate
                tvListHistoryEndDate.text = historyVO.endDate
                // Only Const.NOT_FINISH counts as ongoing; any other status shows the finished
                // label and the bg_done background.
                if (historyVO?.status == Const.NOT_FINISH) {
                    tvListHistoryStatus.text = context.getText(R.string.on_going)
                    ContextCompat.getDrawable(context, R.drawable.bg_percentage)
                    tvListHistoryStatus.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_percentage
                    )
                } else {
                    tvListHistoryStatus.background = ContextCompat.getDrawable(context, R.drawable.bg_done)
                    tvListHistoryStatus.text = context.getText(R.string.finish)
                }

                // A null percentage throws here because of the non-null assertion.
                circle_progress.setProgress(historyVO?.percentage!!)

            }
        }
    }

    fun getItemAtPosition(position: Int): HistoryVO {
        return dataList.get(position)
    }

    // Clears and refills the held list, then redraws all rows, since the change is not tracked per
    // item.
    fun addNewList(newList: ArrayList<HistoryVO>) {
        dataList.clear()
        dataList.addAll(newList)
        notifyDataSetChanged()
    }

    interface ControllerHistoryList {
        fun onClickItem(item: HistoryVO)
    }
}

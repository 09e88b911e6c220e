/*
 * Converts History rows to HistoryVO, narrowing numeric columns with toInt; the list overload maps
 * each row in order.
 */
package com.telnonix.koenawin.cache.mapper

import com.telnonix.koenawin.History
import com.telnonix.koenawin.models.HistoryVO
import javax.inject.Inject

class HistoryMapper @Inject constructor() {
  /**
   * Positional arguments must follow HistoryVO's constructor order.
   */
  fun map(history: History): HistoryVO = HistoryVO(
          history.id.toInt(),
          history.count.toInt(),
          history.startDate,
          history.endDate,
          history.percentage.toInt(),
          history.status.toInt())

  fun map(historyList: ArrayList<History>): ArrayList<HistoryVO> = arrayListOf<HistoryVO>().apply {
    for (history in historyList) {
      add(map(history))
    }
  }
}

package com.telnonix.koenawin.cache.mapper

import com.telnonix.koenawin.Detail
import com.telnonix.koenawin.models.DetailInfo
import javax.inject.Inject

class DetailMapper @Inject constructor() {

    /**
     * The Long columns are narrowed with toInt, so values outside the Int range wrap. The isFinish
     * column feeds isFinish.
     */
    fun map(detail: Detail) = DetailInfo(
            id = detail.id.toInt(),
            date = detail.date,
            isFinish = detail.isFinish.toInt(),
            time = detail.time,
            historyId = detail.historyId,
            stepId = detail.stepId.toInt(),
            dateInMilli = detail.dateInMilli)

    /**
     * Keeps the input order; an empty list gives an empty ArrayList.
     */
    fun map(detailList: List<Detail>): ArrayList<DetailInfo> = ArrayList<DetailInfo>().apply {
        for (detail in detailList) {
            map(detail).also {
                add(it)
            }
        }
    }
}

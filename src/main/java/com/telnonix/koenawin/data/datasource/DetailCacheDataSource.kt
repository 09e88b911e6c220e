/*
 * Declares the read and write contract the data layer uses for detail records; CacheModule binds
 * DetailCacheDataSourceRealImpl to it.
 */
package com.telnonix.koenawin.data.datasource

import com.telnonix.koenawin.models.DetailInfo
import java.io.IOException

interface DetailCacheDataSource {
    @Throws(IOException::class)
    fun getDetailInfoById(id: Int): DetailInfo

    @Throws(IOException::class)
    fun getDetailInfoByIdandStepId(id: Int, stepId: Int): DetailInfo

    @Throws(IOException::class)
    fun getDetailInfoByHistoryId(historyId: Int): ArrayList<DetailInfo>

    /**
     * The only nullable lookup here, so callers must handle having no detail for that history and
     * date.
     */
    @Throws(IOException::class)
    fun getDetailInfoByHistoryIdandDate(id: Int, date: String): DetailInfo?

    fun insetDetail(detailInfo: DetailInfo)

    fun updateDetailStatusToFinish(id: Int, time: String)

}

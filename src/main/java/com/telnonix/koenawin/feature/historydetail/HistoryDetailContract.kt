/*
 * Pairs the history detail screen with its presenter: the presenter receives a history id through
 * init and answers by passing the built rows to showDetail.
 */
package com.telnonix.koenawin.feature.historydetail

import com.telnonix.koenawin.base.BaseContract
import com.telnonix.koenawin.models.DetailViewItem

interface HistoryDetailContract {
    interface HistoryDetailView: BaseContract.View{
        fun showDetail(detailList: ArrayList<DetailViewItem>)
    }
    interface HistoryDetailPresenter:BaseContract.Presenter<HistoryDetailContract.HistoryDetailView>{
        fun init(historyId: Int)
    }
}

/*
 * Defines the history screen contract: after attach and init, the presenter loads history and
 * passes the list to showHistory.
 */
package com.telnonix.koenawin.feature.history

import com.telnonix.koenawin.base.BaseContract
import com.telnonix.koenawin.models.HistoryVO

interface HistoryContract{

    interface HistoryView : BaseContract.View{
        fun showHistory(historyList:ArrayList<HistoryVO>)
    }

    interface HistoryPresenter:BaseContract.Presenter<HistoryView>{
     fun init()
    }
}

/*
 * Declares the list screen's contract: the view shows a mixed list of header and step items, and
 * the presenter builds that list and reacts to header clicks.
 */
package com.telnonix.koenawin.feature.list

import com.telnonix.koenawin.base.BaseContract
import com.telnonix.koenawin.models.GenericViewItem
import com.telnonix.koenawin.models.ListHeaderViewItem

import java.util.ArrayList

public interface ListContract {
    public interface ListView : BaseContract.View {
        /**
         * Receives the full current list each time, not just the changed items.
         */
        public fun showStepList(list: ArrayList<GenericViewItem>)
    }

    public interface ListPresenter : BaseContract.Presenter<ListView> {
        public fun loadList()
        public fun onClickHeader(header: ListHeaderViewItem)
    }
}

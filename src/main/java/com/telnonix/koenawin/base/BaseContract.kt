/*
 * Pairs a presenter that receives its view through attach with a view typed as BaseView.
 */
package com.telnonix.koenawin.base

interface BaseContract {

    interface Presenter<in T> {
        fun attach(view: T)
    }

    interface View : BaseView
}

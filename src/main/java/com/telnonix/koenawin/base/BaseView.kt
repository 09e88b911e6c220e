/*
 * Screen callbacks for messages and loading indicators, each message given either as text or as a
 * string resource id.
 */
package com.telnonix.koenawin.base

interface BaseView {
    fun showSnackBar(message: String)
    fun showToast(message: String)
    fun showToast(id: Int)
    fun showLoading(message: String)
    fun showLoading(id: Int)
    fun hideLoading()

    fun showRefreshing()

    fun hideRefreshing()


}

/*
 * Gives every activity one shared set of view callbacks: toasts go straight to Toast, and loading
 * messages go into a single progress dialog that is reused across calls and dismissed in
 * onDestroy. It also attaches its base context through LocaleHelper.
 */
package com.telnonix.koenawin.base

import android.app.ProgressDialog
import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.telnonix.koenawin.helper.LocaleHelper

open class BaseActivity: AppCompatActivity(), BaseView {

    /**
     * Built lazily with this activity as context, so hideLoading or onDestroy create it if nothing
     * showed it before they check isShowing.
     */
    val progressDialog: ProgressDialog by lazy {
        ProgressDialog(this)
    }

    override fun showSnackBar(message: String) {
    }

    override fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading(message: String) {
        progressDialog.setMessage(message)
        progressDialog.show()

    }

    /**
     * Resolves the text through the application context rather than the activity.
     */
    override fun showLoading(id: Int) {
        progressDialog.setMessage(applicationContext.getString(id))
        progressDialog.show()

    }

    override fun hideLoading() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    override fun showRefreshing() {
    }

    override fun hideRefreshing() {
    }


    override fun onDestroy() {
        super.onDestroy()
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    override fun showToast(id: Int) {
        Toast.makeText(this, id, Toast.LENGTH_SHORT).show()
    }

    /**
     * Hands the incoming context to LocaleHelper.onAttach and attaches whatever context that
     * returns.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }
}

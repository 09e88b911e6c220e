/*
 * Gives plain fragments the shared view callbacks, each one skipped while the fragment has no
 * context. A single progress dialog serves both showLoading overloads, and it is dismissed by
 * hideLoading or, if still showing, in onDestroy. The onCreate and onCreateView overrides add
 * nothing beyond calling Fragment's own.
 */
package com.telnonix.koenawin.base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment

open class BaseFragment : Fragment(), BaseView {

    /**
     * Built once on first access with the fragment's current context; touching it first from
     * hideLoading or onDestroy also creates it.
     */
    val progressDialog: ProgressDialog by lazy {
        ProgressDialog(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun showSnackBar(message: String) {

    }

    override fun showToast(message: String) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showLoading(message: String) {
        if (context != null) {
            progressDialog.setMessage(message)
            progressDialog.show()
        }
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


    /**
     * Dismissing here keeps the dialog from staying on screen after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    override fun showToast(id: Int) {
        if (context != null) {
            Toast.makeText(context, id, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Without a context, neither the message nor the dialog is touched.
     */
    override fun showLoading(id: Int) {
        if (context != null) {
            progressDialog.setMessage(context?.getString(id))
            progressDialog.show()
        }
    }
}

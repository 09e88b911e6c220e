/*
 * Gives bottom-sheet dialogs the shared view callbacks: toasts use the fragment's context, and
 * both showLoading overloads drive one lazily made progress dialog. That dialog is dismissed by
 * hideLoading and again in onDestroy if it is still showing.
 */
package com.telnonix.koenawin.base

import android.app.ProgressDialog
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(),
    BaseView {

    /**
     * The fragment's context is read on first access, which is null if that happens while the
     * fragment is not attached.
     */
    val progressDialog: ProgressDialog by lazy {
        ProgressDialog(context)
    }

    override fun showSnackBar(message: String) {

    }

    override fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading(message: String) {
        progressDialog.setMessage(message)
        progressDialog.show()
    }

    override fun hideLoading() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    override fun showRefreshing() {
        TODO("not implemented")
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
        Toast.makeText(context, id, Toast.LENGTH_SHORT).show()
    }

    /**
     * With no context, the message is not set and the dialog is not shown, so the call has no
     * effect.
     */
    override fun showLoading(id: Int) {
        if (context != null) {
            progressDialog.setMessage(context?.getString(id))
            progressDialog.show()
        }
    }
}

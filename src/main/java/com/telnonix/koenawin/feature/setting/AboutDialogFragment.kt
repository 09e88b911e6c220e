package com.telnonix.koenawin.feature.setting

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.telnonix.koenawin.R

/**
 * Shows the about text of the course with an OK button. It needs nothing injected.
 */
class AboutDialogFragment : DialogFragment() {

    companion object {
        fun newInstance() = AboutDialogFragment()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.app_name)
            .setMessage(R.string.about_text)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .create()
    }
}

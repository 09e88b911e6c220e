/*
 * Shows one step in a dialog with no title. The StepVO and the lan value travel from newInstance
 * through the arguments bundle to onCreate. onCreateView then picks a DataLoader meaning list by
 * lan and fills three text views from the step.
 */
package com.telnonix.koenawin.feature.stepdetail

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.telnonix.koenawin.R
import com.telnonix.koenawin.helper.DataLoader
import com.telnonix.koenawin.models.StepVO

class StepDetailDialogFragment : DialogFragment() {
    private lateinit var stepVO: StepVO
    private lateinit var lan: String

    companion object {
        private const val ARG_LAN = "lan"
        fun newInstance(stepVO: StepVO,language: String) =
            StepDetailDialogFragment().apply {
                // The bundle comes from StepVO.setInBundle and lan is added to it, so onCreate can
                // read both back from the same arguments.
                arguments = StepVO.setInBundle(stepVO).apply {
                    putString(ARG_LAN, language)
                }

            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both lateinit fields stay unset, and onCreateView fails on first
        // access, so instances should come from newInstance.
        arguments?.let {
            stepVO = StepVO.reterieveFromBundle(it)
            lan = it.getString(ARG_LAN, "")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // This is requested here, before any content is set on the dialog, because window features
        // must be requested before that point.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_step_detail, container, false)
        // The Uni list is the default, so any lan other than "en" or "zg", including the default
        // from onCreate, keeps it.
        var meaningList = DataLoader.getMeaningListUni()
        if(lan == "en"){
            meaningList = DataLoader.getMeaningList()
        }else if(lan == "zg"){
            meaningList = DataLoader.getMeaningListZg()
        }
        view.findViewById<TextView>(R.id.tvDialogStepTitle).text = stepVO.title
        // countLoop is 1-based: a countLoop of 3 reads meaningList[2], so it must lie between 1
        // and the list size.
        view.findViewById<TextView>(R.id.tvDialogStepDesciption).text = meaningList[stepVO.countLoop-1]
        view.findViewById<TextView>(R.id.tvDialogStepTotalLoop).text = "(" + this.context?.getString(R.string.loop_count) + " " + stepVO.countLoop.toString() + ")"
        return view
    }
}

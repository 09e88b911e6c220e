/*
 * Lets the user pick an order and a step from two spinners and confirm with a button, and leaves
 * the decisions to an injected StepSelectPresenter. onCreateView wires the spinners and the button
 * to the presenter, then attaches it and calls init. After that the presenter fills the spinners
 * through showStepOrderSpinner and showStepSpinner. Confirming goes to onClickChose, and when the
 * presenter calls goToHome, the target fragment is told through StepSelectFragmentListener and the
 * dialog closes.
 */
package com.telnonix.koenawin.feature.stepselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.google.android.material.button.MaterialButton
import com.telnonix.koenawin.R
import com.telnonix.koenawin.base.MVPDialogFragment
import javax.inject.Inject

class StepSelectDialogFragment : MVPDialogFragment(), StepSelectContract.StepSelectView {

    @Inject
    lateinit var presenter: StepSelectContract.StepSelectPresenter

    private var listener: StepSelectFragmentListener? = null
    /**
     * Kept so that presenter callbacks, which arrive after onCreateView, can reach the spinners;
     * it must be inflated before presenter.init runs.
     */
    private lateinit var vieww: View

    companion object {
        @JvmStatic
        fun newInstance() =
                StepSelectDialogFragment().apply {
                    arguments = Bundle()
                }
    }

    interface StepSelectFragmentListener {
        fun onStepSelectFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
        try {
            // The caller must set a target fragment that implements StepSelectFragmentListener; a
            // missing target or a failed cast is rethrown as a RuntimeException.
            listener = targetFragment as StepSelectFragmentListener
        } catch (ex: Throwable) {
            throw RuntimeException("$context must implement StepSelectFragmentListener")
        }
    }

    override fun onStart() {
        super.onStart()
        // The size is set in onStart because the dialog window exists by then: full width, with
        // the height fitting the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        vieww = inflater.inflate(R.layout.fragment_step_select_dialog, container,false)
        // The listeners pass only the position; mapping it to an order or a step is left to the
        // presenter.
        vieww.findViewById<Spinner>(R.id.spinnerStepSelectOrder).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                presenter.onSelectOrder(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        vieww.findViewById<Spinner>(R.id.spinnerStepSelectTodayStep).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                presenter.onSelectTodayStep(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        vieww.findViewById<MaterialButton>(R.id.btnStepSelectContinue).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                presenter.onClickChose()
            }
        })
        // attach comes before init so that the presenter already holds this view when it calls
        // back.
        presenter.attach(this)
        presenter.init()
        return vieww
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun showStepOrderSpinner(orderList: ArrayList<String>) {
        // context!! throws if the fragment is detached, so the presenter must call these methods
        // only while it is attached.
        var adapter = ArrayAdapter<String>(this.context!!,android.R.layout.simple_spinner_item,orderList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        vieww.findViewById<Spinner>(R.id.spinnerStepSelectOrder).adapter = adapter
    }

    override fun showStepSpinner(stepList: ArrayList<String>) {
        var adapter = ArrayAdapter<String>(this.context!!,android.R.layout.simple_spinner_item,stepList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        vieww.findViewById<Spinner>(R.id.spinnerStepSelectTodayStep).adapter = adapter
    }

    override fun goToHome() {
        listener?.onStepSelectFinish()
        dismiss()
    }


}

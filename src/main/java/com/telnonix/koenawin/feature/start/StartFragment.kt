/*
 * Shows the start screen with two buttons and routes both of them toward the home screen. The
 * new-start button delegates to the injected presenter, which either toasts or calls back
 * goToHomeFragment. The continue button opens a step-selection dialog instead, and
 * onStepSelectFinish leads to the same goToHomeFragment path. That method starts all background
 * notifications and then asks the host activity to show home. The host must implement
 * ControllerStartFragment, which onAttach enforces. The presenter is attached in onCreateView,
 * before any button can be clicked.
 */
package com.telnonix.koenawin.feature.start

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.button.MaterialButton
import com.telnonix.koenawin.R
import com.telnonix.koenawin.base.MVPFragment
import com.telnonix.koenawin.dataplatform.BackgroundNotificationManager
import com.telnonix.koenawin.feature.stepselect.StepSelectDialogFragment
import javax.inject.Inject

/**
 * `StartFragment` uses Dependency Injection, `companion object` and JVM static to instance new
 * StartFragment.
 *
 * In the Start screen, the user can start a new challenge / question set from the beginning
 * or continue their challenge / question set by selecting a step.
 */
class StartFragment : MVPFragment(), StartContract.StartView,
    StepSelectDialogFragment.StepSelectFragmentListener {

    companion object {
        @JvmStatic
        fun newInstance(): StartFragment {
            // Returns a fragment with an empty arguments bundle, so arguments is non-null when
            // onCreate runs.
            val fragment = StartFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    interface ControllerStartFragment {
        fun showHome()
    }

    /**
     * Holds the host activity only between onAttach and onDetach; once it is null again, showHome
     * calls are skipped.
     */
    private var listener: ControllerStartFragment? = null

    @Inject
    lateinit var presenter: StartContract.StartPresenter

    @Inject
    lateinit var backgroundNotificationManager: BackgroundNotificationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_start, container, false)
        val btnStartNew = view.findViewById<MaterialButton>(R.id.btnStartNew)
        val btnStartContinue = view.findViewById<MaterialButton>(R.id.btnStartContinue)
        btnStartNew.setOnClickListener {
            presenter.onClickStartNew()
        }
        btnStartContinue.setOnClickListener {
            stepSelectDialogFragment()
        }
        // Attaching on every view creation points the presenter at this fragment again after the
        // view is recreated.
        presenter.attach(this)
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement ControllerStartFragment fails fast with a
        // RuntimeException as soon as the fragment attaches.
        if (context is ControllerStartFragment) {
            listener = context
        } else {
            throw RuntimeException(
                "$context must implement OnFragmentInteractionListener"
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun goToHomeFragment() {
        // Notifications are started before navigation is handed to the host, on both the new-start
        // and the step-select paths.
        backgroundNotificationManager.startAllNoti()
        listener?.showHome()
    }

    /**
     * Show the dialog fragment for the selection of step if the user wants to continue their
     * question set.
     */
    private fun stepSelectDialogFragment() {
        val fm = activity!!.supportFragmentManager
        val stepSelectDialogFragment = StepSelectDialogFragment.newInstance()
        // Sets this fragment as the dialog's target, so the dialog can look this fragment up after
        // it is shown.
        stepSelectDialogFragment.setTargetFragment(this, 100)
        stepSelectDialogFragment.show(fm, "Step Select")
    }

    override fun onStepSelectFinish() {
        goToHomeFragment()
    }
}

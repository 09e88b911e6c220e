/*
 * Sends each bridge event to Firebase Analytics as a named event. Four methods log a bare event
 * name with no parameters, and only recordStart attaches a Bundle describing the step. Every call
 * fetches the FirebaseAnalytics instance from the injected Context instead of holding one. No
 * state is kept between calls, so they may come in any order.
 */
package com.telnonix.koenawin.analytic

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.telnonix.koenawin.models.StepVO
import javax.inject.Inject

class AnalyticRealImpl @Inject constructor(private val context: Context) : AnalyticBridge {

    override fun recordFinish() {
        FirebaseAnalytics.getInstance(context).logEvent(
            "knw_finish",
            null
        )
    }

    override fun recordForceFinish() {
        FirebaseAnalytics.getInstance(context).logEvent(
            "knw_force_finish_tdy_step",
            null
        )
    }

    override fun recordFinishTodayStep() {
        FirebaseAnalytics.getInstance(context).logEvent(
            "knw_finish_tdy_step",
            null
        )
    }

    override fun recordStartInitial() {
        FirebaseAnalytics.getInstance(context).logEvent(
            "knw_start_initial",
            null
        )
    }

    override fun recordStart(stepVO: StepVO) {
        val bundle = Bundle()
        // Order and label are joined with one space; for example, stepOrder 3 with stepString
        // "Step" gives "3 Step".
        bundle.putString(
            "key_step",
            "${stepVO.stepOrder} ${stepVO.stepString}"
        )
        bundle.putString("key_day", "${stepVO.dayOrder} ${stepVO.dayString}")
        // The title is passed through unchanged, so the step, day and title keys together identify
        // which step was started.
        bundle.putString("key_title", stepVO.title)

        FirebaseAnalytics.getInstance(context).logEvent("knw_start_on_going",bundle)
    }
}

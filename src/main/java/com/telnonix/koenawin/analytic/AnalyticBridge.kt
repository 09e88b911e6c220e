/*
 * Declares the events a step-tracking flow reports: step start, finish, forced finish, today's
 * step finish and initial start.
 */
package com.telnonix.koenawin.analytic

import com.telnonix.koenawin.models.StepVO

interface AnalyticBridge {

    fun recordStart(stepVO: StepVO)

    fun recordFinish()

    fun recordForceFinish()

    fun recordFinishTodayStep()

    fun recordStartInitial()


}

/*
 * Shows one counting session: a number and a progress bar capped at 108 per loop, the recited
 * title, meaning and loop count, and a loop counter. Taps, force finish, the keep-going dialog,
 * back and pause all go to the injected presenter, which answers through the CountView methods
 * below. The activity closes only when the presenter calls finishLoop or pauseStep.
 */
package com.telnonix.koenawin.feature.count

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.google.android.material.button.MaterialButton
import com.telnonix.koenawin.R
import com.telnonix.koenawin.base.MVPActivity

import javax.inject.Inject

class CountActivity : MVPActivity(), CountContract.CountView {
    companion object {
        /**
         * Progress bar maximum, so a count of 54 fills half the bar.
         */
        private const val COUNT_PER_LOOP = 108
        private const val VIBRATE_MILLIS = 100L

        fun newIntent(context: Context?): Intent {
            return Intent(context, CountActivity::class.java)
        }
    }

    @Inject
    lateinit var presenter: CountContract.CountPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_count)
        // Set before any progress arrives: ProgressBar clamps progress to its max, and with the
        // default of 100 the counts 101 to 108 would all show as full.
        findViewById<ProgressBar>(R.id.pbCount).max = COUNT_PER_LOOP
        findViewById<View>(R.id.layoutCount).setOnClickListener {
            // Every tap anywhere on the counting area is one count; the presenter decides what
            // follows.
            presenter.onClcikCount()
        }
        findViewById<MaterialButton>(R.id.btnCountForceFinish).setOnClickListener {
            presenter.forceFinish()
        }
        // attach must come before init, because init's coroutine calls the view.
        presenter.attach(this)
        presenter.init()
    }

    override fun resetProgressView() {
        findViewById<ProgressBar>(R.id.pbCount).progress = 0
    }

    override fun showTodaySpellInfo(title: String, meaning: String, countLoop: Int) {
        findViewById<TextView>(R.id.tvCountTitle).text = title
        findViewById<TextView>(R.id.tvCountMeaning).text = meaning
        // For countLoop 3 this reads as the loop_count text and 3 inside parentheses.
        findViewById<TextView>(R.id.tvCountLoopCount).text =
            "(" + getString(R.string.loop_count) + " " + countLoop.toString() + ")"
    }

    override fun setCurrentCount(count: Int) {
        findViewById<TextView>(R.id.tvCountCurrent).text = count.toString()
        findViewById<ProgressBar>(R.id.pbCount).progress = count
    }

    override fun setCountLoop(current: Int, total: Int) {
        findViewById<TextView>(R.id.tvCountLoop).text = "$current/$total"
    }

    override fun updateUiToCurrentCount(count: Int) {
        // Moves only the bar; unlike setCurrentCount it leaves the number text unchanged.
        findViewById<ProgressBar>(R.id.pbCount).progress = count
    }

    override fun askKeepGoingPreviousStepOrStepNew() {
        // Not cancelable, so it closes only through one of its two buttons and the presenter
        // always gets an answer.
        AlertDialog.Builder(this)
            .setTitle(R.string.keep_going_title)
            .setPositiveButton(R.string.keep_going) { _, _ ->
                presenter.onClickStepContinue()
            }
            .setNegativeButton(R.string.start_new) { _, _ ->
                presenter.onClickStepNew()
            }
            .setCancelable(false)
            .show()
    }

    override fun vibrate() {
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // VibrationEffect exists from API 26; older devices take the plain duration in
        // milliseconds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(VIBRATE_MILLIS, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(VIBRATE_MILLIS)
        }
    }

    override fun finishLoop() {
        finish()
    }

    override fun pauseStep() {
        finish()
    }

    /**
     * super is not called: the presenter saves progress first and then calls pauseStep, which
     * finishes the activity.
     */
    override fun onBackPressed() {
        presenter.onClickBackPress()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }
}

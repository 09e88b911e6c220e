/*
 * Settings screen that opens a time picker or a choice dialog when a row is clicked and forwards
 * the user's pick to the injected SettingPresenter. The presenter answers through the SettingView
 * callbacks, which write formatted values into TextViews looked up in the inflated layout.
 * onCreateView must assign vieww before presenter.attach and init run, because those callbacks
 * read it. Language changes go through LocaleHelper and an activity restart; theme changes go
 * through ThemeHelper.
 */
package com.telnonix.koenawin.feature.setting

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.TimePicker

import androidx.appcompat.app.AlertDialog

import com.telnonix.koenawin.R
import com.telnonix.koenawin.base.MVPFragment
import com.telnonix.koenawin.helper.Const
import com.telnonix.koenawin.helper.LocaleHelper
import com.telnonix.koenawin.helper.ThemeHelper

import java.text.SimpleDateFormat
import java.util.Calendar

import javax.inject.Inject

class SettingFragment : MVPFragment(), SettingContract.SettingView {

    /**
     * Root view assigned in onCreateView. Every view callback reads it, so calling one before
     * onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var vieww: View

    /**
     * SettingFragmentModule binds this to SettingPresenterImpl.
     */
    @Inject
    lateinit var presenter: SettingContract.SettingPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        vieww = inflater.inflate(R.layout.fragment_setting, container, false)

        vieww.findViewById<View>(R.id.settingDailyNoti).setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                // The picker opens at the current clock time, not the saved one. The trailing
                // false selects 12-hour display, but onTimeSet still reports hours as 0 to 23, so
                // 7 PM arrives as 19.
                val calendar = Calendar.getInstance()
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                val minute = calendar.get(Calendar.MINUTE)
                val mTimePicker: TimePickerDialog
                mTimePicker = TimePickerDialog(context, object : TimePickerDialog.OnTimeSetListener {
                    override fun onTimeSet(picker: TimePicker, selectedHour: Int, selectedMinute: Int) {
                        presenter.setDailyNotiTime(selectedHour, selectedMinute)
                    }
                }, hour, minute, false)
                mTimePicker.show()
            }
        })

        vieww.findViewById<View>(R.id.settingVegeNoti).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {
                val calendar = Calendar.getInstance()
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                val minute = calendar.get(Calendar.MINUTE)
                val mTimePicker: TimePickerDialog
                mTimePicker = TimePickerDialog(context, object : TimePickerDialog.OnTimeSetListener {
                    override fun onTimeSet(picker: TimePicker, selectedHour: Int, selectedMinute: Int) {
                        // Same flow as the daily picker, except the pick goes to setVegeNotiTime.
                        presenter.setVegeNotiTime(selectedHour, selectedMinute)
                    }
                }, hour, minute, false)
                mTimePicker.show()
            }
        })

        vieww.findViewById<TextView>(R.id.tvSettingResetTitle).setOnClickListener(object: View.OnClickListener{
            override fun onClick(p0: View?) {
                // The reset is only requested after the user confirms the dialog.
                showConfirmReset()
            }
        })

        vieww.findViewById<View>(R.id.settingLanguageSelect).setOnClickListener(object: View.OnClickListener{
            override fun onClick(p0: View?) {
                showLanugageSelectionDialog()
            }
        })

        vieww.findViewById<TextView>(R.id.tvSettingAboutStep).setOnClickListener(object: View.OnClickListener{
            override fun onClick(p0: View?) {
                showAboutStepDialog()
            }
        })

        vieww.findViewById<View>(R.id.settingViberate).setOnClickListener(object: View.OnClickListener{
            override fun onClick(p0: View?) {
                showViberateModeSelectionDialogBox()
            }
        })

        vieww.findViewById<TextView>(R.id.tvSettingSelectedTheme).setOnClickListener(object: View.OnClickListener{
            override fun onClick(p0: View?) {
                showThemeSelectDialog()
            }
        })

        val versionNumberTextView = vieww.findViewById<TextView>(R.id.tvSettingVersionNumber)
        // The version label is a fixed literal and is not read from package info.
        versionNumberTextView.text = "3.2"

        // attach comes before init, so the presenter already holds this view when init runs.
        presenter.attach(this)
        presenter.init()
        return vieww
    }

    /**
     * Places hour and minute on today's Calendar so SimpleDateFormat can render them. For example,
     * (19, 5) sets HOUR_OF_DAY 19 and MINUTE 5. Const.TIME_FORMATE decides which fields appear,
     * and the default locale decides their wording.
     */
    override fun showDailyNotiTime(hour: Int, min: Int) {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = min
        val formatter = SimpleDateFormat(Const.TIME_FORMATE)
        val dailyNotiTimeTextView = vieww.findViewById<TextView>(R.id.tvSettingDailyNotificationTime)
        dailyNotiTimeTextView.text = formatter.format(calendar.time)
    }

    /**
     * Same formatting as showDailyNotiTime, written to tvSettingVegeNotificationTime instead.
     */
    override fun showVegeNotiTime(hour: Int, min: Int) {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = min
        val formatter = SimpleDateFormat(Const.TIME_FORMATE)
        val dailyNotiTimeTextView = vieww.findViewById<TextView>(R.id.tvSettingVegeNotificationTime)
        dailyNotiTimeTextView.text = formatter.format(calendar.time)
    }

    fun showConfirmReset(){
        // The let block returns the built dialog for ?.show(). When the fragment has no activity,
        // the result is null and nothing is shown; the same pattern is used in the other dialog
        // helpers.
        activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.apply {
                setPositiveButton(R.string.reset_confirm,
                        DialogInterface.OnClickListener { dialog, id ->
                            presenter.reset()
                        })
                // The empty listener still closes the dialog, because AlertDialog dismisses itself
                // on either button.
                setNegativeButton(R.string.reset_cancel,
                        DialogInterface.OnClickListener { dialog, id ->
                            // User cancelled the dialog
                        })
                setTitle(R.string.title_reset)
                setMessage(R.string.confirm_reset_text)
            }

            // Create the AlertDialog object and return it
            builder.create()
        }?.show()
    }

    fun showLanugageSelectionDialog(){
        activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.apply {
                setTitle(R.string.select_language)
                setItems(R.array.lanugage,
                    object: DialogInterface.OnClickListener{
                        override fun onClick(dai: DialogInterface?, pos: Int) {
                            // List positions follow R.array.lanugage: 0 maps to Unicode, 1 to
                            // Zawgyi and any other index to English. Reordering that array changes
                            // which presenter call runs.
                            if(pos == 0){
                                presenter.selectUnicode()
                            }
                            else if (pos == 1){
                                presenter.selectZawgyi()
                            }
                            else {
                                presenter.selectEnglish()
                            }
                        }
                    })
            }

            // Create the AlertDialog object and return it
            builder.create()
        }?.show()
    }

    fun showThemeSelectDialog(){
        activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.apply {
                setTitle(R.string.select_theme)
                setItems(R.array.theme,
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dai: DialogInterface?, pos: Int) {
                            // 0 maps to default, 1 to light and anything else to dark, matching
                            // the order of R.array.theme.
                            if(pos == 0){
                                presenter.selectDefaultTheme()
                            } else if (pos == 1){
                                presenter.selectLightTheme()
                            } else {
                                presenter.selectDarkTheme()
                            }
                        }
                    })
            }

            // Create the AlertDialog object and return it
            builder.create()
        }?.show()
    }

    fun showViberateModeSelectionDialogBox(){
        activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.apply {
                setTitle(R.string.vibrate_time)
                setItems(R.array.viberate_mode,
                        object : DialogInterface.OnClickListener {
                            override fun onClick(dai: DialogInterface?, pos: Int) {
                                // Index 0 selects vibrating every loop, and any other index
                                // selects always.
                                if(pos == 0){
                                    presenter.selectViberateEveryLoop()
                                } else {
                                    presenter.selectViberateAlways()
                                }
                            }
                        })
            }

            // Create the AlertDialog object and return it
            builder.create()
        }?.show()
    }

    fun showAboutStepDialog(){
        // The !! throws if the fragment is not attached to a FragmentManager.
        val ft = fragmentManager!!
        val newFragment = AboutDialogFragment.newInstance()
        newFragment.show(ft, "dialog-about")
    }

    override fun setLanguage(language: String) {
        // Only hands the code to LocaleHelper; texts already on screen change once
        // updateUiWithLanguage restarts the activity.
        LocaleHelper.setLocale(context, language)
    }

    override fun updateUI(language: String) {
        // Shows the string exactly as the presenter passes it.
        val languageName = vieww.findViewById<TextView>(R.id.tvSettingCurrentLanguage)
        languageName.text = language
    }

    override fun updateUiWithLanguage() {
        // Relaunches the host activity with its own intent. It finishes first and then starts
        // again, with NO_ANIMATION hiding the swap, so the views are inflated again under the
        // current locale. Both !! throw if the fragment is detached.
        val intent = activity!!.intent
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        activity!!.finish()
        startActivity(intent)
    }

    override fun showViberateMode(viberateMode: Int) {
        // Any value other than Const.VIBERATE_EVERY_LOOP, including an unexpected one, is labeled
        // as always.
        if(viberateMode == Const.VIBERATE_EVERY_LOOP){
            val viberateTv = vieww.findViewById<TextView>(R.id.tvSettingVibrateText)
            viberateTv.text = getString(R.string.viberate_mode_each_loop)
        } else {
            val viberateTv = vieww.findViewById<TextView>(R.id.tvSettingVibrateText)
            viberateTv.text = getString(R.string.viberate_mode_always)
        }
    }

    override fun showTheme(theme: Int) {
        // Applies the theme on every call, even when it is unchanged, and then sets the label.
        // Values other than THEME_LIGHT and THEME_DARK show the default label.
        ThemeHelper.applyTheme(theme)
        if(theme == Const.THEME_LIGHT){
            val themeTv = vieww.findViewById<TextView>(R.id.tvSettingSelectedTheme)
            themeTv.text = getString(R.string.theme_light)
        } else if (theme == Const.THEME_DARK){
            val themeTv = vieww.findViewById<TextView>(R.id.tvSettingSelectedTheme)
            themeTv.text = getString(R.string.theme_dark)
        } else {
            val themeTv = vieww.findViewById<TextView>(R.id.tvSettingSelectedTheme)
            themeTv.text = getString(R.string.theme_default)
        }
    }


    companion object {
        @JvmStatic
        fun newInstance() =
            SettingFragment().apply {
                // An empty Bundle is attached, and no arguments are read back.
                arguments = Bundle().apply {
                }
            }
    }
}

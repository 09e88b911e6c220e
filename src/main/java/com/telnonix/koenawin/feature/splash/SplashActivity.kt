/*
 * Splash screen that offers three language buttons and routes their clicks to the injected
 * presenter. The presenter decides whether to open the main screen, set a locale or reveal the
 * buttons.
 */
package com.telnonix.koenawin.feature.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.telnonix.koenawin.R
import com.telnonix.koenawin.base.MVPActivity
import com.telnonix.koenawin.feature.main.MainActivity
import com.telnonix.koenawin.helper.LocaleHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_splash.*

class SplashActivity : MVPActivity(), SplashContract.SplashView {

    @Inject
    lateinit var presenter: SplashContract.SplashPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        btnZawgyi.setText("ျမန္မာ", "Zawgyi")
        btnEnglish.setText("English", "Arial")
        btnUni.setText("မြန်မာ", "Unicode")
        btnZawgyi.setOnClickListener{ presenter.onClickZg() }
        btnEnglish.setOnClickListener{ presenter.onClickEng()}
        btnUni.setOnClickListener{presenter.onClickUni()}


        // Attach comes before init because init may call back into this view.
        presenter.attach(this)
        presenter.init()
    }

    override fun goToMain() {
        startActivity(MainActivity.newIntent(this))
        // Finishing removes the splash from the back stack.
        finish()
    }

    override fun setLanguage(language: String) {
        LocaleHelper.setLocale(this,language)
    }

    override fun updateUiWithLanguage() {
        // The activity restarts itself with its own intent so the layout reloads under the new
        // locale. The no-animation flag hides the swap.
        val intent = intent
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        finish()
        startActivity(intent)
    }

    override fun showLanBtn() {
        groupLan.visibility = View.VISIBLE
    }
}

/*
 * Switches the locale of a context's resources to the given language code: it builds a Locale from
 * the code, writes it into the resources' configuration, and pushes that configuration back so
 * later string lookups resolve in that language.
 */
package com.telnonix.koenawin.helper

import android.content.Context
import android.os.Build

import java.util.Locale

object LanguageUtils {
    fun updateLanguage(context: Context, languageCode: String) {
        val applicationResources = context.resources
        val applicationConfiguration = applicationResources.configuration
        val applicationDisplayMetrics = applicationResources.displayMetrics

        val resources = context.resources
        val configuration = resources.configuration
        val displayMetrics = resources.displayMetrics
        // API 17 and later set the locale through setLocale, while older versions write the
        // deprecated locale field directly; both paths end in updateConfiguration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(Locale(languageCode))
            applicationConfiguration.setLocale(Locale(languageCode))
            context.createConfigurationContext(applicationConfiguration)
        } else {
            configuration.locale = Locale(languageCode)
            applicationConfiguration.locale = Locale(languageCode)
        }
        resources.updateConfiguration(configuration, displayMetrics)
        applicationResources.updateConfiguration(
            applicationConfiguration,
            applicationDisplayMetrics
        )
    }
}

package com.telnonix.koenawin.helper

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.telnonix.koenawin.cache.datasource.UserCacheDataSourceRealImpl

import java.util.Locale

/**
 * Applies the language the user chose to a context's resources. The choice is the
 * "current_language" preference that UserCacheDataSourceRealImpl keeps in the default
 * SharedPreferences (the file CacheModule provides); this helper only reads it.
 */
object LocaleHelper {
    /**
     * Applies the stored language, or the device's language when none has been chosen yet.
     */
    fun onAttach(context: Context): Context {
        return onAttach(context, Locale.getDefault().language)
    }

    /**
     * Applies the stored language, or defaultLanguage when none has been chosen yet.
     */
    fun onAttach(context: Context, defaultLanguage: String): Context {
        val stored = getPreferences(context).getString(UserCacheDataSourceRealImpl.ARG_CURRENT_LANGUAGR, defaultLanguage)
        val language = if (stored.isNullOrEmpty()) defaultLanguage else stored
        return setLocale(context, language) ?: context
    }

    /**
     * Applies language to the context's resources. The callers store the language through
     * UserRepo before calling this, so nothing is written here. An empty language (none chosen
     * yet) leaves the resources as they are.
     */
    fun setLocale(context: Context?, language: String): Context? {
        if (context == null || language.isEmpty()) return context
        LanguageUtils.updateLanguage(context, language)
        return context
    }

    private fun getPreferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)
}

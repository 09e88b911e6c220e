/*
 * Turns a stored theme choice into AppCompat's app-wide default night mode.
 */
package com.telnonix.koenawin.helper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.BuildCompat;

public class ThemeHelper {

    // 1 = light, 2 = dark, anything else follows the system (or battery saver before Q)
    public static void applyTheme(int mode) {
        // The chosen mode becomes the default for all AppCompat components in the process.
        switch (mode) {
            case Const.THEME_LIGHT:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;

            case Const.THEME_DARK:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;

            default:
                // The running platform version picks the fallback, and MODE_NIGHT_AUTO_BATTERY
                // turns dark mode on only while battery saver is active.
                if (BuildCompat.isAtLeastQ())
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                else
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
                break;
        }
    }

}

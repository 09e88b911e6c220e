// Stand-in for the Firebase SDK class com.google.firebase.analytics.FirebaseAnalytics, because Firebase
// (which needs the maker's project keys and servers) can't be used here.
// Written from this app's call sites only; events go to android.util.Log instead of Firebase.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Logs the event name and its parameters (params may be null). */
    @SuppressWarnings("deprecation") // Bundle.get(String): the only untyped getter
    public void logEvent(String name, Bundle params) {
        StringBuilder text = new StringBuilder("logEvent ").append(name);
        if (params != null) {
            text.append(" {");
            boolean first = true;
            for (String key : params.keySet()) {
                if (!first) {
                    text.append(", ");
                }
                first = false;
                text.append(key).append('=').append(params.get(key));
            }
            text.append('}');
        }
        Log.i(TAG, text.toString());
    }
}

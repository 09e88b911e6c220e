// Stand-in for the Firebase SDK class com.google.firebase.crashlytics.FirebaseCrashlytics, because Firebase
// (which needs the maker's project keys and servers) can't be used here.
// Written from this app's call sites only; recorded exceptions go to android.util.Log.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.e(TAG, "recordException", throwable);
    }
}

// Stand-in for the Facebook Audience Network SDK class com.facebook.ads.AdError, because ad services can't be used here.
// Written from this app's call sites only; ad loads always answer "no fill".
package com.facebook.ads;

/** The error handed to AdListener.onError. The message is never null (callers pass it to Log.e). */
public class AdError {
    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "AdError(" + errorCode + ", " + errorMessage + ")";
    }
}

// Stand-in for Crashlytics (its crash-reporting service cannot be had here): remembers the user id.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    private static String userIdentifier;

    /**
     * Only stored in memory here; real Crashlytics attaches the user identifier to its crash
     * reports.
     */
    public static void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }
}

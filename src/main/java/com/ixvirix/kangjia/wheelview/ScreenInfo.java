/*
 * Reads the height in pixels from the activity's display metrics on each call rather than storing
 * it.
 */
package com.ixvirix.kangjia.wheelview;

import android.app.Activity;

/**
 * The size of the screen an activity shows on.
 */
public class ScreenInfo {

    private Activity activity;

    public ScreenInfo(Activity activity) {
        this.activity = activity;
    }

    public int getHeight() {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }
}

/*
 * Initialises xUtils once, when the process starts and before any screen posts a request through
 * x.http().
 */
package com.ixvirix.kangjia;

import android.app.Application;

import org.xutils.x;

/**
 * The application named in the manifest; it initialises xUtils for the screens' requests.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
    }
}

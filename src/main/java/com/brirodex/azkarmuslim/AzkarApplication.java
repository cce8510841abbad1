package com.brirodex.azkarmuslim;

import android.app.Application;

/**
 * The app's Application: creates the app-open ad manager at start.
 */
public class AzkarApplication extends Application {
    AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }
}

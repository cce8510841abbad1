package com.brirodex.azkarmuslim;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows an ad each time the app comes to the foreground. Lifecycle calls onStart through
 * AppOpenManager_LifecycleAdapter.
 */
public class AppOpenManager implements LifecycleObserver {
    InterstitialAd appOpenAd;

    public AppOpenManager(Application application) {
        appOpenAd = new InterstitialAd(application);
        appOpenAd.setAdUnitId(application.getString(R.string.init1));
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * A loaded ad is shown; otherwise one is asked for, for the next start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (appOpenAd.isLoaded()) {
            appOpenAd.show();
        } else {
            appOpenAd.loadAd(new AdRequest.Builder().build());
        }
    }
}

/*
 * Checks that bringing the app to the foreground makes the app-open manager ask for an ad when
 * none is loaded.
 */
package com.brirodex.azkarmuslim;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AppOpenManagerTest extends AppTest {

    @Test
    public void comingToTheForegroundAsksForAnAppOpenAd() {
        // The test Application has already run AzkarApplication.onCreate, so the manager exists
        // and is observing the process lifecycle.
        AppOpenManager manager = ((AzkarApplication) RuntimeEnvironment.getApplication()).appOpenManager;
        final int[] asked = {0};
        // This subclass counts loadAd calls instead of making a request. A count of one shows that
        // onStart took the not-loaded branch.
        manager.appOpenAd = new InterstitialAd(app()) {
            @Override
            public void loadAd(AdRequest request) {
                asked[0]++;
            }
        };
        // Robolectric does not start content providers, so ProcessLifecycleOwner would never see
        // activities start without this, and ON_START would never reach the manager.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.brirodex.azkarmuslim.lifecycle-process");
        start(MainActivity.class);
        assertEquals(1, asked[0]);
    }
}

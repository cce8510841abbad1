/*
 * Sets up each Robolectric test with a fresh application and the Picasso provider the manifest
 * declares. It also gives the tests helpers that build screens to resumed state, follow a screen's
 * start request into the next screen, fetch a bound list row, and poll until background work ends.
 * Each helper idles the main looper so that posted work runs before the test asserts.
 */
package com.brirodex.azkarmuslim;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * Runs each test in a fresh app with the host's part done: the manifest's Picasso provider.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void host() {
        // Without this provider, screens that load images through Picasso would fail under
        // Robolectric, since providers are not created on their own.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.brirodex.azkarmuslim.com.squareup.picasso");
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() drives create, start and resume, so the layout and adapters exist when the test
        // looks at them.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs work that the screen posted while starting, such as adapter updates, before any
        // assertion.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static <T extends Activity> T start(Class<T> screen) {
        // The intent targets the screen itself and carries no extras, so screens read their
        // defaults.
        return start(screen, new Intent(app(), screen));
    }

    /** Starts the screen that from has just started, as Android would. */
    static Activity follow(Activity from) {
        ShadowLooper.idleMainLooper();
        // Idling first lets a start request that was posted to the looper be recorded before it is
        // read.
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            // The screen class is loaded by name so that the real activity is built with the
            // recorded intent and keeps its extras.
            return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            // This turns a missing class into a test failure rather than a checked exception.
            throw new AssertionError(e);
        }
    }

    static RecyclerView.ViewHolder row(Activity screen, int list, int position) {
        RecyclerView recyclerView = screen.findViewById(list);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list scrolls there first and runs the pending layout.
        recyclerView.scrollToPosition(position);
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        return recyclerView.findViewHolderForAdapterPosition(position);
    }

    /** Waits for work on other threads, running what it hands to the main thread. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Allows ten seconds. The 20 ms sleep gives worker threads time, and idling delivers the
        // results they post back to the main thread.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}

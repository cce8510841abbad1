/*
 * Boots whichever activity the manifest marks as launcher under Robolectric, prints its title, the
 * randomtextzakr text and each grid cell's txt label, then renders the window to a PNG. The
 * activity class is looked up by name from the launch intent, so no screen class is fixed here.
 * Native graphics mode lets the draw produce actual pixels.
 */
package com.brirodex.azkarmuslim;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * Starts the app as the launcher does (mvn -q test -Dtest=StartApp), prints the home screen and
 * saves it as target/start.png. The host's part: the manifest's Picasso provider.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Set up before the activity is built, so the Picasso provider exists when the home
        // screen's code runs.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.brirodex.azkarmuslim.com.squareup.picasso");
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs work the activity posted to the main looper during setup, so posted text and grid
        // items are in place before they are read.
        ShadowLooper.idleMainLooper();
        System.out.println("title: " + home.getTitle());
        System.out.println("line:  " + ((TextView) home.findViewById(R.id.randomtextzakr)).getText());
        GridView grid = home.findViewById(R.id.simpleGridView);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Builds each cell straight from the adapter with no recycled view, so cells the grid
            // never laid out still print.
            View cell = grid.getAdapter().getView(i, null, grid);
            System.out.println("cell " + i + ": " + ((TextView) cell.findViewById(R.id.txt)).getText());
        }
        View screen = home.getWindow().getDecorView();
        // The decor view is sized by setup's layout pass; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG ignores the quality value, and target must already exist because
            // FileOutputStream creates no folders.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
    }
}

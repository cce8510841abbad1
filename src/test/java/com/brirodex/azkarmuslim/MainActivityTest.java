package com.brirodex.azkarmuslim;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void picasso() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.brirodex.azkarmuslim.com.squareup.picasso");
    }

    @Test
    public void homeGridOpensSection() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        GridView grid = activity.findViewById(R.id.simpleGridView);
        assertEquals(15, grid.getAdapter().getCount());
        grid.performItemClick(null, 8, 8);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(rezk_doaa.class.getName(), next.getComponent().getClassName());
        System.out.println(((TextView) activity.findViewById(R.id.randomtextzakr)).getText());
    }
}

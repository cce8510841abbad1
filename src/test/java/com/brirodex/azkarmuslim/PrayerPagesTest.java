/*
 * Checks that each prayer topic, and the last two home-grid cells, open webviewforsalah with the
 * matching asset page and title. assertPage reads the action-bar title and the URL last loaded
 * into the WebView that is the content's first child. It also confirms that the asset file carries
 * the title as an h2 heading.
 */
package com.brirodex.azkarmuslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;

import org.junit.Test;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class PrayerPagesTest extends AppTest {

    @Test
    public void prayerTopicsRuqyaAndWakingOpenTheirPages() throws Exception {
        salah prayer = start(salah.class);
        GridView topics = prayer.findViewById(R.id.salahGridView);
        // vals[i] is the asset number for grid position i, so position 0 loads salah3.html; the
        // expected title comes from the activity's own mThumbIds array.
        int[] vals = {3, 4, 1, 7, 5, 6, 2, 9};
        for (int i = 0; i < vals.length; i++) {
            topics.performItemClick(null, i, i);
            assertPage(follow(prayer), vals[i], prayer.mThumbIds[i]);
        }
        MainActivity home = start(MainActivity.class);
        GridView grid = home.findViewById(R.id.simpleGridView);
        // Home cells 13 and 14 reuse the same page screen with assets 8 and 10.
        grid.performItemClick(null, 13, 13);
        assertPage(follow(home), 8, "الرقية الشرعية");
        grid.performItemClick(null, 14, 14);
        assertPage(follow(home), 10, "أذكار الاستيقاظ");
    }

    private static void assertPage(Activity page, int val, String title) throws Exception {
        assertEquals(title, ((webviewforsalah) page).getSupportActionBar().getTitle().toString());
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("file:///android_asset/salah" + val + ".html", shadowOf(web).getLastLoadedUrl());
        // Reading the asset as UTF-8 ties the shown title to the file's content, not just to its
        // name.
        try (InputStream html = page.getAssets().open("salah" + val + ".html")) {
            assertTrue(new String(html.readAllBytes(), StandardCharsets.UTF_8).contains("<h2>" + title + "</h2>"));
        }
    }
}

/*
 * Tests the counting screen: a round of 100 taps, the dialog shown on the next tap, switching the
 * counted phrase from a popup menu, the totals panel and the close button. Totals persist per
 * phrase in shared preferences, such as savelaelah/zakroflaelah, and are read back through total,
 * which gives 0 when nothing is stored.
 */
package com.brirodex.azkarmuslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

public class SabhaTest extends AppTest {

    @Test
    public void roundOfHundredCreditsTheChosenPhrase() {
        MainsabhaActivity sabha = start(MainsabhaActivity.class);
        assertEquals("لا إله إلا الله", sabha.getSupportActionBar().getTitle().toString());
        View screen = sabha.findViewById(R.id.hi);
        // A hundred taps bring the counter and the progress bar to 100; tap 101 opens the
        // round-finished dialog instead.
        for (int i = 0; i < 100; i++) {
            screen.performClick();
        }
        assertEquals("100", ((TextView) sabha.findViewById(R.id.tv)).getText().toString());
        assertEquals(100, ((ProgressBar) sabha.findViewById(R.id.circularProgressbar)).getProgress());
        screen.performClick();
        Dialog done = ShadowDialog.getLatestDialog();
        // Pressing buttonno credits the round: the stored total for the default phrase becomes 100
        // and progress restarts at 0.
        done.findViewById(R.id.buttonno).performClick();
        assertEquals(100, total("savelaelah", "zakroflaelah"));
        assertEquals(0, ((ProgressBar) sabha.findViewById(R.id.circularProgressbar)).getProgress());

        shadowOf(sabha).clickMenuItem(R.id.morezakr);
        PopupMenu phrases = ShadowPopupMenu.getLatestPopupMenu();
        // Item two switches the title and stores index 1 under zakrnumber. Picking item one again
        // stores its text under zakrsave and restores the title.
        shadowOf(phrases).getOnMenuItemClickListener().onMenuItemClick(phrases.getMenu().findItem(R.id.two));
        assertEquals("سبحان الله وبحمده", sabha.getSupportActionBar().getTitle().toString());
        assertEquals(1, app().getSharedPreferences("savezakrnumber", 0).getInt("zakrnumber", -1));
        shadowOf(phrases).getOnMenuItemClickListener().onMenuItemClick(phrases.getMenu().findItem(R.id.one));
        assertEquals("لا إله إلا الله", app().getSharedPreferences("savezakr", 0).getString("zakrsave", null));
        assertEquals("لا إله إلا الله", sabha.getSupportActionBar().getTitle().toString());

        shadowOf(sabha).clickMenuItem(R.id.totalzakr);
        assertEquals(View.VISIBLE, sabha.findViewById(R.id.layoutofzkrtotalabove).getVisibility());
        // The totals panel shows 100 for the first phrase and 0 for the other, which was never
        // counted.
        assertEquals("100", ((TextView) sabha.findViewById(R.id.laelah)).getText().toString());
        assertEquals("0", ((TextView) sabha.findViewById(R.id.sobhan)).getText().toString());

        // Close raises the first phrase's total from 100 to 200 with no further taps and finishes
        // the screen.
        sabha.findViewById(R.id.closebutton).performClick();
        assertEquals(200, total("savelaelah", "zakroflaelah"));
        assertTrue(sabha.isFinishing());
    }

    private static int total(String file, String key) {
        return app().getSharedPreferences(file, Context.MODE_PRIVATE).getInt(key, 0);
    }
}

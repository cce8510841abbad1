/*
 * Checks that choices made in Settings are stored and reach other screens. Theme, font size and
 * vibration are each saved to their own preference file. They then show in the home status bar,
 * the morning list rows and the counter's vibration, and are restored when Settings opens again.
 */
package com.brirodex.azkarmuslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.widget.RadioGroup;

import org.junit.Test;

public class SettingsTest extends AppTest {

    @Test
    public void darkLargeAndVibrationReachHomeListsAndCounter() {
        Settings settings = start(Settings.class);
        // With no saved theme, the red button starts checked.
        assertEquals(R.id.themered, ((RadioGroup) settings.findViewById(R.id.themegroup)).getCheckedRadioButtonId());
        settings.findViewById(R.id.themedark).performClick();
        settings.findViewById(R.id.font3).performClick();
        settings.findViewById(R.id.vibration).performClick();
        // The dark theme and the third font are both stored as 3, and the vibration switch as
        // true.
        assertEquals(3, app().getSharedPreferences("theme", Context.MODE_PRIVATE).getInt("themevalue", 0));
        assertEquals(3, app().getSharedPreferences("font", Context.MODE_PRIVATE).getInt("fontvalue", 0));
        assertTrue(app().getSharedPreferences("switchbool", Context.MODE_PRIVATE).getBoolean("switch", false));

        // Back finishes Settings and leads to a home screen that applies the saved theme, giving
        // the dark status bar.
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
        MainActivity home = (MainActivity) follow(settings);
        assertEquals(home.getColor(R.color.dark), home.getWindow().getStatusBarColor());

        MaincontentActivity morning = start(MaincontentActivity.class);
        ItemViewHolder first = (ItemViewHolder) row(morning, R.id.recycler_viewmorning, 0);
        // Font choice 3 gives 32 sp: the text size in pixels is 32 times scaledDensity, compared
        // within 0.01.
        assertEquals(32 * morning.getResources().getDisplayMetrics().scaledDensity, first.textView.getTextSize(), 0.01);
        // The dark theme swaps the row background and the share and copy icons to their dark
        // variants.
        assertEquals(R.drawable.button_shapedark, shadowOf(first.layoutofitem.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.ic_share2, shadowOf(first.imageView.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_content_copy_black_24dp2, shadowOf(first.imageView2.getDrawable()).getCreatedFromResId());
        // With vibration on, one counter tap vibrates for 500 ms.
        first.textViewcount.performClick();
        Vibrator vibrator = (Vibrator) app().getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(500, shadowOf(vibrator).getMilliseconds());

        // A fresh Settings instance checks the radio buttons that match the saved values.
        Settings again = start(Settings.class);
        assertEquals(R.id.themedark, ((RadioGroup) again.findViewById(R.id.themegroup)).getCheckedRadioButtonId());
        assertEquals(R.id.font3, ((RadioGroup) again.findViewById(R.id.fontgroup)).getCheckedRadioButtonId());
    }
}

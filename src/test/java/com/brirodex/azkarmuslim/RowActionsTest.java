/*
 * Tests the per-row controls of remembrance lists: the tap counter that counts down and removes
 * its row, copy, share, and sending to two messaging apps. Rows are fetched through the inherited
 * row helper as ItemViewHolder or AdViewHolder. Results are read from the clipboard, the next
 * started intent and the latest toast.
 */
package com.brirodex.azkarmuslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class RowActionsTest extends AppTest {

    @Test
    public void counterCountsDownAndRemovesTheRowAtZero() {
        MaincontentActivity morning = start(MaincontentActivity.class);
        RecyclerView list = morning.findViewById(R.id.recycler_viewmorning);
        int rows = list.getAdapter().getItemCount();
        ItemViewHolder third = (ItemViewHolder) row(morning, R.id.recycler_viewmorning, 2);
        String text = third.textView.getText().toString();
        // Row 2 starts at 3, and two taps give 1. Rebinding with notifyItemChanged must still show
        // 1, so the count survives the view being rebound.
        assertEquals("3", third.textViewcount.getText().toString());
        third.textViewcount.performClick();
        third.textViewcount.performClick();
        assertEquals("1", third.textViewcount.getText().toString());
        list.getAdapter().notifyItemChanged(2);
        third = (ItemViewHolder) row(morning, R.id.recycler_viewmorning, 2);
        assertEquals("1", third.textViewcount.getText().toString());
        // Two more taps from 1 finish the row: the finished toast appears and the adapter holds
        // one item fewer.
        third.textViewcount.performClick();
        third.textViewcount.performClick();
        assertEquals("انتهت مرات التكرار", ShadowToast.getTextOfLatestToast());
        assertEquals(rows - 1, list.getAdapter().getItemCount());
        // Once delayed tasks run, position 2 shows the entry now at index 2 of RV_Adapter.list,
        // different from the removed text, and position 4 is an ad row.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        ItemViewHolder moved = (ItemViewHolder) row(morning, R.id.recycler_viewmorning, 2);
        assertEquals(((RV_Adapter) list.getAdapter()).list.get(2).getName(), moved.textView.getText().toString());
        assertNotEquals(text, moved.textView.getText().toString());
        assertTrue(row(morning, R.id.recycler_viewmorning, 4) instanceof AdViewHolder);
    }

    @Test
    public void copyShareAndSendToAnAppOrSayItIsMissing() throws Exception {
        rezk_doaa provision = start(rezk_doaa.class);
        ItemViewHolder first = (ItemViewHolder) row(provision, R.id.recycler_viewrezk, 0);
        String text = first.textView.getText().toString();
        first.imageView2.performClick();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        first.imageView.performClick();
        Intent chooser = shadowOf(provision).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(text, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // checkActivities(true) makes startActivity throw when nothing resolves the intent. With
        // neither app present, both buttons show their not-installed toasts instead.
        shadowOf(provision.getApplication()).checkActivities(true);
        first.imagewhats.performClick();
        assertEquals("قم بتثبت واتس آب أولا ", ShadowToast.getTextOfLatestToast());
        first.imagemessenger.performClick();
        assertEquals("قم بتثبيت ماسنجر أولا", ShadowToast.getTextOfLatestToast());
        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.Send");
        // Registering an activity of that package with a SEND text/plain filter makes the intent
        // resolvable. The next tap then starts an intent aimed at that package and carrying the
        // row text.
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(whatsapp);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("text/plain");
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(whatsapp, send);
        first.imagewhats.performClick();
        Intent sent = shadowOf(provision).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals(text, sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}

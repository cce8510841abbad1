/*
 * Robolectric tests drive the home screen from launch: the launcher entry, its fifteen-cell grid
 * and random line, the repeating reminder alarm and its popup menu, the options menu and the
 * navigation drawer. Each test builds an activity with the inherited start helper and triggers a
 * view, menu item or alarm. It then reads back started intents, shared preferences, toasts or
 * alarm state. The private helper next flushes the main looper before taking the next started
 * intent, and shared unwraps the text carried inside a chooser intent.
 */
package com.brirodex.azkarmuslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.widget.GridView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class MainActivityTest extends AppTest {

    @Test
    public void launcherShowsThemedHomeGridAndRandomLine() {
        // The launch intent is resolved through the package manager, so the manifest's launcher
        // entry is checked rather than assumed; its component must be MainActivity.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity home = start(MainActivity.class, launch);
        GridView grid = home.findViewById(R.id.simpleGridView);
        // Fifteen cells means positions 0 to 14. The label of cell 14 is read through the
        // adapter's own getView, so the check does not depend on the grid having laid out its
        // children.
        assertEquals(15, grid.getAdapter().getCount());
        TextView last = grid.getAdapter().getView(14, null, grid).findViewById(R.id.txt);
        assertEquals("أذكار الاستيقاظ", last.getText().toString());
        // The line is picked at run time, so any of six known openings is accepted; passing line
        // as the message shows the actual text if the check fails.
        String line = ((TextView) home.findViewById(R.id.randomtextzakr)).getText().toString();
        assertTrue(line, line.startsWith("حسبي الله") || line.startsWith("بسم الله") || line.startsWith("لا ")
                || line.startsWith("الحمد") || line.startsWith("ربي") || line.startsWith("اللهم"));
        // With no theme chosen beforehand, the status bar takes the red colour.
        assertEquals(home.getColor(R.color.red), home.getWindow().getStatusBarColor());
    }

    @Test
    public void everyGridCellOpensItsScreen() {
        // The order matches grid positions 0 to 14. The last two cells both open webviewforsalah,
        // which loads a different page for each cell.
        Class<?>[] screens = {MaincontentActivity.class, MaineveningActivity.class, MainafterprayerActivity.class,
                MaindoaaActivity.class, MainquotesActivity.class, MainsabhaActivity.class,
                MainmuslimprotectionActivity.class, addnewzakr.class, rezk_doaa.class, sleepzakr.class,
                azkar_alazan.class, various_zakr.class, salah.class, webviewforsalah.class, webviewforsalah.class};
        MainActivity home = start(MainActivity.class);
        GridView grid = home.findViewById(R.id.simpleGridView);
        for (int i = 0; i < screens.length; i++) {
            // performItemClick with a null view fires the grid's item click listener for position
            // i. follow is used to obtain the activity that click started, so each round of the
            // loop checks one cell.
            grid.performItemClick(null, i, i);
            Activity opened = follow(home);
            assertEquals(screens[i], opened.getClass());
        }
    }

    @Test
    public void reminderRepeatsEveryMinuteAndToastsAPhrase() {
        start(MainActivity.class);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
        // Starting the home screen schedules exactly one alarm. Its interval of 60000 ms is one
        // minute, and its PendingIntent carries request code 100.
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(60000, alarm.interval);
        assertEquals(100, shadowOf(alarm.operation).getRequestCode());
        // Firing the alarm delivers its PendingIntent. The main looper is idled so the resulting
        // toast is posted before it is read; the text of its custom toast_txt view must be one of
        // seven fixed phrases.
        alarms.fireAlarm(alarm);
        ShadowLooper.idleMainLooper();
        TextView phrase = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_txt);
        assertTrue(Arrays.asList("حسبي الله ونعم الوكيل", "صلي علي محمد", "لا حول ولا قوة إلا بالله", "لا إله إلا الله",
                "سبحان الله وبحمده", "استغفر الله واتوب إليه", "الله اكبر").contains(phrase.getText().toString()));
    }

    @Test
    public void reminderMenuStoresTheIntervalOrCancels() {
        MainActivity home = start(MainActivity.class);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
        // The notification action opens a PopupMenu. Its listener is called directly with item two
        // instead of simulating a tap.
        shadowOf(home).clickMenuItem(R.id.action_notification);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).isShowing());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.two));
        // Item two stores 300000 ms under saveINT/INTOFALERT and 5 under savemin/INTmin: 5 minutes
        // times 60000 ms is 300000.
        assertEquals(300000, app().getSharedPreferences("saveINT", 0).getInt("INTOFALERT", 0));
        assertEquals(5, app().getSharedPreferences("savemin", 0).getInt("INTmin", 0));
        // The choice restarts the activity. The new instance schedules the alarm with the stored
        // 300000 interval rather than the default 60000.
        MainActivity restarted = (MainActivity) follow(home);
        assertEquals(300000, alarms.peekNextScheduledAlarm().interval);
        // dropDownMenu is read from the restarted instance. Item five cancels the alarm, and a
        // further start still leaves none scheduled, so the cancel choice persists across
        // launches.
        shadowOf(restarted.dropDownMenu).getOnMenuItemClickListener()
                .onMenuItemClick(restarted.dropDownMenu.getMenu().findItem(R.id.five));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        start(MainActivity.class);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void optionsAndDrawerStartWhatTheyName() {
        MainActivity home = start(MainActivity.class);
        // Each options item starts one intent, and next pops the oldest unread one. Every click
        // therefore needs its own next call, or later assertions would read an earlier intent.
        shadowOf(home).clickMenuItem(R.id.action_privacypolicy);
        assertEquals(home.getString(R.string.privacypolicy_url), next(home).getDataString());
        shadowOf(home).clickMenuItem(R.id.action_share);
        assertTrue(shared(next(home)).endsWith("id=com.brirodex.azkarmuslim"));
        shadowOf(home).clickMenuItem(R.id.action_report);
        assertEquals("mailto:feedback@app.example", next(home).getDataString());
        // The video-ad item starts no activity here; it shows a snackbar, which only exists after
        // the looper is idled.
        shadowOf(home).clickMenuItem(R.id.action_videoads);
        ShadowLooper.idleMainLooper();
        TextView snackbar = home.findViewById(com.google.android.material.R.id.snackbar_text);
        assertTrue(snackbar.getText().toString().startsWith("لم يتم تحميل الفيديو"));

        Menu drawer = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        // performIdentifierAction runs the drawer's selection handling for that item id without
        // opening the drawer.
        drawer.performIdentifierAction(R.id.nav_home, 0);
        assertEquals("market://details?id=com.brirodex.azkarmuslim", next(home).getDataString());
        drawer.performIdentifierAction(R.id.nav_gallery, 0);
        assertTrue(next(home).getDataString().contains("developer?id="));
        drawer.performIdentifierAction(R.id.nav_tools, 0);
        assertEquals(home.getString(R.string.facebookfollow), next(home).getDataString());
        drawer.performIdentifierAction(R.id.nav_share, 0);
        assertTrue(shared(next(home)).endsWith("id=com.brirodex.azkarmuslim"));
        drawer.performIdentifierAction(R.id.nav_send, 0);
        assertEquals("mailto:feedback@app.example", next(home).getDataString());
        // These are parallel arrays: the drawer item at each index must open the class at the same
        // index, and the last two items both open addnewzakr.
        int[] screens = {R.id.nav_ark, R.id.nav_addzakr, R.id.nav_azkary};
        Class<?>[] opened = {BookmarkActivity.class, addnewzakr.class, addnewzakr.class};
        for (int i = 0; i < screens.length; i++) {
            drawer.performIdentifierAction(screens[i], 0);
            assertEquals(opened[i].getName(), next(home).getComponent().getClassName());
        }
        // The Quran items first show an AlertDialog. Only its positive button starts the store
        // intent, which is why next is read after that click.
        drawer.performIdentifierAction(R.id.nav_slideshow, 0);
        AlertDialog quran = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.notequran), ((TextView) quran.findViewById(android.R.id.message)).getText().toString());
        quran.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(next(home).getDataString().endsWith("id=com.brirodex.almoshfwithnavigtiondrawer"));
        drawer.performIdentifierAction(R.id.nav_listenquranmp3, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(next(home).getDataString().endsWith("id=com.brirodex.quranmp3"));

        shadowOf(home).clickMenuItem(R.id.action_settings);
        assertEquals(Settings.class.getName(), next(home).getComponent().getClassName());
        // Opening settings also finishes the home screen.
        assertTrue(home.isFinishing());
    }

    /**
     * Idling the main looper first records any starts posted to the main thread. The oldest unread
     * started intent is then popped, or null if there is none.
     */
    private static Intent next(Activity from) {
        ShadowLooper.idleMainLooper();
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Share actions wrap their intent in a chooser. This checks the wrapper's action and returns
     * the EXTRA_TEXT of the wrapped intent.
     */
    private static String shared(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }
}

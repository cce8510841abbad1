/*
 * Opens each list screen and checks where its ad rows fall, its first row's text, and whether
 * repeat counts are shown. It also drives the evening screen's music item through start, natural
 * end and stop of AlarmSoundService.
 */
package com.brirodex.azkarmuslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ListScreensTest extends AppTest {

    @Test
    public void everyListShowsItsRowsWithAdRowsAtTheEmptyEntries() {
        // Each entry gives the screen, its RecyclerView id, and whether the first row's
        // repeat-count view should be visible. Only the four count lists expect it.
        Object[][] screens = {
                {MaincontentActivity.class, R.id.recycler_viewmorning, true},
                {MaineveningActivity.class, R.id.recycler_viewevening, true},
                {MainafterprayerActivity.class, R.id.recycler_viewafterprayer, true},
                {sleepzakr.class, R.id.recycler_viewsleep, true},
                {MaindoaaActivity.class, R.id.recycler_viewdoaa, false},
                {MainmuslimprotectionActivity.class, R.id.recycler_viewprotection, false},
                {MainquotesActivity.class, R.id.recycler_view5, false},
                {rezk_doaa.class, R.id.recycler_viewrezk, false},
                {azkar_alazan.class, R.id.recycler_viewazkan, false},
                {various_zakr.class, R.id.recycler_viewvarious_zakr, false}};
        for (Object[] screen : screens) {
            Activity activity = start(((Class<?>) screen[0]).asSubclass(Activity.class));
            RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById((Integer) screen[1])).getAdapter();
            // The row data comes from whichever adapter type the screen installed: RV_Adapter for
            // counts, RV_Adapter2bigsize otherwise.
            List<Data> rows = adapter instanceof RV_Adapter ? ((RV_Adapter) adapter).list : ((RV_Adapter2bigsize) adapter).list;
            // At least six rows means index 5, the first ad slot, exists.
            assertTrue(rows.size() >= 6);
            for (int i = 0; i < rows.size(); i++) {
                // Every empty entry must be view type 1 and every other entry type 0. Under
                // showList's flags, empty entries may therefore sit only at indexes 5, 10, 15 and
                // so on.
                assertEquals(screen[0] + " row " + i, rows.get(i).getName().isEmpty() ? 1 : 0, adapter.getItemViewType(i));
            }
            ItemViewHolder first = (ItemViewHolder) row(activity, (Integer) screen[1], 0);
            assertEquals(rows.get(0).getName(), first.textView.getText().toString());
            // Some row layouts lack the count view, so visibility is checked only where it exists.
            if (first.numberrepeat != null) {
                assertEquals(screen[2], first.numberrepeat.getVisibility() == View.VISIBLE);
            }
        }
    }

    @Test
    public void recordingItemPlaysTheScreensRecordingAndStopsWhenTappedAgain() throws Exception {
        // An empty file is placed where the evening recording is expected. The media info gives it
        // a 60-second length in ShadowMediaPlayer.
        File recording = new File(Environment.getExternalStorageDirectory(), "Download/TvQuran.com_athkar_04.mp3");
        recording.getParentFile().mkdirs();
        new FileOutputStream(recording).close();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app(), Uri.parse(recording.getPath())),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        final List<MediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer that gets created is collected, so the one the service makes can be
        // checked.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        MaineveningActivity evening = start(MaineveningActivity.class);
        shadowOf(evening).clickMenuItem(R.id.action_music);
        // The first tap stores the screen's number, 2, for the service to read.
        assertEquals(2, app().getSharedPreferences("musicnum", Context.MODE_PRIVATE).getInt("musickey", 0));
        Intent service = shadowOf(evening).getNextStartedService();
        assertEquals(AlarmSoundService.class.getName(), service.getComponent().getClassName());
        // Robolectric records startService without running it, so the service is built from the
        // captured intent.
        ServiceController<AlarmSoundService> playing = Robolectric.buildService(AlarmSoundService.class, service).create();
        MediaPlayer player = players.get(players.size() - 1);
        assertTrue(player.isPlaying());
        // Advancing 60 seconds plays the recording to its end, and it does not loop.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertFalse(player.isPlaying());

        // The second tap calls stopService and does not restart it, and playing goes back to
        // false.
        shadowOf(evening).clickMenuItem(R.id.action_music);
        assertEquals(service.getComponent(), shadowOf(evening).getNextStoppedService().getComponent());
        assertFalse(evening.playing);
        playing.destroy();
        // END means the player was released when the service was destroyed.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}

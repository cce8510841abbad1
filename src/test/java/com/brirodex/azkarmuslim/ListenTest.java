/*
 * Covers the listening section from end to end. The drawer asks for storage permission, then opens
 * the five-row list, whose search narrows the rows. A row's download is served by a local HTTP
 * server, with success and 404 paths. The player's pause, loop and stop are checked on a local
 * file, and a streamed start is checked with Wi-Fi alone. Files are created under the Robolectric
 * external storage root, where the screens look for them.
 */
package com.brirodex.azkarmuslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.google.android.material.navigation.NavigationView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class ListenTest extends AppTest {

    @Test
    public void drawerAsksForStorageThenListsTheFiveAndSearchNarrows() throws Exception {
        // Only a morning copy exists, so the evening row should still offer its download button.
        new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "morning.mp3")).close();
        MainActivity home = start(MainActivity.class);
        Menu drawer = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        drawer.performIdentifierAction(R.id.nav_listenazkar, 0);
        // Without permission, the drawer item asks for storage with request code 1 instead of
        // opening the list.
        assertEquals(1, shadowOf(home).getLastRequestedPermission().requestCode);
        // A denied result is reported with a toast that begins with a fixed message.
        home.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("لن تتمكن من الاستماع"));

        // After both permissions are granted, the same drawer item starts allAzkarlistenList
        // directly.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        drawer.performIdentifierAction(R.id.nav_listenazkar, 0);
        allAzkarlistenList listen = (allAzkarlistenList) follow(home);
        final RecyclerView list = listen.findViewById(R.id.recycler_viewlisten);
        assertEquals(5, list.getAdapter().getItemCount());
        ((EditText) listen.findViewById(R.id.search)).setText("المساء");
        // A Filter works on a worker thread and posts its result, so the test waits until one row
        // is left.
        await(() -> list.getAdapter().getItemCount() == 1);
        adapteroflisten.MyHolder evening = (adapteroflisten.MyHolder) row(listen, R.id.recycler_viewlisten, 0);
        assertEquals(listen.getString(R.string.evening), evening.textView.getText().toString());
        assertEquals(View.VISIBLE, evening.layoutdownload.getVisibility());
        evening.itemView.performClick();
        // The filtered evening row is at position 0 but still sends intnumber 2. The number
        // therefore follows the row's place in the full list.
        assertEquals(2, shadowOf(listen).getNextStartedActivity().getIntExtra("intnumber", 0));
    }

    @Test
    public void downloadLandsAtTheStorageRootOrSaysItFailed() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "ID3 morning".getBytes(StandardCharsets.UTF_8);
            // Only paths ending in /morning.mp3 get a body. Anything else gets a 404, which drives
            // the error path.
            boolean found = exchange.getRequestURI().getPath().endsWith("/morning.mp3");
            // -1 as the length tells HttpServer that no body follows.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            if (found) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        final int port = server.getAddress().getPort();
        // the run points the given outside addresses at this machine's server
        AndroidNetworking.initialize(app(), new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                chain.request().newBuilder().url(chain.request().url().newBuilder()
                        .scheme("http").host("127.0.0.1").port(port).build()).build())).build());
        try {
            allAzkarlistenList listen = start(allAzkarlistenList.class);
            adapteroflisten.MyHolder morning = (adapteroflisten.MyHolder) row(listen, R.id.recycler_viewlisten, 0);
            morning.layoutdownload.performClick();
            // The panel shows as soon as the download starts, before any bytes arrive.
            assertEquals(View.VISIBLE, allAzkarlistenList.LayoutLoading.getVisibility());
            morning.itemView.performClick();
            // While isdownloading is set, a row tap shows this wait toast instead of opening the
            // player.
            assertEquals("يرجي الانتظار حتي يكتمل التحميل", ShadowToast.getTextOfLatestToast());
            // downloadEnded clears the flag on both success and error, so this wait ends either
            // way.
            await(() -> !adapteroflisten.isdownloading);
            File root = Environment.getExternalStorageDirectory();
            assertEquals("ID3 morning", new String(Files.readAllBytes(new File(root, "morning.mp3").toPath()), StandardCharsets.UTF_8));
            assertEquals(View.GONE, allAzkarlistenList.LayoutLoading.getVisibility());
            // Rebinding after the download hides the button, now that morning.mp3 is at the root.
            assertEquals(View.GONE, ((adapteroflisten.MyHolder) row(listen, R.id.recycler_viewlisten, 0)).layoutdownload.getVisibility());

            ((adapteroflisten.MyHolder) row(listen, R.id.recycler_viewlisten, 1)).layoutdownload.performClick();
            // Row 1 asks for the evening file, which gets a 404, so onError runs.
            await(() -> !adapteroflisten.isdownloading);
            assertEquals(listen.getString(R.string.wrong), ShadowToast.getTextOfLatestToast());
            // The failed download leaves no file, and the row keeps its download button.
            assertFalse(new File(root, "evening.mp3").exists());
            assertEquals(View.VISIBLE, ((adapteroflisten.MyHolder) row(listen, R.id.recycler_viewlisten, 1)).layoutdownload.getVisibility());
        } finally {
            // This frees the port and the server thread even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void rowTapPlaysTheLocalCopyWithPauseLoopAndStop() throws Exception {
        // A local morning.mp3 makes the row open the player on the file rather than a stream.
        File copy = new File(Environment.getExternalStorageDirectory(), "morning.mp3");
        new FileOutputStream(copy).close();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app(), Uri.parse(copy.getPath())),
                new ShadowMediaPlayer.MediaInfo(65000, 0));
        // ASSERT makes any MediaPlayer call made in the wrong state fail the test at once.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> shadow.setInvalidStateBehavior(InvalidStateBehavior.ASSERT));
        allAzkarlistenList listen = start(allAzkarlistenList.class);
        row(listen, R.id.recycler_viewlisten, 0).itemView.performClick();
        // The started activity is built from the captured intent, so the player receives the row's
        // extras.
        ActivityController<musicplayactivity> screen = Robolectric.buildActivity(musicplayactivity.class,
                shadowOf(listen).getNextStartedActivity()).setup();
        musicplayactivity player = screen.get();
        assertTrue(player.mediaPlayer.isPlaying());
        // The file is 65000 ms long, which is 1 minute 5 seconds, shown as "1:5".
        assertEquals("1:5", ((TextView) player.findViewById(R.id.totaltime)).getText().toString());
        player.findViewById(R.id.playandstop).performClick();
        assertFalse(player.mediaPlayer.isPlaying());
        player.findViewById(R.id.playandstop).performClick();
        assertTrue(player.mediaPlayer.isPlaying());
        player.findViewById(R.id.loopmusic).performClick();
        assertTrue(player.mediaPlayer.isLooping());
        player.findViewById(R.id.loopmusic).performClick();
        assertFalse(player.mediaPlayer.isLooping());
        // Loop is off again, so advancing past 65 seconds lets playback finish.
        ShadowLooper.idleMainLooper(65, TimeUnit.SECONDS);
        assertFalse(player.mediaPlayer.isPlaying());
        // Pressing play after the end starts playback again.
        player.findViewById(R.id.playandstop).performClick();
        assertTrue(player.mediaPlayer.isPlaying());
        player.findViewById(R.id.stop).performClick();
        assertTrue(player.isFinishing());
        // Destroying the screen lets the player be released while ASSERT is still on.
        screen.destroy();
    }

    @Test
    public void withoutALocalCopyThePlayerStreamsOverWifiAlone() {
        // The player is expected to stream from this address. The media info gives 30 s of audio
        // and a 500 ms prepare delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://media.example/evening.mp3"),
                new ShadowMediaPlayer.MediaInfo(30000, 500));
        ShadowMediaPlayer.setCreateListener((created, shadow) -> shadow.setInvalidStateBehavior(InvalidStateBehavior.ASSERT));
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE));
        // With no mobile network and a connected Wi-Fi network, Wi-Fi is the only connection the
        // player can use.
        network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        network.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // No evening.mp3 exists, so intnumber 2 leads to the stream.
        musicplayactivity player = start(musicplayactivity.class,
                new Intent(app(), musicplayactivity.class).putExtra("intnumber", 2));
        // The wait panel shows while the stream is preparing.
        assertEquals(View.VISIBLE, player.findViewById(R.id.pleaseWait).getVisibility());
        player.findViewById(R.id.playandstop).performClick();
        // Play pressed before preparation finishes does not start playback.
        assertFalse(player.mediaPlayer.isPlaying());
        // 600 ms passes the 500 ms prepare delay, so playback has started.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(View.GONE, player.findViewById(R.id.pleaseWait).getVisibility());
        // 30000 ms is shown as "0:30".
        assertEquals("0:30", ((TextView) player.findViewById(R.id.totaltime)).getText().toString());
    }
}

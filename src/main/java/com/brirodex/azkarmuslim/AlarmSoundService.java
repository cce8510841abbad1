/*
 * Plays one stored remembrance recording while the service runs. When the service is created it
 * reads "musickey" from the "musicnum" preferences, picks a file under the Download folder of
 * external storage, shows a toast and starts playback. When the service is destroyed it stops and
 * frees the player.
 */
package com.brirodex.azkarmuslim;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.widget.Toast;

import androidx.annotation.Nullable;

public class AlarmSoundService extends Service {

    private MediaPlayer mediaPlayer;
    private Handler handler;
    Context context;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service, so it can only be started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferences settingmusic = getSharedPreferences("musicnum", MODE_PRIVATE);
        // 1 = morning, 2 = evening, 3 = sleep remembrances
        int numberofmusic= settingmusic.getInt("musickey", 0);
        // Any other stored value, including the default 0, leaves mediaPlayer null, so nothing
        // plays and no toast appears.
        if (numberofmusic==1) {
            // MediaPlayer.create returns null when the file cannot be prepared, for example when
            // it is missing from the Download folder.
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/Download/008.mp3"));
            Toast.makeText(this, "تم تشغيل أذكار الصباح", Toast.LENGTH_SHORT).show();

        }
        else if (numberofmusic==2){
            Toast.makeText(this, "تم تشغيل أذكار المساء", Toast.LENGTH_SHORT).show();

            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/Download/TvQuran.com_athkar_04.mp3"));
        }
        else if (numberofmusic==3){
            Toast.makeText(this, "تم تشغيل أذكار النوم", Toast.LENGTH_SHORT).show();

            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/Download/010.mp3"));
        }
        // This guard covers both an unknown key and a failed create, so start is never called on
        // null.
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // The stop, reset and release calls run in this order, also when the recording has ended.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
        }
    }
}

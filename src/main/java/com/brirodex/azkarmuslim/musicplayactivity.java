/*
 * Plays one recorded azkar track chosen by the "intnumber" extra, from a copy in external storage
 * when one exists, otherwise streamed from its URL. onCreate applies the saved colour theme and
 * picks the track. It then either plays a player created and prepared at once, or prepares the
 * stream asynchronously and starts it in the prepared callback. In both paths a Runnable re-posts
 * itself on mHandler every second to mirror the playback position on the seek bar and the
 * elapsed-time label. The play/pause, stop, loop and Up controls all act on the one shared
 * mediaPlayer field, and onDestroy releases it and clears the handler's queue.
 */
package com.brirodex.azkarmuslim;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.File;
import java.io.IOException;
import java.util.Timer;

public class musicplayactivity extends AppCompatActivity {

    String zakrnamemusic;
    ImageView plystop;
    ImageView stopmusic;
    ImageView loopmusic;
    SeekBar mseekbar;
    int length;
    TextView azkarname;
    TextView totaltime;
    TextView seektotime;
    String musicName = "";
    String musicUrl = "";
    MediaPlayer mediaPlayer;
    int musicnumber;
    /**
     * Mirrors the player's own looping flag: only loopme and noloop change its value, and the loop
     * button reads it to decide which way to toggle.
     */
    boolean isloop = false;
    /** The player takes start() only once it is prepared; a stream prepares after onCreate. */
    boolean isprepared = false;
    public LinearLayout noInternet;
    public LinearLayout plWait;
    LinearLayout layoutcolor ;
    Timer timer;
    /**
     * Carries the once-a-second position ticker from either playback path; onDestroy empties its
     * queue and then sets it to null.
     */
    private Handler mHandler = new Handler();


    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_musicplayactivity);
        plystop = findViewById(R.id.playandstop);
        stopmusic = findViewById(R.id.stop);
        loopmusic = findViewById(R.id.loopmusic);
        mseekbar = findViewById(R.id.seekbarmusic);
        totaltime = findViewById(R.id.totaltime);
        seektotime = findViewById(R.id.seektothis);
        azkarname = findViewById(R.id.azkarname);
        plWait = findViewById(R.id.pleaseWait);
        noInternet = findViewById(R.id.nointernet);
        layoutcolor=findViewById(R.id.layoutofactivity);
        //colorstatusbarandactionbar
        SharedPreferences themePreferences = getSharedPreferences("theme",
                Context.MODE_PRIVATE);
        // Theme values 1, 2 and 3 colour the action bar, status bar and page background red, blue
        // or dark, and any other value leaves the layout's own colours. The status bar colour
        // needs API 21, and from API 23 the colour is resolved against the current theme.
        final int themeValue = themePreferences.getInt("themevalue",1);
        if(themeValue==1){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.red)));
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                getWindow().setStatusBarColor(getResources().getColor(R.color.red,getTheme())) ;}
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.red)) ; }
            layoutcolor.setBackground(getResources().getDrawable(R.color.red));

        }if(themeValue==2){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue)));
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                getWindow().setStatusBarColor(getResources().getColor(R.color.blue,getTheme())) ; }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.blue)) ;}
            layoutcolor.setBackground(getResources().getDrawable(R.color.blue));

        }  if(themeValue==3){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.dark)));
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                getWindow().setStatusBarColor(getResources().getColor(R.color.dark,getTheme())) ; }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.dark)) ; }
            layoutcolor.setBackground(getResources().getDrawable(R.color.dark));

        }
        SharedPreferences getShared = getSharedPreferences("musicnum", Context.MODE_PRIVATE);
        musicnumber = getShared.getInt("musickey", 0);
        Intent intent = getIntent();
        // Values 1 to 5 set the title, the local file name and the stream URL together; when the
        // extra is absent the value is 1, which selects the morning track.
        int intNumber = intent.getIntExtra("intnumber", 1);
        if (intNumber == 1) {
            zakrnamemusic = getResources().getString(R.string.morning);
            azkarname.setText("أذكار الصباح");
            musicName = "/morning.mp3";
            musicUrl = "https://media.example/morning.mp3";

        }
        if (intNumber == 2) {
            zakrnamemusic = getResources().getString(R.string.evening);
            azkarname.setText("أذكار المساء");
            musicName = "/evening.mp3";
            musicUrl = "https://media.example/evening.mp3";
        }
        if (intNumber == 3) {
            zakrnamemusic = getResources().getString(R.string.sleep);
            musicName = "/sleep.mp3";
            azkarname.setText("أذكار النوم");
            musicUrl = "https://media.example/sleep.mp3";
        }
        if (intNumber == 4) {
            zakrnamemusic ="الرقية الشرعية";
            musicName = "/roqa.mp3";
            azkarname.setText("الرقية الشرعية");
            musicUrl = "https://media.example/roqa.mp3";
        }
        if (intNumber == 5) {
            zakrnamemusic ="اذكار الاستيقاظ";
            musicName = "/wakeup.mp3";
            azkarname.setText("اذكار الاستيقاظ");
            musicUrl = "https://media.example/wakeup.mp3";
        }
        getSupportActionBar().setTitle(zakrnamemusic);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        // This player serves the streaming path; the local-file path releases it and swaps in
        // another.
        mediaPlayer = new MediaPlayer();


        // The ads SDK is started with an empty callback, and the banner request is sent without
        // waiting for that callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The pause icon shows from the start because both paths begin playback without a tap.
        plystop.setImageResource(R.drawable.ic_pause_circle_outline_black_24dp);

        // Play the local copy if it exists, otherwise stream it
        String musicPath = Environment.getExternalStorageDirectory().getPath() + musicName;
        File musicFile = new File(musicPath);
        if (musicFile.exists()) {

            // The empty player is reset and released, then replaced by MediaPlayer.create, which
            // returns a player already prepared, so isprepared can be set at once and getDuration
            // is valid.
            mediaPlayer.reset();

            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + musicName));
            isprepared = true;

            int totalmusictime = mediaPlayer.getDuration();


            // The seek bar counts whole seconds. For a 185000 ms track the max is 185, and the
            // label reads 3:5 because neither part is zero padded.
            mseekbar.setMax(totalmusictime / 1000);
            long seconds = totalmusictime / 1000 % 60;
            long minutes = totalmusictime / 1000 / 60;
            totaltime.setText(minutes + ":" + seconds);
            mediaPlayer.start();
            // Called on the main thread, runOnUiThread runs this at once; each run then re-posts
            // itself on mHandler one second later, forming the ticker.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mediaPlayer != null) {
                       int mCurrentPosition = mediaPlayer.getCurrentPosition() / 1000;
                        mseekbar.setProgress(mCurrentPosition);
                       long mmin = mCurrentPosition / 60;
                       long mss = mCurrentPosition % 60;
                        seektotime.setText((String.valueOf(mmin)) + ":" + String.valueOf(mss));
                    }
                    mHandler.postDelayed(this, 1000);
                }
            });

        } else {
            try {

                mediaPlayer.reset();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // If setDataSource throws, prepareAsync is skipped and the catches below only log,
                // so isprepared stays false and the play button does nothing.
                mediaPlayer.setDataSource(musicUrl);
                mediaPlayer.prepareAsync();

                // The wait panel shows while the stream prepares; the connectivity check below may
                // replace it with the no-internet panel.
                plWait.setVisibility(View.VISIBLE);

                ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo netInfogprs = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo netInfowifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                // "No internet" appears only when neither mobile data nor Wi-Fi reports CONNECTED.
                // A device without one of the two radios reports null for it.
                if ((netInfogprs == null || netInfogprs.getState() != NetworkInfo.State.CONNECTED)
                        && (netInfowifi == null || netInfowifi.getState() != NetworkInfo.State.CONNECTED)) {
                    noInternet.setVisibility(View.VISIBLE);
                    plWait.setVisibility(View.GONE);

                } else {
                    plWait.setVisibility(View.VISIBLE);
                    noInternet.setVisibility(View.GONE);
                }


            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // prepareAsync reports back through the main thread's message queue, so this listener,
            // registered later in the same onCreate, is in place before onPrepared can run.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    int totalmusictime = mediaPlayer.getDuration();

                    mseekbar.setMax(totalmusictime / 1000);
                    // Both panels are hidden here, so a connection that comes up after the
                    // no-internet panel appeared still clears that panel once the stream is ready.
                    plWait.setVisibility(View.GONE);
                    noInternet.setVisibility(View.GONE);
                    isprepared = true;
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                        mseekbar.setMax(mediaPlayer.getDuration() / 1000);
                        long seconds = mediaPlayer.getDuration() / 1000 % 60;
                        long minutes = mediaPlayer.getDuration() / 1000 / 60;
                        totaltime.setText(minutes + ":" + seconds);
                        // Same one-second ticker as the local path, started only once the duration
                        // and position are valid.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mediaPlayer != null) {
                                    int mCurrentPosition = mediaPlayer.getCurrentPosition() / 1000;
                                    mseekbar.setProgress(mCurrentPosition);
                                    long mmin = mCurrentPosition / 60;
                                    long mss = mCurrentPosition % 60;
                                    seektotime.setText((String.valueOf(mmin)) + ":" + String.valueOf(mss));
                                }
                                mHandler.postDelayed(this, 1000);
                            }
                        });

                    }

                }
            });
        }

        mseekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                      // fromUser keeps the ticker's own setProgress calls from seeking; a drag to
                      // progress 42 seeks to 42000 ms.
                      if (mediaPlayer != null && fromUser) {
                    mediaPlayer.seekTo(progress * 1000);
                    }



            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {


            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        plystop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing switches the icon to play. Starting waits for isprepared, so taps before
                // a stream is ready do nothing.
                if (mediaPlayer.isPlaying()) {
                    if (mediaPlayer != null) {
                        mediaPlayer.pause();

                        plystop.setImageResource(R.drawable.ic_play_circle_outline_black_24dp);

                    }
                } else {
                    if (mediaPlayer != null && isprepared) {
                        mediaPlayer.start();
                        plystop.setImageResource(R.drawable.ic_pause_circle_outline_black_24dp);

                    }
                }
            }

        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                // A player in looping mode does not report completion, so this runs only when
                // looping is off. The player goes back to the start and stays prepared for play.
                mediaPlayer.seekTo(0);

                // The play icon tells the user that the next tap restarts the track from zero.
                plystop.setImageResource(R.drawable.ic_play_circle_outline_black_24dp);
                if (isloop) {
                    isloop = true;
                } else {
                    isloop = false;
                }
            }
        });


        // Stop resets a playing player and closes the screen; onDestroy then does the release.
        stopmusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {

                        mediaPlayer.reset();


                    }

                }
                finish();

            }
        });

        // Each tap flips looping and shows a short notice of the new state.
        loopmusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isloop) {
                    Toast.makeText(musicplayactivity.this,"تم إيقاف التكرار",Toast.LENGTH_SHORT).show();
                    noloop();
                } else {
                    Toast.makeText(musicplayactivity.this,"تم تعيين التكرار",Toast.LENGTH_SHORT).show();
                    loopme();
                }

            }
        });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up acts like the stop button, then falls through to the superclass, whose return value
        // is passed back.
        switch (item.getItemId()) {
            case android.R.id.home:
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.reset();
                    }
                }
                finish();
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * loopme and noloop keep isloop and the player's looping flag in step, which the loop button
     * relies on to toggle the right way.
     */
    public void loopme() {
        isloop = true;
        mediaPlayer.setLooping(true);
    }

    public void noloop() {
        isloop = false;
        mediaPlayer.setLooping(false);
    }


    @Override
    public void onDestroy() {
       // Release happens before the ticker is removed. Both run on the main thread, so no tick can
       // run in between. A player that stop or Up has reset is idle and takes no stop().
       if (mediaPlayer.isPlaying()) {
           mediaPlayer.stop();
       }
        mediaPlayer.release();
        // Passing null drops every queued tick from either path before the handler is set to null.
        mHandler.removeCallbacksAndMessages( null );
        mHandler = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {

        // removeCallbacks matches only the exact Runnable instance passed in; the position ticker
        // is cleared in onDestroy.
        mHandler.removeCallbacks(new Runnable()
        {
           public void run ()
           {
          }
        }
      );
      super.onPause();
   }



}

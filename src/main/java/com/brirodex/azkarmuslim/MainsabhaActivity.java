/*
 * Runs a tap counter for repeating a chosen phrase: each tap on the main area advances a round of
 * 0 to 100 shown on a circular progress bar, and finishing a round opens a dialog whose button
 * adds 100 to that phrase's lifetime total in SharedPreferences. The chosen phrase is stored
 * twice, as display text in savezakr and as an index 0 to 6 in savezakrnumber. The crediting code
 * in showCustomDialog and closeapp picks the counter file by that index, so both stores must stay
 * in step with the popup menu. showtotalzakrdilag loads the seven totals into a sliding panel that
 * is opened from the options menu, sometimes after an interstitial ad whose close callback
 * completes the toggle.
 */
package com.brirodex.azkarmuslim;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainsabhaActivity extends AppCompatActivity {

    TextView egmalyzakr, tv;
    Button custom;
    Context context;
    ProgressBar mProgress;
    LinearLayout layouttotalzkr;
    PopupMenu dropDownMenu;
    /**
     * Per-tap vibration switch, read once in onCreate from switchbool/switch with a default of
     * false, so a change made elsewhere applies only when this activity is created again; the
     * end-of-round vibration ignores it.
     */
    boolean vibration;
    /**
     * Kept as a field so the rating dialog's button handlers, which are built before show()
     * returns the dialog, can still reach it and dismiss it when clicked.
     */
    AlertDialog alertDialograte;

    /**
     * Closing mInterstitialAd finishes the activity (see closeapp), while closing mInterstitialAd2
     * completes the totals-panel action (see onOptionsItemSelected); both are loaded in onCreate
     * with the same ad unit string.
     */
    private InterstitialAd mInterstitialAd, mInterstitialAd2;

    private AdView mAdView;

    /**
     * Root tap area: each click counts one repetition, and its background carries the theme
     * colour.
     */
    RelativeLayout hi;
    Button showzakr;

    TextView textView;

    String zakrnamesabha;

    /**
     * Repetitions in the current round, kept between 0 and 100 to match the progress bar's max; it
     * is not persisted, so a round in progress is lost if the activity is destroyed.
     */
    int pStatus = 0;
    /**
     * Index 0 to 6 of the selected phrase, re-read from savezakrnumber each time a round is
     * credited rather than cached from the menu.
     */
    int zakr_number;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainsabha);
        textView = findViewById(R.id.text);
        hi = findViewById(R.id.hi);
        custom = findViewById(R.id.custbton);
        layouttotalzkr = findViewById(R.id.layoutofzkrtotalabove);
        // Locking portrait also avoids the recreation on rotation that would reset the unsaved
        // pStatus, and keeping the screen on stops the display from sleeping during a long
        // counting session.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The Up arrow's android.R.id.home click is handled in onOptionsItemSelected by finishing.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        SharedPreferences switchbool = getSharedPreferences("switchbool", MODE_PRIVATE);
        vibration = switchbool.getBoolean("switch", false);

        SharedPreferences theme = getSharedPreferences("theme", MODE_PRIVATE);
        // themevalue chooses colours: 1 red, 2 blue, 3 dark, with 1 as the default; any other
        // value matches no branch and leaves the layout's and theme's own colours in place.
        int themevalue = theme.getInt("themevalue", 1);

        if (themevalue == 1) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.red)));
            // From API 23 getColor takes the theme; on API 21 and 22 the older one-argument
            // overload is used instead.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.red,getTheme()));
            }else if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.red));
            }

            hi.setBackground(getResources().getDrawable(R.color.red));
            // The recents-screen entry gets the round launcher icon, the fixed label and the theme
            // colour, so it matches the action bar.
            Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
            ActivityManager.TaskDescription taskDesc = new ActivityManager.TaskDescription("أذكار مسلم", bm, getResources().getColor(R.color.red));
            setTaskDescription(taskDesc);
        }
        if (themevalue == 2) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue)));
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.blue,getTheme()));
            }else if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.blue));
            }

            hi.setBackground(getResources().getDrawable(R.color.blue));
            Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
            ActivityManager.TaskDescription taskDesc = new ActivityManager.TaskDescription("أذكار مسلم", bm, getResources().getColor(R.color.blue));
            setTaskDescription(taskDesc);

        }
        if (themevalue == 3) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.dark)));
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.dark,getTheme()));
            }else if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.dark));
            }

            hi.setBackground(getResources().getDrawable(R.color.dark));
            Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
            ActivityManager.TaskDescription taskDesc = new ActivityManager.TaskDescription("أذكار مسلم", bm, getResources().getColor(R.color.dark));
            setTaskDescription(taskDesc);

        }
        // The default phrase is the same as the first popup entry, which matches the index default
        // of 0 used when crediting, so on a fresh install the title and the credited counter
        // agree.
        SharedPreferences savezakr = getSharedPreferences("savezakr", MODE_PRIVATE);
        zakrnamesabha = savezakr.getString("zakrsave", "لا إله إلا الله");

        getSupportActionBar().setTitle(zakrnamesabha);

        // The phrase picker is anchored to the custom button but is opened from the morezakr
        // options item.
        dropDownMenu = new PopupMenu(getApplicationContext(), custom);
        dropDownMenu.getMenuInflater().inflate(R.menu.zakrnameforsabha, dropDownMenu.getMenu());
        dropDownMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                SharedPreferences.Editor editor = getSharedPreferences("savezakr", MODE_PRIVATE).edit();
                SharedPreferences.Editor editor2 = getSharedPreferences("savezakrnumber", MODE_PRIVATE).edit();
                // The toast is shown before the switch, so it appears for any menu item, including
                // one no case below handles.
                Toast.makeText(MainsabhaActivity.this.getApplicationContext(), "تم ضبط التسبيح علي " + item.getTitle(), Toast.LENGTH_LONG).show();

                // Each case stores the phrase text and its index (menu ids one to seven map to 0
                // to 6) and resets the round, so switching phrase mid-round drops the taps not yet
                // credited; for example, picking the fifth item stores 4, and a later credit goes
                // to saveakbr.
                switch (item.getItemId()) {

                    case R.id.one:
                        editor.putString("zakrsave", "لا إله إلا الله");
                        editor.apply();
                        editor.commit();
                        getSupportActionBar().setTitle("لا إله إلا الله");
                        editor2.putInt("zakrnumber", 0);
                        editor2.apply();
                        editor2.commit();
                        // mProgress and tv are assigned later in onCreate, but this listener only
                        // runs after a menu pick, by which time both are set.
                        mProgress.setProgress(0);
                        tv.setText("0");
                        pStatus = 0;
                        break;
                    case R.id.two:

                        editor.putString("zakrsave", "سبحان الله وبحمده");
                        editor.apply();
                        editor.commit();
                        getSupportActionBar().setTitle("سبحان الله وبحمده");
                        editor2.putInt("zakrnumber", 1);
                        editor2.apply();
                        editor2.commit();
                        mProgress.setProgress(0);
                        tv.setText("0");
                        pStatus = 0;
                        break;
                    case R.id.three:

                        editor.putString("zakrsave", "لا حول ولا قوة إلا بالله");
                        editor.apply();
                        editor.commit();
                        getSupportActionBar().setTitle("لا حول ولا قوة إلا بالله");
                        editor2.putInt("zakrnumber", 2);
                        editor2.apply();
                        editor2.commit();
                        mProgress.setProgress(0);
                        tv.setText("0");
                        pStatus = 0;
                        break;
                    case R.id.four:

                        editor.putString("zakrsave", "اللهم صل علي محمد");
                        editor.apply();
                        editor.commit();
                        getSupportActionBar().setTitle("اللهم صل علي محمد");
                        editor2.putInt("zakrnumber", 3);
                        editor2.apply();
                        editor2.commit();
                        mProgress.setProgress(0);
                        tv.setText("0");
                        pStatus = 0;
                        break;
                    case R.id.five:

                        editor.putString("zakrsave", "الله اكبر");
                        editor.apply();
                        editor.commit();
                        getSupportActionBar().setTitle("الله اكبر");
                        editor2.putInt("zakrnumber", 4);
                        editor2.apply();
                        editor2.commit();
                        mProgress.setProgress(0);
                        tv.setText("0");
                        pStatus = 0;
                        break;
                    case R.id.six:

                        editor.putString("zakrsave", "الحمد لله");
                        editor.apply();
                        editor.commit();
                        getSupportActionBar().setTitle("الحمد لله");
                        editor2.putInt("zakrnumber", 5);
                        editor2.apply();
                        editor2.commit();
                        mProgress.setProgress(0);
                        tv.setText("0");
                        pStatus = 0;
                        break;
                    case R.id.seven:

                        editor.putString("zakrsave", "استغفر الله واتوب إليه");
                        editor.apply();
                        editor.commit();
                        getSupportActionBar().setTitle("استغفر الله واتوب إليه");
                        editor2.putInt("zakrnumber", 6);
                        editor2.apply();
                        editor2.commit();
                        mProgress.setProgress(0);
                        tv.setText("0");
                        pStatus = 0;
                        break;
                }
                return true;
            }
        });

        // The completion callback ignores the status, and the ad loads below are issued without
        // waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the ad is closed.
            }
        });

        // Because closing this ad finishes the activity, closeapp ends the screen both when the ad
        // is shown and when it is not ready.
        mInterstitialAd = new InterstitialAd(this);


        mInterstitialAd.setAdUnitId(getResources().getString(R.string.init2));

        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });

        // Closing this ad refreshes the totals and toggles the panel, so that action is deferred
        // until the ad has gone.
        mInterstitialAd2 = new InterstitialAd(this);


        mInterstitialAd2.setAdUnitId(getResources().getString(R.string.init2));

        mInterstitialAd2.loadAd(new AdRequest.Builder().build());
        mInterstitialAd2.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                showtotalzakrdilag();

                // Slides the panel up when it is hidden and down when it is visible; the same
                // toggle appears in onOptionsItemSelected for the case where no ad is loaded.
                if (layouttotalzkr.getVisibility() == View.GONE) {

                    layouttotalzkr.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
                    layouttotalzkr.startAnimation(animation);
                    layouttotalzkr.setVisibility(View.VISIBLE);
                } else {

                    layouttotalzkr.setVisibility(View.GONE);
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_bottom);
                    layouttotalzkr.startAnimation(animation);
                    layouttotalzkr.setVisibility(View.GONE);
                }
            }
        });

        // With max 100 equal to one round, progress equals the tap count directly; secondary
        // progress at max fills the secondary layer fully behind the primary one.
        Drawable drawable = getResources().getDrawable(R.drawable.circular);
        mProgress = findViewById(R.id.circularProgressbar);
        mProgress.setProgress(0);   // Main Progress
        mProgress.setSecondaryProgress(100); // Secondary Progress
        mProgress.setMax(100); // Maximum Progress
        mProgress.setProgressDrawable(drawable);

        tv = findViewById(R.id.tv);

        // While pStatus is below 100 a tap adds one; for example, the 100th tap moves 99 to 100
        // and fills the ring. The next tap takes the else branch: the counter text returns to 0
        // and the credit dialog opens, while the bar keeps showing 100 until the dialog's button
        // resets it.
        hi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (pStatus < 100) {
                    pStatus++;
                    mProgress.setProgress(pStatus);
                    tv.setText(pStatus + "");
                    // A 500 ms vibration runs only when the switch is on; API 26 and later need a
                    // VibrationEffect, and older devices use the duration overload.
                    if (vibration) {
                        Vibrator v = (Vibrator) view.getContext().getSystemService(Context.VIBRATOR_SERVICE);
                        // Vibrate for 500 milliseconds
                        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                            v.vibrate(VibrationEffect.createOneShot(500,VibrationEffect.DEFAULT_AMPLITUDE));
                        }else{
                            v.vibrate(500);
                        }
                    }


                } else {

                    pStatus = 0;
                    tv.setText(pStatus + "");

                    // Marks the end of a round and runs whatever the vibration switch says.
                    Vibrator v = (Vibrator) view.getContext().getSystemService(Context.VIBRATOR_SERVICE);
                    // Vibrate for 500 milliseconds
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                        v.vibrate(VibrationEffect.createOneShot(500,VibrationEffect.DEFAULT_AMPLITUDE));
                    }else{
                        v.vibrate(500);
                    }
                    showCustomDialog();
                }
            }
        });
    }

    /**
     * Shows a dialog from my_dialog2 that cannot be cancelled, so buttonno is the only way out; it
     * resets the bar and adds one finished round (100) to the selected phrase's total. Inflating
     * against android.R.id.content with attachToRoot false gives the view layout params without
     * adding it to the screen.
     */
    private void showCustomDialog() {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.my_dialog2, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();


        // Looked up on the dialog after show(), once its content view has been installed; before
        // that the lookup would find nothing.
        Button buttonno = alertDialog.findViewById(R.id.buttonno);

        buttonno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pStatus = 0;
                mProgress.setProgress(pStatus);

                alertDialog.dismiss();
                // A read-modify-write of the total for the stored index; for example, index 1 with
                // savesbhan at 300 becomes 400. An index outside 0 to 6 matches no branch, and
                // then nothing is credited.
                SharedPreferences savezakrnumber = view.getContext().getSharedPreferences("savezakrnumber", MODE_PRIVATE);
                zakr_number = savezakrnumber.getInt("zakrnumber", 0);

                if (zakr_number == 0) {

                    SharedPreferences savezkr = view.getContext().getSharedPreferences("savelaelah", MODE_PRIVATE);
                    int resultzkr = savezkr.getInt("zakroflaelah", 0);
                    SharedPreferences.Editor editor = getSharedPreferences("savelaelah", MODE_PRIVATE).edit();
                    editor.putInt("zakroflaelah", resultzkr + 100);
                    editor.apply();
                    editor.commit();

                }
                if (zakr_number == 1) {

                    SharedPreferences savezkr = view.getContext().getSharedPreferences("savesbhan", MODE_PRIVATE);
                    int resultzkr = savezkr.getInt("zakrofsbhan", 0);
                    SharedPreferences.Editor editor = getSharedPreferences("savesbhan", MODE_PRIVATE).edit();
                    editor.putInt("zakrofsbhan", resultzkr + 100);
                    editor.apply();
                    editor.commit();

                }
                if (zakr_number == 2) {

                    SharedPreferences savezkr = view.getContext().getSharedPreferences("savelahol", MODE_PRIVATE);
                    int resultzkr = savezkr.getInt("zakroflahol", 0);
                    SharedPreferences.Editor editor = getSharedPreferences("savelahol", MODE_PRIVATE).edit();
                    editor.putInt("zakroflahol", resultzkr + 100);
                    editor.apply();
                    editor.commit();


                }
                if (zakr_number == 3) {

                    SharedPreferences savezkr = view.getContext().getSharedPreferences("savesaly", MODE_PRIVATE);
                    int resultzkr = savezkr.getInt("zakrofsaly", 0);
                    SharedPreferences.Editor editor = getSharedPreferences("savesaly", MODE_PRIVATE).edit();
                    editor.putInt("zakrofsaly", resultzkr + 100);


                    editor.apply();
                    editor.commit();

                }
                if (zakr_number == 4) {

                    SharedPreferences savezkr = view.getContext().getSharedPreferences("saveakbr", MODE_PRIVATE);
                    int resultzkr = savezkr.getInt("zakrofakbr", 0);
                    SharedPreferences.Editor editor = getSharedPreferences("saveakbr", MODE_PRIVATE).edit();
                    editor.putInt("zakrofakbr", resultzkr + 100);


                    editor.apply();
                    editor.commit();


                }
                if (zakr_number == 5) {

                    SharedPreferences savezkr = view.getContext().getSharedPreferences("savehmd", MODE_PRIVATE);
                    int resultzkr = savezkr.getInt("zakrofhmd", 0);
                    SharedPreferences.Editor editor = getSharedPreferences("savehmd", MODE_PRIVATE).edit();
                    editor.putInt("zakrofhmd", resultzkr + 100);


                    editor.apply();
                    editor.commit();


                }
                if (zakr_number == 6) {

                    SharedPreferences savezkr = view.getContext().getSharedPreferences("savesataghfr", MODE_PRIVATE);
                    int resultzkr = savezkr.getInt("zakrofsataghfr", 0);
                    SharedPreferences.Editor editor = getSharedPreferences("savesataghfr", MODE_PRIVATE).edit();
                    editor.putInt("zakrofsataghfr", resultzkr + 100);


                    editor.apply();
                    editor.commit();


                }
            }
        });
    }

    /**
     * Credits 100 to the selected phrase's total using the same index-to-file mapping as
     * showCustomDialog, whatever pStatus is, then leaves. If the interstitial is loaded it is
     * shown and its close callback finishes; otherwise finish() runs at once. The public method
     * taking a View matches the form Android accepts for a layout onClick handler.
     */
    public void closeapp(View view) {


        SharedPreferences savezakrnumber = view.getContext().getSharedPreferences("savezakrnumber", MODE_PRIVATE);
        zakr_number = savezakrnumber.getInt("zakrnumber", 0);

        if (zakr_number == 0) {

            SharedPreferences savezkr = view.getContext().getSharedPreferences("savelaelah", MODE_PRIVATE);
            int resultzkr = savezkr.getInt("zakroflaelah", 0);
            SharedPreferences.Editor editor = getSharedPreferences("savelaelah", MODE_PRIVATE).edit();
            editor.putInt("zakroflaelah", resultzkr + 100);
            editor.apply();
            editor.commit();

        }
        if (zakr_number == 1) {

            SharedPreferences savezkr = view.getContext().getSharedPreferences("savesbhan", MODE_PRIVATE);
            int resultzkr = savezkr.getInt("zakrofsbhan", 0);
            SharedPreferences.Editor editor = getSharedPreferences("savesbhan", MODE_PRIVATE).edit();
            editor.putInt("zakrofsbhan", resultzkr + 100);
            editor.apply();
            editor.commit();

        }
        if (zakr_number == 2) {

            SharedPreferences savezkr = view.getContext().getSharedPreferences("savelahol", MODE_PRIVATE);
            int resultzkr = savezkr.getInt("zakroflahol", 0);
            SharedPreferences.Editor editor = getSharedPreferences("savelahol", MODE_PRIVATE).edit();
            editor.putInt("zakroflahol", resultzkr + 100);
            editor.apply();
            editor.commit();


        }
        if (zakr_number == 3) {

            SharedPreferences savezkr = view.getContext().getSharedPreferences("savesaly", MODE_PRIVATE);
            int resultzkr = savezkr.getInt("zakrofsaly", 0);
            SharedPreferences.Editor editor = getSharedPreferences("savesaly", MODE_PRIVATE).edit();
            editor.putInt("zakrofsaly", resultzkr + 100);


            editor.apply();
            editor.commit();

        }
        if (zakr_number == 4) {

            SharedPreferences savezkr = view.getContext().getSharedPreferences("saveakbr", MODE_PRIVATE);
            int resultzkr = savezkr.getInt("zakrofakbr", 0);
            SharedPreferences.Editor editor = getSharedPreferences("saveakbr", MODE_PRIVATE).edit();
            editor.putInt("zakrofakbr", resultzkr + 100);


            editor.apply();
            editor.commit();



        }
        if (zakr_number == 5) {

            SharedPreferences savezkr = view.getContext().getSharedPreferences("savehmd", MODE_PRIVATE);
            int resultzkr = savezkr.getInt("zakrofhmd", 0);
            SharedPreferences.Editor editor = getSharedPreferences("savehmd", MODE_PRIVATE).edit();
            editor.putInt("zakrofhmd", resultzkr + 100);


            editor.apply();
            editor.commit();



        }
        if (zakr_number == 6) {

            SharedPreferences savezkr = view.getContext().getSharedPreferences("savesataghfr", MODE_PRIVATE);
            int resultzkr = savezkr.getInt("zakrofsataghfr", 0);
            SharedPreferences.Editor editor = getSharedPreferences("savesataghfr", MODE_PRIVATE).edit();
            editor.putInt("zakrofsataghfr", resultzkr + 100);


            editor.apply();
            editor.commit();



        }

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {

            finish();
        }

    }

    /**
     * Finishes directly, without the crediting and the interstitial that closeapp goes through.
     */
    @Override
    public void onBackPressed() {

        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates sabhamenu, whose totalzakr and morezakr items are handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.sabhamenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Up finishes the activity, but execution still continues to the checks below and to the
        // super call.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        if (id == R.id.totalzakr) {
            // Totals are refreshed before the branch so they are current when the ad is skipped;
            // when the ad shows, the panel toggle waits for mInterstitialAd2's close callback,
            // which refreshes them again.
            showtotalzakrdilag();

            if (mInterstitialAd2.isLoaded()) {
                mInterstitialAd2.show();
            } else if (layouttotalzkr.getVisibility() == View.GONE) {

                layouttotalzkr.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
                layouttotalzkr.startAnimation(animation);
                layouttotalzkr.setVisibility(View.VISIBLE);
            } else {

                layouttotalzkr.setVisibility(View.GONE);
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_bottom);
                layouttotalzkr.startAnimation(animation);
                layouttotalzkr.setVisibility(View.GONE);
            }


        } else if (id == R.id.morezakr) {
            // Opens the phrase picker built in onCreate; its listener stores the new choice and
            // resets the round.
            dropDownMenu.show();
        }

        // Returning super's result lets the framework's default handling still see the item.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads each of the seven per-phrase totals, which default to 0 when never credited, into its
     * text view. It then sets the panel's close listener again, replacing the previous one, so
     * repeated calls do not stack handlers. It only fills the panel; showing or hiding it is left
     * to the caller.
     */
    private void showtotalzakrdilag() {

        SharedPreferences savezkr = getSharedPreferences("savelaelah", MODE_PRIVATE);
        int resultzkr = savezkr.getInt("zakroflaelah", 0);

        TextView laelah = findViewById(R.id.laelah);
        laelah.setText(resultzkr + "");

        SharedPreferences savezkr2 = getSharedPreferences("savelahol", MODE_PRIVATE);
        int resultzkr2 = savezkr2.getInt("zakroflahol", 0);

        TextView lahol = findViewById(R.id.lahol);
        lahol.setText(resultzkr2 + "");

        SharedPreferences savezkr3 = getSharedPreferences("savesbhan", MODE_PRIVATE);
        int resultzkr3 = savezkr3.getInt("zakrofsbhan", 0);

        TextView shbahn = findViewById(R.id.sobhan);
        shbahn.setText(resultzkr3 + "");

        SharedPreferences savezkr4 = getSharedPreferences("savesaly", MODE_PRIVATE);
        int resultzkr4 = savezkr4.getInt("zakrofsaly", 0);

        TextView saly = findViewById(R.id.saly);
        saly.setText(resultzkr4 + "");

        SharedPreferences savezkr5 = getSharedPreferences("saveakbr", MODE_PRIVATE);
        int resultzkr5 = savezkr5.getInt("zakrofakbr", 0);

        TextView akbr = findViewById(R.id.akbr);
        akbr.setText(resultzkr5 + "");

        SharedPreferences savezkr6 = getSharedPreferences("savehmd", MODE_PRIVATE);
        int resultzkr6 = savezkr6.getInt("zakrofhmd", 0);

        TextView himd = findViewById(R.id.hamd);
        himd.setText(resultzkr6 + "");

        SharedPreferences savezkr7 = getSharedPreferences("savesataghfr", MODE_PRIVATE);
        int resultzkr7 = savezkr7.getInt("zakrofsataghfr", 0);

        TextView estgfr = findViewById(R.id.staghfr);
        estgfr.setText(resultzkr7 + "");

        final Button btnclose = findViewById(R.id.btnclose);

        // Slides the panel down and hides it whatever its current state, which the next toggle
        // then reads through getVisibility.
        btnclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_bottom);
                layouttotalzkr.startAnimation(animation);
                layouttotalzkr.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Asks for a store rating only while saverate/ratevalue is 0. Rating sets the flag to 1 so the
     * prompt does not return; declining leaves it at 0 and finishes the activity, so the prompt
     * appears again on a later call.
     */
    public void rate_method() {

        SharedPreferences saverate = getSharedPreferences("saverate", MODE_PRIVATE);
        int ratevalue = saverate.getInt("ratevalue", 0);

        if (ratevalue == 0) {

            alertDialograte = new AlertDialog.Builder(this)
                    .setIcon(R.drawable.star_me).setTitle("صدقة جارية لك").setCancelable(false)
                    .setMessage("ساعدنا في الوصول إلي اكبر عدد ممكن من المسلمين ومساعدتهم علي ذكر الله عن طريق تقييم التطبيق علي جوجل بلاي، فكل مسلم سوف يستخدم التطبيق غيرك او يحفظ ذكر منه سوف يكون لك أجر مثله").setPositiveButton("تقييم", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            SharedPreferences.Editor editor = getSharedPreferences("saverate", MODE_PRIVATE).edit();
                            editor.putInt("ratevalue", 1);
                            // commit() writes synchronously before the store is opened, so the
                            // flag is saved even if the user leaves the app right away.
                            editor.commit();

                            // Tries the store app's market scheme first; if no activity handles
                            // it, the ActivityNotFoundException branch opens the web page for the
                            // same package id.
                            try {
                                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                                startActivity(goToMarket);
                            } catch (ActivityNotFoundException e) {
                                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(goToMarket);
                            }
                            alertDialograte.dismiss();
                        }
                    })


                    .setNegativeButton("ربما لاحقاً", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            alertDialograte.dismiss();
                            finish();
                        }
                    }).show();

        }
    }

}

/*
 * Builds the app's home screen: a collapsing header with a random phrase, a themed grid of fifteen
 * sections, a navigation drawer and an options menu. The colour scheme comes from the "theme"
 * preferences (values 1, 2 or 3). It is applied once in onCreate and again each time the app bar
 * collapses fully. Reminder notifications are scheduled through AlarmManager from two preference
 * files; the notification popup rewrites those files and relaunches the activity, so onCreate
 * reschedules with the new values. Most grid taps, and the drawer's listening entry, first show a
 * preloaded interstitial whose onAdClosed opens the target screen, or open that screen directly
 * when no ad is loaded. Rewarded video ads are offered from the options menu.
 */
package com.brirodex.azkarmuslim;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.androidnetworking.AndroidNetworking;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.onesignal.OneSignal;
import com.squareup.picasso.Picasso;

import java.util.Calendar;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Acts as its own drawer listener: onCreate registers this instance with the NavigationView, so
 * drawer taps arrive in onNavigationItemSelected below.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public static final String MY_AZKAR_PREFERENCES = "PREFERENCES_NAMEe";
    public static final String WEB_TITLE = "title";
    public static final String WEB_LINKS = "links";
    Context context;

    /**
     * Serves as the anchor view for dropDownMenu, which opens beside it when the notification
     * action is chosen.
     */
    Button custom;
    /**
     * Reminder-interval popup, built once in onCreate and shown by the action_notification item.
     * In this class, its click listener is the only code that writes the saveINT and savemin
     * preferences.
     */
    PopupMenu dropDownMenu;
    GridView simpleList;
    /**
     * am and pendingIntent are kept as fields so the reminder-off item in the popup can cancel the
     * same alarm that onCreate scheduled.
     */
    AlarmManager am;
    PendingIntent pendingIntent;
    /**
     * Header text view that receives one phrase picked at random in each onCreate.
     */
    TextView mrandomzakr;
    EditText editTextme;

    /**
     * Grid titles, parallel to myimage. Entry i of both arrays forms grid cell i, and onItemClick
     * dispatches on the same index. Inserting or reordering an entry therefore means updating this
     * array, myimage and the click chain together. Both arrays hold 15 entries, covering indices 0
     * to 14.
     */
    public String[] mThumbIds = {
            "أذكار الصباح",
            "أذكار المساء",
            "أذكار بعد الصلاة",
            "أدعية من الكتاب",
            "رسائل إسلامية"
            , "سبحة",
            "حصن المسلم",
            "أذكاري",
            "أدعية الرزق",
            "أذكار النوم",
            "أذكار الآذان",
            "أذكار متنوعة",
            "الصلاة",
            "الرقية الشرعية",
            "أذكار الاستيقاظ"
    };


    /**
     * Icons for the grid cells, index-aligned with mThumbIds. Several drawables repeat; for
     * example, morning appears at indices 0, 7 and 14.
     */
    public int[] myimage = {
            R.drawable.morning,
            R.drawable.evening,
            R.drawable.afterprayer,
            R.drawable.islam,
            R.drawable.motavative,
            R.drawable.sabiha,
            R.drawable.muslimprotection,
            R.drawable.morning,
            R.drawable.evening,
            R.drawable.islam,
            R.drawable.muslimprotection,
            R.drawable.afterprayer,
            R.drawable.sabiha,
            R.drawable.islam,
            R.drawable.morning,
    };

    /**
     * Each interstitial is created and loaded once in onCreate with one of three ad unit ids
     * (init1, init2 or init3). Each has an AdListener whose onAdClosed opens one screen. The code
     * that shows an ad also opens that same screen directly when the ad is not loaded, so each
     * destination is written in two places that must change together.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd1azkarlisten;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    private InterstitialAd mInterstitialAd6;
    private InterstitialAd mInterstitialAd7;
    private InterstitialAd mInterstitialAd10;
    private InterstitialAd mInterstitialAd11;
    private InterstitialAd mInterstitialAd12;
    private InterstitialAd mInterstitialAd13;
    private InterstitialAd mInterstitialAd14;


    /**
     * rewardedAd is built and loaded in onCreate. rewardedAd2 starts null and is created and
     * loaded on demand by the video action in onOptionsItemSelected.
     */
    private RewardedAd rewardedAd;
    private RewardedAd rewardedAd2;
    private AdView mAdView;


    /**
     * Assigned in onCreate; onOffsetChangedListener below reads it whenever the bar is fully
     * collapsed or starts expanding again.
     */
    private CollapsingToolbarLayout collapsingLayout;
    /**
     * Shows the app name and a theme-coloured bar when the app bar is fully collapsed. It clears
     * them again on the first offset change after that.
     */
    private AppBarLayout.OnOffsetChangedListener onOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        // Total scroll range, cached from the first callback and not recomputed afterwards; -1
        // marks it as not read yet.
        int scrollRange = -1;
        // True while the collapsed title and colours are shown. This lets the expanded branch
        // reset them once per collapse instead of on every offset change.
        boolean isShowing = false;

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            if (scrollRange == -1) {
                scrollRange = appBarLayout.getTotalScrollRange();
            }
            // verticalOffset runs from 0 when expanded down to minus the scroll range. The sum is
            // therefore zero only when the bar is fully collapsed: with a range of 300, an offset
            // of -300 gives 300 + -300 = 0.
            if (scrollRange + verticalOffset == 0) {
                collapsingLayout.setTitle(getString(R.string.app_name));
                // The theme is reread from preferences on each collapse. A value of 1, 2 or 3
                // selects red, blue or dark for the action bar, the layout background and the
                // content scrim. Any other stored value leaves the colours unchanged, although the
                // title still appears.
                SharedPreferences sp = getSharedPreferences("theme", MODE_PRIVATE);
                int themeValue = sp.getInt("themevalue", 1);
                if (themeValue == 1) {
                    getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.red)));
                    collapsingLayout.setBackground(getResources().getDrawable(R.color.red));
                    collapsingLayout.setContentScrim(getResources().getDrawable(R.color.red));
                }
                if (themeValue == 2) {
                    getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue)));
                    collapsingLayout.setBackground(getResources().getDrawable(R.color.blue));
                    collapsingLayout.setContentScrim(getResources().getDrawable(R.color.blue));

                }
                if (themeValue == 3) {
                    getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.dark)));
                    collapsingLayout.setBackground(getResources().getDrawable(R.color.dark));
                    collapsingLayout.setContentScrim(getResources().getDrawable(R.color.dark));

                }
                isShowing = true;
            } else if (isShowing) {
                collapsingLayout.setTitle("");
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                isShowing = false;
            }
        }
    };

    /**
     * LOLLIPOP is required because setStatusBarColor and setTaskDescription are called below. The
     * method wires every view, preference-driven setting, library, alarm and ad before the user
     * can interact.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The toolbar becomes the support action bar here. The offset and scroll listeners later
        // reach it through getSupportActionBar.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // This local grid shadows the simpleList field. The theme background, adapter, click
        // listener and nested scrolling below all act on this local.
        final GridView simpleList = findViewById(R.id.simpleGridView);
        custom = findViewById(R.id.custbton);
        NavigationView navigationView;
        navigationView = findViewById(R.id.nav_view);
        // The drawer header view is fetched so its background can follow the theme.
        View hView = navigationView.getHeaderView(0);

        LinearLayout nav_user = hView.findViewById(R.id.headermain);
        // Theme selection: 1 is red (also the default when nothing is stored), 2 is blue and 3 is
        // dark. Each branch sets the status bar colour, the drawer header drawable, the grid
        // background and the recents-screen task description. Other values match no branch, and
        // the layout defaults stay.
        SharedPreferences sp = getSharedPreferences("theme", MODE_PRIVATE);
        int themeValue = sp.getInt("themevalue", 1);
        if (themeValue == 1) {
            // From M onward, the theme-aware getColor overload is used. On Lollipop and Lollipop
            // MR1, the older single-argument form is the one available.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.red,this.getTheme()));
            }     //status bar or the time bar at the top
            else  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            { getWindow().setStatusBarColor(getResources().getColor(R.color.red));}
            nav_user.setBackgroundResource(R.drawable.side_nav_bar);
            simpleList.setBackgroundColor(getResources().getColor(R.color.white));
            // The round launcher icon, a fixed label and the theme colour become this task's entry
            // on the recents screen.
            Bitmap bm = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher_round);
            setTaskDescription(
                    new ActivityManager.TaskDescription("أذكار مسلم", bm, this.getResources().getColor(R.color.red)));
        }
        if (themeValue == 2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.blue,this.getTheme()));
            }     //status bar or the time bar at the top
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {getWindow().setStatusBarColor(getResources().getColor(R.color.blue));}
            nav_user.setBackgroundResource(R.drawable.side_nav_bar2);
            simpleList.setBackgroundColor(getResources().getColor(R.color.white));
            Bitmap bm = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher_round);
            setTaskDescription(
                    new ActivityManager.TaskDescription("أذكار مسلم", bm, this.getResources().getColor(R.color.blue)));

        }
        if (themeValue == 3) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.dark,this.getTheme()));
            }     //status bar or the time bar at the top
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {getWindow().setStatusBarColor(getResources().getColor(R.color.dark));}
            nav_user.setBackgroundResource(R.drawable.side_nav_bar3);
            // Only the dark theme darkens the grid background; themes 1 and 2 keep it white.
            simpleList.setBackgroundColor(getResources().getColor(R.color.dark));
            Bitmap bm = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher_round);
            setTaskDescription(
                    new ActivityManager.TaskDescription("أذكار مسلم", bm, this.getResources().getColor(R.color.dark)));
        }

        // OneSignal push setup. Notifications that arrive while the app is in the foreground are
        // shown as system notifications, and the device is unsubscribed when the user disables
        // notifications.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
        // A single OkHttp client with 120-second connect, read and write timeouts is handed to
        // AndroidNetworking. Requests made through that library then share these limits.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS).build();
        AndroidNetworking.initialize(getApplicationContext(), okHttpClient);

        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        // The listener is attached before collapsingLayout is assigned on the next line; both
        // happen within this synchronous onCreate.
        appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener);
        collapsingLayout = findViewById(R.id.collapsing_toolbar);
        mrandomzakr = findViewById(R.id.randomtextzakr);
        String[] phrases = {
                "حسبي الله ونعم الوكيل",
                "بسم الله الذي لا يضر مع اسمه شئ في الأرض و لا في السماء",
                "لا حول ولا قوة إلا بالله",
                "لا إله إلا الله",
                "الحمد لله رب العالمين",
                "ربي اغفر وارحم وأنت خير الراحمين",
                "اللهم لا إله إلا أنت سبحانك اني كنت من الظالمين",
                "اللهم اني فوضت أمري إليك",
                "اللهم اني أسالك الهدي والتقى والعفاف",
                "ربي اختر لي ولا تخيرني، فإني لا احسن الاختيار "};
        // nextInt(phrases.length) returns 0 to 9 for the ten phrases. Every entry can be chosen,
        // and the index never goes out of range.
        String randomPhrase = phrases[new Random().nextInt(phrases.length)];
        mrandomzakr.setText(randomPhrase);

        // Reminder interval in milliseconds, read from saveINT. With no stored value it defaults
        // to 60000 (one minute), and 0 means reminders are off.
        SharedPreferences sharedPreferences = getSharedPreferences("saveINT", MODE_PRIVATE);
        int INTOFALERT = sharedPreferences.getInt("INTOFALERT", 60000);

        // Delay before the first reminder, in minutes, read from savemin with a default of 1. For
        // example, after the five-minute item, INTmin is 5 and INTOFALERT is 300000. The first
        // alarm then fires five minutes after this onCreate and repeats every five minutes.
        SharedPreferences sh = getSharedPreferences("savemin", MODE_PRIVATE);
        int sint = sh.getInt("INTmin", 1);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, sint);

        // Request code 100 with FLAG_UPDATE_CURRENT gives an equal PendingIntent on every
        // onCreate. As a result, rescheduling replaces the earlier alarm instead of adding
        // another, and am.cancel in the popup matches it.
        Intent myIntent = new Intent(this, Notification_receiver.class);
        pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 100, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        am = (AlarmManager) getSystemService(ALARM_SERVICE);
        // An interval of 0 means the user turned the reminders off.
        if (INTOFALERT != 0) {
            // Both calls use RTC_WAKEUP, so the device wakes at the wall-clock time taken from
            // calendar. setRepeating then repeats at the INTOFALERT interval.
            am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), INTOFALERT, pendingIntent);
        }


        // The popup is anchored to the custom button and inflated from R.menu.theme. Its items one
        // to five are handled by the switch below.
        dropDownMenu = new PopupMenu(getApplicationContext(), custom); //anchor (view)
        dropDownMenu.getMenuInflater().inflate(R.menu.theme, dropDownMenu.getMenu());


        dropDownMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {

                // Both editors are opened on every click. saveINT holds the interval in
                // milliseconds and savemin holds the first delay in minutes. Items one to four
                // write matching pairs; for example, item three writes 10 * 60 * 1000 = 600000
                // together with 10.
                SharedPreferences.Editor sharedPreferences = MainActivity.this.getSharedPreferences("saveINT", MODE_PRIVATE).edit();
                SharedPreferences.Editor editor = MainActivity.this.getSharedPreferences("savemin", MODE_PRIVATE).edit();

                // Relaunching with NEW_TASK and CLEAR_TASK replaces the current task with a fresh
                // MainActivity. Its onCreate reads the new values and reschedules the alarm.
                Intent i = new Intent(MainActivity.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                // The confirmation toast runs before the switch. It therefore appears for any
                // item, including one without a case.
                Toast.makeText(getApplicationContext(), "تم " + menuItem.getTitle(), Toast.LENGTH_LONG).show();

                switch (menuItem.getItemId()) {
                    case R.id.one:
                        sharedPreferences.putInt("INTOFALERT", 2 * 60 * 1000);
                        sharedPreferences.apply();
                        sharedPreferences.commit();

                        editor.putInt("INTmin", 2);
                        editor.apply();
                        editor.commit();
                        MainActivity.this.startActivity(i);
                        break;
                    case R.id.two:
                        sharedPreferences.putInt("INTOFALERT", 5 * 60 * 1000);
                        sharedPreferences.apply();
                        sharedPreferences.commit();

                        editor.putInt("INTmin", 5);
                        editor.apply();
                        editor.commit();
                        MainActivity.this.startActivity(i);
                        break;
                    case R.id.three:
                        sharedPreferences.putInt("INTOFALERT", 10 * 60 * 1000);
                        sharedPreferences.apply();
                        sharedPreferences.commit();

                        editor.putInt("INTmin", 10);
                        editor.apply();
                        editor.commit();

                        MainActivity.this.startActivity(i);
                        break;
                    case R.id.four:
                        sharedPreferences.putInt("INTOFALERT", 15 * 60 * 1000);
                        sharedPreferences.apply();
                        sharedPreferences.commit();

                        editor.putInt("INTmin", 15);
                        editor.apply();
                        editor.commit();

                        MainActivity.this.startActivity(i);
                        break;
                    case R.id.five:
                        // This cancels the alarm and stores 0, so the next onCreate schedules none.
                        am.cancel(pendingIntent);
                        // Unlike items one to four, no relaunch follows, so the current screen
                        // stays as it is.
                        sharedPreferences.putInt("INTOFALERT", 0);
                        sharedPreferences.apply();

                        break;
                }

                // Returning true marks the click as handled for every item.
                return true;
            }
        });


        // The Mobile Ads SDK is initialised before any ad is built. The completion callback does
        // nothing, so the ad loads below do not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // This first rewarded ad uses the rewardViedo unit and is loaded only here.
        // onOptionsItemSelected shows it when the video action is tapped and the ad is ready.
        rewardedAd = new RewardedAd(this,
                getResources().getString(R.string.rewardViedo));
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
                // Ad failed to load.
            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
        // Grid index 0 (MaincontentActivity). This ad and mInterstitialAd10 both use the init3
        // unit, and each interstitial here gets its own AdRequest and load call.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.init3));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);


        // Grid index 1 (MaineveningActivity), using the init1 unit.
        mInterstitialAd2 = new InterstitialAd(this);
        mInterstitialAd2.setAdUnitId(getResources().getString(R.string.init1));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mInterstitialAd2.loadAd(adRequest2);

        // Grid index 2 (MainafterprayerActivity), using the init2 unit.
        mInterstitialAd3 = new InterstitialAd(this);
        mInterstitialAd3.setAdUnitId(getResources().getString(R.string.init2));
        AdRequest adRequest3 = new AdRequest.Builder().build();
        mInterstitialAd3.loadAd(adRequest3);

        // Grid index 9 (sleepzakr), using the init3 unit.
        mInterstitialAd10 = new InterstitialAd(this);
        mInterstitialAd10.setAdUnitId(getResources().getString(R.string.init3));
        AdRequest adRequest10 = new AdRequest.Builder().build();
        mInterstitialAd10.loadAd(adRequest10);

        // Grid index 8 (rezk_doaa), using the init1 unit.
        mInterstitialAd5 = new InterstitialAd(this);
        mInterstitialAd5.setAdUnitId(getResources().getString(R.string.init1));
        AdRequest adRequest5 = new AdRequest.Builder().build();
        mInterstitialAd5.loadAd(adRequest5);

        // Grid index 7 (addnewzakr), using the init2 unit.
        mInterstitialAd6 = new InterstitialAd(this);
        mInterstitialAd6.setAdUnitId(getResources().getString(R.string.init2));
        AdRequest adRequest6 = new AdRequest.Builder().build();
        mInterstitialAd6.loadAd(adRequest6);

        // Grid index 6 (MainmuslimprotectionActivity), using the init3 unit.
        mInterstitialAd7 = new InterstitialAd(this);
        mInterstitialAd7.setAdUnitId(getResources().getString(R.string.init3));
        AdRequest adRequest7 = new AdRequest.Builder().build();
        mInterstitialAd7.loadAd(adRequest7);

        // Grid index 10 (azkar_alazan), using the init1 unit.
        mInterstitialAd4 = new InterstitialAd(this);
        mInterstitialAd4.setAdUnitId(getResources().getString(R.string.init1));
        AdRequest adRequest4 = new AdRequest.Builder().build();
        mInterstitialAd4.loadAd(adRequest4);

        // Grid index 11 (various_zakr), using the init2 unit.
        mInterstitialAd11 = new InterstitialAd(this);
        mInterstitialAd11.setAdUnitId(getResources().getString(R.string.init2));
        AdRequest adRequest11 = new AdRequest.Builder().build();
        mInterstitialAd11.loadAd(adRequest11);

        // Grid index 12 (salah), using the init3 unit.
        mInterstitialAd12 = new InterstitialAd(this);
        mInterstitialAd12.setAdUnitId(getResources().getString(R.string.init3));
        AdRequest adRequest12 = new AdRequest.Builder().build();
        mInterstitialAd12.loadAd(adRequest12);

        // Not tied to the grid. It is shown from the drawer's listening item, or after the storage
        // permissions are granted, and closing it opens allAzkarlistenList.
        mInterstitialAd1azkarlisten = new InterstitialAd(this);
        mInterstitialAd1azkarlisten.setAdUnitId(getResources().getString(R.string.init1));
        AdRequest adRequestazkarlisten = new AdRequest.Builder().build();
        mInterstitialAd1azkarlisten.loadAd(adRequestazkarlisten);
        mInterstitialAd1azkarlisten.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent in = new Intent(MainActivity.this, allAzkarlistenList.class);
                startActivity(in);
            }
        });

        mInterstitialAd13 = new InterstitialAd(this);
        mInterstitialAd13.setAdUnitId(getResources().getString(R.string.init2));
        AdRequest adRequest13 = new AdRequest.Builder().build();
        mInterstitialAd13.loadAd(adRequest13);
        // Grid index 13: both this listener and the fallback in onItemClick pass val 8 to
        // webviewforsalah. Index 14 opens the same screen with val 10 and shows no ad.
        mInterstitialAd13.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent i = new Intent(MainActivity.this, webviewforsalah.class);
                i.putExtra("val", 8);
                startActivity(i);
            }
        });
        mInterstitialAd14 = new InterstitialAd(this);
        mInterstitialAd14.setAdUnitId(getResources().getString(R.string.init3));
        AdRequest adRequest14 = new AdRequest.Builder().build();
        mInterstitialAd14.loadAd(adRequest14);
        // Grid index 5; closing this ad opens MainsabhaActivity with the val extra set to 8.
        mInterstitialAd14.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent i = new Intent(MainActivity.this, MainsabhaActivity.class);
                i.putExtra("val", 8);
                startActivity(i);
            }
        });

        // From here on, the listeners of the ads created earlier are attached. Each onAdClosed
        // opens the same screen as the matching fallback branch in onItemClick.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent in = new Intent(MainActivity.this, MaincontentActivity.class);
                startActivity(in);
            }
        });
        mInterstitialAd2.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent in = new Intent(MainActivity.this, MaineveningActivity.class);
                startActivity(in);
            }
        });
        mInterstitialAd3.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent in = new Intent(MainActivity.this, MainafterprayerActivity.class);
                startActivity(in);
            }
        });
        mInterstitialAd10.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent in = new Intent(MainActivity.this, sleepzakr.class);
                startActivity(in);
            }
        });
        mInterstitialAd5.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent in = new Intent(MainActivity.this, rezk_doaa.class);
                startActivity(in);
            }
        });
        mInterstitialAd6.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent in = new Intent(MainActivity.this, addnewzakr.class);
                startActivity(in);
            }
        });
        mInterstitialAd7.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent in = new Intent(MainActivity.this, MainmuslimprotectionActivity.class);
                startActivity(in);
            }
        });
        mInterstitialAd4.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent in = new Intent(MainActivity.this, azkar_alazan.class);
                startActivity(in);
            }
        });
        mInterstitialAd11.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent in = new Intent(MainActivity.this, various_zakr.class);
                startActivity(in);
            }
        });
        mInterstitialAd12.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent in = new Intent(MainActivity.this, salah.class);
                startActivity(in);
            }
        });
        ImageView header = findViewById(R.id.header);

        // Picasso loads the sabiha drawable into the header, and the same drawable is the error
        // fallback. fit() defers the load until the view has a measured size and scales the image
        // to it.
        Picasso.get().load(R.drawable.sabiha).error(R.drawable.sabiha).fit().into(header);


        // The adapter receives the parallel title and icon arrays. Their shared order defines the
        // positions that onItemClick receives.
        gridAdapter customAdapter = new gridAdapter(MainActivity.this, mThumbIds, myimage);
        simpleList.setAdapter(customAdapter);

        simpleList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Dispatch on position i. Indices 3, 4 and 14 open their screens directly. Every
                // other index shows its interstitial when loaded and lets that ad's onAdClosed
                // navigate, or opens the same screen at once otherwise. There is no branch beyond
                // 14, which matches the 15 grid entries.
                if (i == 0) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Intent y = new Intent(MainActivity.this, MaincontentActivity.class);
                        startActivity(y);
                    }
                } else if (i == 1) {
                    if (mInterstitialAd2.isLoaded()) {
                        mInterstitialAd2.show();
                    } else {
                        Intent y = new Intent(MainActivity.this, MaineveningActivity.class);
                        startActivity(y);
                    }
                } else if (i == 2) {
                    if (mInterstitialAd3.isLoaded()) {
                        mInterstitialAd3.show();
                    } else {
                        Intent y = new Intent(MainActivity.this, MainafterprayerActivity.class);
                        startActivity(y);
                    }
                } else if (i == 3) {
                    Intent y = new Intent(MainActivity.this, MaindoaaActivity.class);
                    startActivity(y);

                } else if (i == 4) {
                    Intent y = new Intent(MainActivity.this, MainquotesActivity.class);
                    startActivity(y);
                } else if (i == 5) {
                    if (mInterstitialAd14.isLoaded()) {
                        mInterstitialAd14.show();
                    } else {
                        Intent y = new Intent(MainActivity.this, MainsabhaActivity.class);
                        startActivity(y);
                    }

                } else if (i == 6) {
                    if (mInterstitialAd7.isLoaded()) {
                        mInterstitialAd7.show();
                    } else {
                        Intent y = new Intent(MainActivity.this, MainmuslimprotectionActivity.class);
                        startActivity(y);
                    }
                } else if (i == 7) {
                if (mInterstitialAd6.isLoaded()) {
                    mInterstitialAd6.show();
                } else {
                    Intent y = new Intent(MainActivity.this, addnewzakr.class);
                    startActivity(y);
                }


                } else if (i == 8) {
                    if (mInterstitialAd5.isLoaded()) {
                        mInterstitialAd5.show();
                    } else {
                        Intent y = new Intent(MainActivity.this, rezk_doaa.class);
                        startActivity(y);
                    }

                } else if (i == 9) {
                    if (mInterstitialAd10.isLoaded()) {
                        mInterstitialAd10.show();
                    } else {
                        Intent y = new Intent(MainActivity.this, sleepzakr.class);
                        startActivity(y);
                    }


                } else if (i == 10) {
                    if (mInterstitialAd4.isLoaded()) {
                        mInterstitialAd4.show();
                    } else {
                        Intent y = new Intent(MainActivity.this, azkar_alazan.class);
                        startActivity(y);
                    }

                } else if (i == 11) {
                    if (mInterstitialAd11.isLoaded()) {
                        mInterstitialAd11.show();
                    } else {
                        Intent y = new Intent(MainActivity.this, various_zakr.class);
                        startActivity(y);
                    }


                } else if (i == 12) {
                    if (mInterstitialAd12.isLoaded()) {
                        mInterstitialAd12.show();
                    } else {
                        Intent y = new Intent(MainActivity.this, salah.class);
                        startActivity(y);
                    }


                } else if (i == 13) {
                    if (mInterstitialAd13.isLoaded()) {
                        mInterstitialAd13.show();
                    } else {
                        Intent y = new Intent(MainActivity.this, webviewforsalah.class);
                        y.putExtra("val", 8);
                        startActivity(y);
                    }


                } else if (i == 14) {
                    // Opens the same screen as index 13, but with val 10 and no interstitial.
                    Intent y = new Intent(MainActivity.this, webviewforsalah.class);
                    y.putExtra("val", 10);
                    startActivity(y);

                }
            }

        });

        final NestedScrollView scrollView = findViewById(R.id.scrollvie);

        // When the layout provides this scroll view, scrolling down hides the action bar, and
        // scrolling up or reaching the top shows it again.
        if (scrollView != null) {
            scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Each event compares the new and old y offsets. The checks are independent,
                    // so when a scroll up ends at the top, both the up branch and the top branch
                    // run.
                    if (scrollY > oldScrollY) {
                        getSupportActionBar().hide();
                        Log.i("ScrollPosition", "Scroll DOWN");
                    }

                    if (scrollY < oldScrollY) {
                        getSupportActionBar().show();
                        Log.i("ScrollPosition", "Scroll UP");
                    }

                    if (scrollY == 0) {
                        getSupportActionBar().show();
                        Log.i("ScrollPosition", "TOP SCROLL");
                    }

                    // The bottom is reached when scrollY equals the content height minus the
                    // viewport height; for example, 2000 - 800 = 1200. This case is only logged.
                    if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                        Log.i("ScrollPosition", "BOTTOM SCROLL");
                    }
                }
            });
        }

        // Enabling nested scrolling lets the grid offer its scroll deltas to nested-scrolling
        // parents, so surrounding scroll-aware views can react to it.
        ViewCompat.setNestedScrollingEnabled(simpleList, true);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the drawer to the toolbar's navigation icon. syncState, called after
        // the listener is registered, matches the icon to the drawer's current open or closed
        // state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        // This activity handles drawer clicks. A null tint list shows the menu icons in their own
        // colours instead of the default tint.
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.setItemIconTintList(null);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);


        // Each icon is mutated before tinting, so the white filter applies to this drawable only
        // and not to others sharing its constant state. Items without an icon are skipped.
        for (int i = 0; i < menu.size(); i++) {
            Drawable drawable = menu.getItem(i).getIcon();
            if (drawable != null) {
                drawable.mutate();
                drawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
            }
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            // Settings opens and this activity finishes, so returning from Settings does not reach
            // this instance.
            Intent i = new Intent(MainActivity.this, Settings.class);
            startActivity(i);
            finish();
        }
        if (id == R.id.action_privacypolicy) {
            // The privacy policy address comes from a string resource and opens in whatever app
            // handles ACTION_VIEW for it.
            String url = getResources().getString(R.string.privacypolicy_url);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);

        }
        if (id == R.id.action_share) {
            // The share text is the store page for this app's own package, built from
            // getPackageName, so it follows the installed package id.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
            String shareSub = "muslim pro App";
            intent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            intent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(intent, "Share using"));
        }
        if (id == R.id.action_notification) {

            // Shows the reminder-interval popup built in onCreate; choosing an item there updates
            // the preferences and, for items one to four, relaunches the activity.
            dropDownMenu.show();
        }
        if (id == R.id.action_report) {
            try {
                // The mailto intent carries a preset subject and body text, and NEW_TASK is added
                // before it is started.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + "feedback@app.example"));
                i.putExtra(Intent.EXTRA_SUBJECT, "Come from muslimpro App");
                i.putExtra(Intent.EXTRA_TEXT, "اترك رسالتك هنا");
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);

            } catch (ActivityNotFoundException e) {
                // no app can handle the mail intent
                Toast.makeText(MainActivity.this, getResources().getString(R.string.wrong), Toast.LENGTH_LONG).show();
            }
        }
        if (id == R.id.action_videoads) {

            // On the first tap, rewardedAd2 is still null, and the null test covers that case
            // before isLoaded is called. loadAd is asynchronous, so the isLoaded checks below see
            // the state from before this new request completes.
            if (rewardedAd2 == null || !rewardedAd2.isLoaded()) {
                rewardedAd2 = new RewardedAd(this,
                        getResources().getString(R.string.rewardViedo));
                RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
                    @Override
                    public void onRewardedAdLoaded() {
                        // Ad successfully loaded.
                    }

                    @Override
                    public void onRewardedAdFailedToLoad(LoadAdError adError) {
                        // Ad failed to load.
                    }
                };
                rewardedAd2.loadAd(new AdRequest.Builder().build(), adLoadCallback);
            }

            // The rewarded ad loaded in onCreate is tried first, then rewardedAd2. If neither is
            // ready, the user gets a snackbar asking to connect and retry. rewardedAd2 is
            // recreated and loaded again only when it holds no loaded ad, so a later tap shows it.
            if (rewardedAd.isLoaded()) {
                RewardedAdCallback adCallback = new RewardedAdCallback() {
                    @Override
                    public void onRewardedAdOpened() {
                        // Ad opened.
                    }

                    @Override
                    public void onRewardedAdClosed() {
                        // Ad closed.

                    }

                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem reward) {
                        // A snackbar on the content root acknowledges the earned reward.
                        Snackbar.make(findViewById(android.R.id.content),
                                "شكراً علي الدعم", Snackbar.LENGTH_LONG).show();

                    }

                    @Override
                    public void onRewardedAdFailedToShow(AdError adError) {
                        // Ad failed to display.
                        Snackbar.make(findViewById(android.R.id.content),
                                "فشل في تشغيل الإعلان، رجاءَ اعد المحاولة", Snackbar.LENGTH_LONG).show();

                    }
                };
                rewardedAd.show(MainActivity.this, adCallback);
            } else if (rewardedAd2.isLoaded()) {
                RewardedAdCallback adCallback = new RewardedAdCallback() {
                    @Override
                    public void onRewardedAdOpened() {
                        // Ad opened.
                    }

                    @Override
                    public void onRewardedAdClosed() {
                        // Ad closed.
                    }

                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem reward) {
                        Snackbar.make(findViewById(android.R.id.content),
                                "شكراً علي الدعم", Snackbar.LENGTH_LONG).show();
                    }

                    @Override
                    public void onRewardedAdFailedToShow(AdError adError) {
                        // Ad failed to display.
                        Snackbar.make(findViewById(android.R.id.content),
                                "فشل في تشغيل الإعلان، رجاءَ اعد المحاولة", Snackbar.LENGTH_LONG).show();
                    }
                };
                rewardedAd2.show(MainActivity.this, adCallback);
            } else {
                Snackbar.make(findViewById(android.R.id.content),
                        "لم يتم تحميل الفيديو، رجاءً قم بالإتصال بالإنترنت، واعد المحاولة", Snackbar.LENGTH_LONG).show();
            }


        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles drawer items through an else-if chain. Afterwards it closes the drawer and returns
     * true in every case, so the tapped item is shown as selected.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.

        int id = item.getItemId();

        if (id == R.id.nav_home) {
            // The market: scheme opens the store app. If no app handles it,
            // ActivityNotFoundException leads to the web URL for the same package.
            try {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException anfe) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }

        } else if (id == R.id.nav_listenazkar) {
            // Both storage permissions are needed. If either is missing, both are requested with
            // code 1 and the flow continues in onRequestPermissionsResult. Otherwise it goes
            // straight to the ad, or to the list when the ad is not loaded.
            if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                if (mInterstitialAd1azkarlisten.isLoaded()) {
                    mInterstitialAd1azkarlisten.show();
                } else {
                    Intent i = new Intent(MainActivity.this, allAzkarlistenList.class);
                    startActivity(i);
                }
            }

        } else if (id == R.id.nav_gallery) {
            // Opens the store's developer listing page through ACTION_VIEW.
            Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Mga Tec");
            Intent in = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(in);

        } else if (id == R.id.nav_slideshow) {
            // Launches another app by package name when it is installed. getLaunchIntentForPackage
            // returns null otherwise, and the dialog then offers that app's store page.
            Intent launchIntent = this.getPackageManager().getLaunchIntentForPackage("com.brirodex.almoshfwithnavigtiondrawer");
            if (launchIntent != null) {
                startActivity(launchIntent);//null pointer check in case package name was not found
            } else {
                // setCancelable(false) means back and outside taps do not dismiss the dialog. The
                // negative button's empty handler simply lets the dialog close.
                new AlertDialog.Builder(this)
                        .setIcon(R.drawable.ic_info_black_24dp)
                        .setTitle(getResources().getString(R.string.note))
                        .setCancelable(false)
                        .setMessage(getResources().getString(R.string.notequran))
                        .setPositiveButton(getResources().getString(R.string.yesquran), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.brirodex.almoshfwithnavigtiondrawer");
                                Intent in = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(in);

                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.noquran), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        })
                        .show();
            }

        } else if (id == R.id.nav_listenquranmp3) {
            // Follows the same pattern for a second companion app, with the dialog title and
            // message given inline rather than from resources.
            Intent launchIntent = this.getPackageManager().getLaunchIntentForPackage("com.brirodex.quranmp3");
            if (launchIntent != null) {
                startActivity(launchIntent);//null pointer check in case package name was not found
            } else {
                new AlertDialog.Builder(this)
                        .setIcon(R.drawable.ic_info_black_24dp)
                        .setTitle("تحميل القرآن الكريم mp3")
                        .setCancelable(false)
                        .setMessage("القرآن الكريم بالكامل بصوت اكثر من 120 قارئ منهم ماهر المعيقلي، وفارس عباد وغيرهم")
                        .setPositiveButton(getResources().getString(R.string.yesquran), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.brirodex.quranmp3");
                                Intent in = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(in);

                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.noquran), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        })
                        .show();
            }
        } else if (id == R.id.nav_tools) {

            // Opens the follow link held in a string resource.
            Uri uri = Uri.parse(getResources().getString(R.string.facebookfollow));
            Intent in = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(in);

        } else if (id == R.id.nav_share) {
            // Uses the same share intent as the options menu's share action.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
            String shareSub = "muslim pro App";
            intent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            intent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(intent, "Share using"));
        } else if (id == R.id.nav_send) {
            try {
                // Uses the same mail intent as the report action, except for the body text; the
                // catch below handles the case where no mail app is present.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + "feedback@app.example"));
                i.putExtra(Intent.EXTRA_SUBJECT, "Come from muslimpro App");
                i.putExtra(Intent.EXTRA_TEXT, "ضع رسالتك هنا");
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);

            } catch (ActivityNotFoundException e) {
                // no app can handle the mail intent
                Toast.makeText(MainActivity.this, getResources().getString(R.string.wrong), Toast.LENGTH_LONG).show();
            }

        } else if (id == R.id.nav_ark) {
            Intent i = new Intent(MainActivity.this, BookmarkActivity.class);
            startActivity(i);
        } else if (id == R.id.nav_addzakr) {
            Intent i = new Intent(MainActivity.this, addnewzakr.class);
            startActivity(i);
        }
        else if (id == R.id.nav_azkary) {
            Intent i = new Intent(MainActivity.this, addnewzakr.class);
            startActivity(i);
        }
        // Reached after every branch, including those that only start another activity or show a
        // dialog.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // On a grant, this follows the same path as the drawer item: show the listening
        // interstitial if loaded, otherwise open allAzkarlistenList directly.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (mInterstitialAd1azkarlisten.isLoaded()) {
                mInterstitialAd1azkarlisten.show();
            } else {
                Intent i = new Intent(MainActivity.this, allAzkarlistenList.class);
                startActivity(i);
            }
        } else {
            // On refusal, the listening screen is not opened, and only a short toast explains why.
            Toast.makeText(this, "لن تتمكن من الاستماع إلي الأذكار لأنك رفضت أن تعطينا الأذن بتشغيل الموسيقي علي هاتفك", Toast.LENGTH_SHORT).show();
        }

    }







}

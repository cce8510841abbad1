/*
 * Shows a screen of Arabic adhan-related texts as a scrolling list, with a banner ad below it.
 * onCreate sets up the action bar with an up arrow and keeps the screen on. It then colours the
 * bar, the status bar and the recents entry from the stored theme number, starts the ads SDK,
 * loads a banner and finally calls initRecyclerView. initRecyclerView pairs each text with a title
 * and a fixed set of icons, tags each row with a view type, and hands both arrays to
 * RV_Adapter2bigsize. Both methods read the theme from the "theme" preferences file, so a changed
 * value takes effect only when the activity is created again.
 */
package com.brirodex.azkarmuslim;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class azkar_alazan extends AppCompatActivity {

    /**
     * Holds the activity itself; it is set in onCreate before initRecyclerView passes it to the
     * adapter.
     */
    Context context;
    /**
     * Root layout; it gets the dark background only when theme 3 is stored.
     */
    RelativeLayout layoutcolor;
    private AdView mAdView;

    /**
     * Setting the status bar colour and the task description needs API 21, which this annotation
     * records.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_azkar_alazan);

        getSupportActionBar().setTitle(getResources().getString(R.string.alazan));
        // Shows the up arrow in the action bar; pressing it arrives as android.R.id.home in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Keeps the display awake while this screen is visible, so the text stays on screen
        // without touching it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        context = this;

        layoutcolor = findViewById(R.id.relativlay);

        SharedPreferences sharedPreferences = getSharedPreferences("theme", MODE_PRIVATE);//اسم خانة التخزين
        // A missing key yields 1, so a fresh install gets the red theme. Values other than 1, 2 or
        // 3 match no branch and leave the layout's default colours.
        int themeValue = sharedPreferences.getInt("themevalue",1);
        if (themeValue == 1) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.red)));
            // API 23 and up use the theme-aware getColor; API 21 and 22 fall back to the older
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.red , this.getTheme()));
            }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.red));
            }

            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
            // Sets the label, icon and header colour that this task shows in the recents screen,
            // matching the bar colour.
            ActivityManager.TaskDescription description = new ActivityManager.TaskDescription("أذكار مسلم", icon, getResources().getColor(R.color.red));
            setTaskDescription(description);

        }
        if (themeValue ==2) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue)));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.blue , this.getTheme()));
            }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.blue));
            }

            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
            ActivityManager.TaskDescription description = new ActivityManager.TaskDescription("أذكار مسلم", icon, getResources().getColor(R.color.blue));
            setTaskDescription(description);
        }
        if (themeValue ==3) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.dark)));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.dark , this.getTheme()));
            }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.dark));
            }
            // Only the dark theme repaints the root layout; red and blue keep its default
            // background.
            layoutcolor.setBackground(getResources().getDrawable(R.color.dark));

            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
            ActivityManager.TaskDescription description = new ActivityManager.TaskDescription("أذكار مسلم", icon, getResources().getColor(R.color.dark));
            setTaskDescription(description);
        }



        // Starts the ads SDK. The completion callback does nothing, and the banner load below does
        // not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Runs last, after the theme colours are set; it reads the same preference again to colour
        // the list.
        initRecyclerView();
    }


    private void initRecyclerView() {
        // Nine entries. Indexes 3 and 6 are empty strings, as are the matching titles, so those
        // rows carry no text.
        String[] azkadata = {"" +
                "اللهُ أكْبَرُ ، اللهُ أكْبَرُ" +
                "\nاللهُ أكْبَرُ ، اللهُ أكْبَرُ" +
                "\nأشْهَدُ أنَّ لا إلَهَ إلاَّ اللهُ" +
                "\nأشْهَدُ أنَّ لا إلَهَ إلاَّ اللهُ" +
                "\nأشْهَدُ أنَّ مُحَمَّداً رَسُولُ اللهِ" +
                "\nأشْهَدُ أنَّ مُحَمَّداً رَسُولُ اللهِ" +
                "\nحَيَّ عَلَى الصَّلاةِ" +
                "\nحَيَّ عَلَى الصَّلاةِ" +
                "\nحَيَّ عَلَى الفَلاحِ" +
                "\nحَيَّ عَلَى الفَلاحِ" +
                "\nاللهُ أكْبَرُ ، اللهُ أكْبَرُ" +
                "\nلاَ إلَهَ إلاَّ اللهُ","" +
                "اللهُ أكْبَرُ ، اللهُ أكْبَرُ" +
                "\nاللهُ أكْبَرُ ، اللهُ أكْبَرُ" +
                "\nأشْهَدُ أنَّ لا إلَهَ إلاَّ اللهُ" +
                "\nأشْهَدُ أنَّ لا إلَهَ إلاَّ اللهُ" +
                "\nأشْهَدُ أنَّ مُحَمَّداً رَسُولُ اللهِ" +
                "\nأشْهَدُ أنَّ مُحَمَّداً رَسُولُ اللهِ" +
                "\nحَيَّ عَلَى الصَّلاةِ" +
                "\nحَيَّ عَلَى الصَّلاةِ" +
                "\nحَيَّ عَلَى الفَلاحِ" +
                "\nحَيَّ عَلَى الفَلاحِ" +
                "\nالصلاةُ خيرٌ مِنَ النوم" +
                "\nالصلاةُ خيرٌ من النوم" +
                "\nاللهُ أكْبَرُ ، اللهُ أكْبَر" +
                "\nلاَ إلَهَ إلاَّ اللهُ\n",

                "" +
                        "اللهُ أكْبَرُ ، اللهُ أكْبَرُ" +
                        "\nأشْهَدُ أنَّ لا إلَهَ إلاَّ اللهُ" +
                        "\nأشْهَدُ أنَّ مُحَمَّداً رَسُولُ اللهِ" +
                        "\nحَيَّ عَلَى الصَّلاةِ" +
                        "\nحَيَّ عَلَى الفَلاحِ" +
                        "\nقد قامت الصلاةُ" +
                        "\nقد قامت الصلاةُ" +
                        "\nاللهُ أكْبَرُ ، اللهُ أكْبَرُ" +
                        "\nلاَ إلَهَ إلاَّ اللهُ", "",

                "يَقُولُ مِثْلَ مَا يَقُولُ الـمُؤَذِّنُ إلاَّ فِي " +
                        "\"حَيَّ عَلَى الصَّلاةِ وَحَيَّ عَلَى الفَلاَحِ\"" +
                        " فَيَقُولُ: \"لاَ حَوْلَ وَلا قُوَّةَ إلاَّ باللَّهِ\". ",

                "أَشْهَد أَنْ لا إِله إِلاَّ اللَّه وحْدهُ لا شَريك لهُ ،" +
                        " وَأَنَّ مُحمَّداً عبْدُهُ وَرسُولُهُ ، رضِيتُ بِاللَّهِ ربًّا ،" +
                        " وبمُحَمَّدٍ رَسُولاً ، وبالإِسْلامِ دِينًا "
                ,"",


                "اللَّهُمَّ صَلِّ وَسَلِّمْ وَبَارِكْ عَلَى سَيِّدِنَا مُحَمَّدٍ."+
                        "\nاللَّهُمَّ رَبَّ هَذِهِ الدَّعْوَةِ التَّامَّةِ، والصَّلاةِ القَائِمَةِ، آتِ مُـحَمَّداً الوَسِيْلَةَ والفَضِيْلَةَ، ,والدرجة العالية الرفيعة، وابْعَثْهُ اللهم المقام المَـحْمُود الَّذِي وَعَدْتَهُ، إنَّكَ لا تُخْلِفُ الـمِيْعَادِ.",
                "قَالَ رَسُولُ اللَّهِ صَلَّى اللَّهُ عَلَيْهِ وَسَلَّمَ: \"إِنَّ الدُّعَاءَ لَا يُرَدُّ بَيْنَ الْأَذَانِ وَالْإِقَامَةِ فَادْعُوا\"."};

        // Must have at least as many entries as azkadata, because the loop reads titles[i] for
        // every text index; both arrays hold nine entries.
        String[] titles = {"صيغة الآذان",
                "صيغة آذان الفجر",
                "صيغة الإقامة ", "",
                "عند سماع  المؤذن",
                "عند انتهاء المؤذن", "",
                "بعد سماع الأذان ",
                "بين الأذان والإقامة "};


        List<Data> data = new ArrayList<>();

        int[] type = new int[azkadata.length];

        for (int i = 0; i < azkadata.length; i++) {
            // Every row gets the same five icon resources, in the same order, after its text and
            // title.
            data.add(new Data(azkadata[i], titles[i],R.drawable.ic_share,R.drawable.ic_content_copy_black_24dp,R.drawable.ic_favorite_border_black_24dp,R.drawable.ic_whatsapp,R.drawable.ic_messenger));
            // Type 1 goes to indexes above 1 that divide evenly by 3. For nine entries that is i =
            // 3 and i = 6, exactly the empty entries; all other rows are type 0.
            if (i > 1 && i % 3 == 0) {
                type[i] = 1;
            } else {
                type[i] = 0;
            }
        }

        RecyclerView recyclerViewAzkar = findViewById(R.id.recycler_viewazkan);
        // The adapter receives the list, the parallel type array and the activity context; type[i]
        // describes data.get(i).
        RV_Adapter2bigsize adapter2 = new RV_Adapter2bigsize(data,type,context);
        recyclerViewAzkar.setAdapter(adapter2);
        recyclerViewAzkar.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewAzkar.setLayoutManager(new LinearLayoutManager(this));

        SharedPreferences sharedPreferences2 = getSharedPreferences("theme", MODE_PRIVATE);//اسم خانة التخزين
        int themeValue = sharedPreferences2.getInt("themevalue",1);
        // Theme 3 also darkens the list itself, matching the root layout painted in onCreate.
        if (themeValue == 3) {
            recyclerViewAzkar.setBackground(getResources().getDrawable(R.color.dark));

        }

        // Declares that item changes do not resize the RecyclerView, so it can skip re-measuring
        // its own bounds.
        recyclerViewAzkar.setHasFixedSize(true);
        adapter2.notifyDataSetChanged();
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity and returns to whichever screen launched it; super
        // still runs for every item.
        if (item.getItemId() == android.R.id.home) {
            azkar_alazan.this.finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

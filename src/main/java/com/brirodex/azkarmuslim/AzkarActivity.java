package com.brirodex.azkarmuslim;

import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the screens that the first screens open: title and up arrow, the saved theme on the
 * bars, the recents entry and (dark) the page, and for the lists the banner and the rows.
 */
public class AzkarActivity extends AppCompatActivity {
    /**
     * The AlarmSoundService recording this screen plays (1 morning, 2 evening, 3 sleep); 0 for
     * none.
     */
    int music;
    boolean playing;

    /**
     * Returns the saved theme, 1 red (default), 2 blue or 3 dark. Other values keep the theme's own
     * colours, as on the other screens. A page given is painted dark in the dark theme.
     */
    int applyTheme(String title, View page) {
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        int value = getSharedPreferences("theme", MODE_PRIVATE).getInt("themevalue", 1);
        if (value >= 1 && value <= 3) {
            int color = ContextCompat.getColor(this, new int[]{R.color.red, R.color.blue, R.color.dark}[value - 1]);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(color));
            getWindow().setStatusBarColor(color);
            setTaskDescription(new ActivityManager.TaskDescription("أذكار مسلم",
                    BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round), color));
        }
        if (value == 3 && page != null) {
            page.setBackgroundResource(R.color.dark);
        }
        return value;
    }

    /**
     * Shows the list screen: texts[i] with seconds[i], the repeat count for RV_Adapter or the title
     * for RV_Adapter2bigsize (big). Every fifth entry after the first is an empty ad row.
     */
    void showList(int layout, int title, int recycler, String[] texts, String[] seconds, boolean big) {
        setContentView(layout);
        RecyclerView recyclerView = findViewById(recycler);
        if (applyTheme(getString(title), findViewById(R.id.relativlay)) == 3) {
            recyclerView.setBackgroundResource(R.color.dark);
        }
        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
        List<Data> data = new ArrayList<>();
        int[] flags = new int[texts.length];
        for (int i = 0; i < texts.length; i++) {
            data.add(new Data(texts[i], seconds[i], R.drawable.ic_share, R.drawable.ic_content_copy_black_24dp,
                    R.drawable.ic_favorite_border_black_24dp, R.drawable.ic_whatsapp, R.drawable.ic_messenger));
            flags[i] = i > 1 && i % 5 == 0 ? 1 : 0;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(big ? new RV_Adapter2bigsize(data, flags, this) : new RV_Adapter(data, flags, this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (music > 0) {
            getMenuInflater().inflate(R.menu.music, menu);
        }
        return true;
    }

    /**
     * The music item plays this screen's recording through AlarmSoundService, which reads its
     * number from "musicnum"/"musickey"; tapped again, it stops it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.action_music) {
            Intent service = new Intent(this, AlarmSoundService.class);
            stopService(service);
            if (!playing) {
                getSharedPreferences("musicnum", MODE_PRIVATE).edit().putInt("musickey", music).commit();
                startService(service);
            }
            playing = !playing;
        }
        return super.onOptionsItemSelected(item);
    }
}

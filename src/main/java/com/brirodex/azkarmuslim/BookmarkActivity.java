/*
 * Shows saved bookmarks in a RecyclerView. onCreate first stores addbook=1 in the
 * "valueofaddorbook" preferences and colours the action bar, status bar and task description
 * according to the stored theme. It then reads two JSON string lists, links and titles, from
 * "PREFERENCES_NAME". If the link list has entries, the empty-state layout is hidden and
 * initRecyclerView builds the rows from the same preferences. Otherwise the empty-state layout is
 * shown.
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
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BookmarkActivity extends AppCompatActivity {
    /**
     * Map keys for the rows that initRecyclerView adds to listRowData.
     */
    public static String TAG_TITLE = "title";
    public static String TAG_LINK = "link";

    ListView listView;
    /**
     * Holds one map per bookmark with the TAG_TITLE and TAG_LINK entries, rebuilt on each
     * initRecyclerView call.
     */
    ArrayList<HashMap<String, String>> listRowData;

    ListAdapter adapter;
    LinearLayout linearLayout;
    Context context;
    RelativeLayout layoutcolor;


    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Needs API 21 because setStatusBarColor and setTaskDescription do not exist below Lollipop.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bookmark);
        context = this;
        SharedPreferences prefs = getSharedPreferences("valueofaddorbook", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("addbook", 1);
        // commit writes synchronously, so the flag is stored before the rest of the screen is set
        // up.
        editor.commit();

        layoutcolor = findViewById(R.id.relav);
        getSupportActionBar().setTitle(getString(R.string.menu_bookmark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        SharedPreferences prefs5 = getSharedPreferences("theme", MODE_PRIVATE);
        // The default is 1, the red theme, when no theme was saved. Values other than 1, 2 and 3
        // keep the layout's default colours.
        int themeValue = prefs5.getInt("themevalue", 1);
        if (themeValue == 1) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.red)));//actionbarcolor
            // The getColor overload that takes a Theme exists from API 23, so older devices use
            // the one-argument form.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                this.getWindow().setStatusBarColor(this.getResources().getColor(R.color.red, this.getTheme()));
            } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                this.getWindow().setStatusBarColor(this.getResources().getColor(R.color.red));
            }
            Bitmap icon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher_round);

            setTaskDescription(new ActivityManager.TaskDescription("أذكار مسلم", icon, this.getResources().getColor(R.color.red)));


        }
        if (themeValue == 2) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue)));//actionbarcolor
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                this.getWindow().setStatusBarColor(this.getResources().getColor(R.color.blue, this.getTheme()));
            } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                this.getWindow().setStatusBarColor(this.getResources().getColor(R.color.blue));
            }
            Bitmap icon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher_round);

            setTaskDescription(new ActivityManager.TaskDescription("أذكار مسلم", icon, this.getResources().getColor(R.color.blue)));


        }
        if (themeValue == 3) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.dark)));//actionbarcolor
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                this.getWindow().setStatusBarColor(this.getResources().getColor(R.color.dark, this.getTheme()));
            } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                this.getWindow().setStatusBarColor(this.getResources().getColor(R.color.dark));
            }
            // Only the dark theme also repaints the background of the root layout.
            layoutcolor.setBackground(getResources().getDrawable(R.color.dark));
            Bitmap icon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher_round);

            setTaskDescription(new ActivityManager.TaskDescription("أذكار مسلم", icon, this.getResources().getColor(R.color.dark)));


        }

        linearLayout=findViewById(R.id.emptyList);
        //receivedata
        SharedPreferences prefs2 = getSharedPreferences("PREFERENCES_NAME", MODE_PRIVATE);
        // Returns null when nothing was saved. Gson turns a null string into a null list, which
        // sends the screen to the empty state.
        String links = prefs2.getString("links", null);
        String titles = prefs2.getString("title", null);
        listRowData = new ArrayList<>();
        Gson gson = new Gson();
        ArrayList<String> linkarray = gson.fromJson(links, new TypeToken<ArrayList<String>>() {}.getType());
        ArrayList<String> titlearray = gson.fromJson(titles, new TypeToken<ArrayList<String>>() {}.getType());
        // Only the link list decides visibility. The titles are parsed again inside
        // initRecyclerView.
        if (linkarray != null && linkarray.size() > 0) {linearLayout.setVisibility(View.GONE);initRecyclerView();}
        else {linearLayout.setVisibility(View.VISIBLE);}
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    private void initRecyclerView(){
        //receivedata
        SharedPreferences prefs2 = getSharedPreferences("PREFERENCES_NAME", MODE_PRIVATE);
        String links = prefs2.getString("links", null);
        String titles = prefs2.getString("title", null);
        listRowData = new ArrayList<>();

        // Both strings must be present before anything is parsed. If either is missing, the list
        // stays empty.
        if(links!=null&&titles!=null) {
            Gson gson = new Gson();
            ArrayList<String> linkarray = gson.fromJson(links, new TypeToken<ArrayList<String>>() {
            }.getType());
            ArrayList<String> titlearray = gson.fromJson(titles, new TypeToken<ArrayList<String>>() {
            }.getType());
            // The loop runs over the links. The title list must have at least as many entries, or
            // titlearray.get(i) throws IndexOutOfBoundsException.
            for (int i = 0; i < linkarray.size(); i++) {
                HashMap<String, String> map = new HashMap<>();
                // An empty title gets a one-based label, so index 0 becomes "Bookmark 1". A null
                // element throws at length().
                if (titlearray.get(i).length() == 0) {
                    map.put(TAG_TITLE, "Bookmark " + (i + 1));
                } else {
                    map.put(TAG_TITLE, titlearray.get(i));
                }
                map.put(TAG_LINK, linkarray.get(i));
                listRowData.add(map);
            }
            List<Data> data = new ArrayList<>();
            // marks the positions that show an ad row
            int[] arrayad = new int[linkarray.size()];
            for (int i = 0; i < linkarray.size(); i++) {
                // The link goes into Data.name and the raw title, not the "Bookmark n" label, into
                // numbercount. Then follow the share, copy, delete, WhatsApp and Messenger icon
                // ids.
                data.add(

                        new Data(
                                linkarray.get(i),
                                titlearray.get(i),
                                R.drawable.ic_share,
                                R.drawable.ic_content_copy_black_24dp,
                                R.drawable.ic_delete_black_24dp,
                                R.drawable.ic_whatsapp,
                                R.drawable.ic_messenger

                        ));
                // The check i > 1 excludes index 0 even though 0 % 5 == 0. With 12 bookmarks, only
                // indices 5 and 10 are flagged.
                if (i>1&&i % 5 == 0) {
                    arrayad[i]=1;
                }
                else
                {   arrayad[i]=0;   }
            }

            RecyclerView recyclerView = findViewById(R.id.recycler_viewbookmark);
            // The adapter gets one ad flag per bookmark, so arrayad and data have equal length.
            RV_AdapterForAddandBookmark adapterrv = new RV_AdapterForAddandBookmark(data,arrayad,context);
            recyclerView.setAdapter(adapterrv);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            SharedPreferences prefs5 = getSharedPreferences("theme", MODE_PRIVATE);
            int themeValue = prefs5.getInt("themevalue", 1);
            // For the dark theme the list background is painted to match the root layout.
            if (themeValue == 3) {recyclerView.setBackground(getResources().getDrawable(R.color.dark));}
            // This tells RecyclerView that changes to the adapter's contents do not change the
            // size of the view itself.
            recyclerView.setHasFixedSize(true);
            adapterrv.notifyDataSetChanged();


        }

    }
}

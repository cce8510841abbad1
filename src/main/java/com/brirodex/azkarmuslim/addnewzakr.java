/*
 * Lets the user store their own entries, each a title and a text kept as two parallel JSON string
 * arrays in preferences, and shows them in a list. onCreate wires the add button and loads a
 * banner ad. It then records a flag in another preferences file, applies the saved theme colour,
 * and reads the stored arrays, calling initRecyclerView only when the text array is non-empty.
 * Submitting works as a toggle: a text already stored is removed together with the title at the
 * same index, otherwise both are appended. The activity then restarts itself so the list is
 * rebuilt from storage. The action bar item shows or hides the form panel, and the back key hides
 * it before leaving the screen.
 */
package com.brirodex.azkarmuslim;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Screen for entries the user adds: a form to add or remove an entry and a RecyclerView listing
 * the saved ones, both backed by the MY_AZKAR_PREFERENCES preferences file.
 */
public class addnewzakr extends AppCompatActivity {
    /**
     * Root layout whose background is changed only when the saved theme value is 3.
     */
    RelativeLayout layoutcolor;

    Button addzakr;
    EditText editZakr;
    EditText editTitleZakr;
    /**
     * The add form panel: the action bar item toggles it, and it is hidden after a save and by the
     * back key.
     */
    LinearLayout layoutofaddzakr;
    /**
     * Set to this in onCreate and handed to the adapter, so initRecyclerView must run after that
     * assignment.
     */
    Context context;
    EditText editText;
    //list of links
    public static final String MY_AZKAR_PREFERENCES = "PREFERENCES_NAMEe";
    public static final String WEB_LINKS = "links";
    public static final String WEB_TITLE = "title";
    //that for listview
    public static String TAG_TITLE = "title";
    public static String TAG_LINK = "link";
    ListAdapter listAdapter;
    /**
     * One map per stored entry, rebuilt from scratch by initRecyclerView each time it runs.
     */
    ArrayList<HashMap<String, String>> listRowData;
    ListView listViews;
    LinearLayout linearLayout;

    private AdView mAdView;
    SwipeRefreshLayout mSwipeRefreshLayout;


    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addnewzakr);

        context=this;
        layoutofaddzakr=findViewById(R.id.layoutofaddzakr);
        addzakr=findViewById(R.id.btn_addzakr);
        editTitleZakr=findViewById(R.id.edittitlezakr);
        editZakr=findViewById(R.id.editzakr);


        // The ad is requested right after initialize without waiting for the empty completion
        // callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        // Sentence capitalisation and multi-line input apply only to the text field; the title
        // field keeps whatever input type the layout gives it.
        editZakr.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE);


        addzakr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title and text are captured here and reused by every branch below, including
                // the removal path, which ignores the title.
                String title=editTitleZakr.getText().toString();
                String link=editZakr.getText().toString();

                // Only character length decides emptiness, so a field holding just spaces counts
                // as filled; an empty title or text stops the save with a single generic message.
                if (editTitleZakr.length() == 0 || editZakr.equals("") || editTitleZakr == null
                        || editZakr.length() == 0 || editZakr.equals("") || editZakr == null) {
                    Toast.makeText(addnewzakr.this, getResources().getString(R.string.add_something), Toast.LENGTH_SHORT).show();
                }else
                {

                    if (editTitleZakr.length()==0 || editZakr.equals("") || editTitleZakr==null)
                    {
                        Toast.makeText(addnewzakr.this, "يجب إضافة عنوان", Toast.LENGTH_SHORT).show();

                    }else{

                        if (editZakr.length()==0 || editZakr.equals("") || editZakr==null)
                        {
                            Toast.makeText(addnewzakr.this, "يجب إضافة ذكر", Toast.LENGTH_SHORT).show();

                        }else{

                            // hide layout
                            layoutofaddzakr.setVisibility(View.GONE);
                            //--------------------------add new bookmark to saved list -----------------
                            //if the link found the delete it
                            String newTitle;
                            // Both keys must be present to merge with existing data; if either is
                            // missing, the else branch below overwrites both with fresh
                            // one-element arrays.
                            SharedPreferences mPrefs=getSharedPreferences(MY_AZKAR_PREFERENCES, MODE_PRIVATE);
                            String json =  mPrefs.getString(WEB_LINKS, null);//here i get links from shared preferences in gson "JSON format"
                            String titlesJson =  mPrefs.getString(WEB_TITLE, null);

                            if(json != null && titlesJson!=null){
                                Gson gson = new  Gson();
                                //here I convert again to ArrayList<String>
                                ArrayList<String> links = gson.fromJson(json, new TypeToken<ArrayList<String>>(){}.getType());
                                ArrayList<String> titles = gson.fromJson(titlesJson, new TypeToken<ArrayList<String>>(){}.getType());

                                //if link exists now delete it
                                if(links.contains(link)){
                                    // The title is removed by the index of the first matching text
                                    // before that text is removed, since removing the text first
                                    // would shift or lose the index. Example: texts [a, b], titles
                                    // [x, y], submitting b: index 1 gives titles [x] and texts
                                    // [a].
                                    titles.remove(links.indexOf(link));
                                    links.remove(link);
                                    SharedPreferences.Editor editor =mPrefs.edit();
                                    Gson gsonNew = new Gson();
                                    String jsonLinksnew = gsonNew.toJson(links);//gson encoding
                                    String jsonTitlesnew = gsonNew.toJson(titles);//gson encoding
                                    editor.putString(WEB_LINKS, jsonLinksnew);
                                    editor.putString(WEB_TITLE, jsonTitlesnew);
                                    editor.apply();
                                    // The message shown afterwards tells the user whether the
                                    // submission removed an entry or added one.
                                    newTitle=getResources().getString(R.string.remove_marknewzakr);
                                }else {
                                    //else add link
                                    links.add(link);
                                    // Appending both keeps the indices aligned; identical texts
                                    // never pile up because a match takes the removal branch
                                    // instead, though titles may repeat.
                                    titles.add(title);
                                    SharedPreferences.Editor editor =mPrefs.edit();
                                    Gson gsonNew = new Gson();
                                    String jsonLinksnew = gsonNew.toJson(links);//gson encoding
                                    String jsonTitlesnew = gsonNew.toJson(titles);//gson encoding
                                    editor.putString(WEB_LINKS, jsonLinksnew);//finally save in shared preferences
                                    editor.putString(WEB_TITLE, jsonTitlesnew);//finally save in shared preferences
                                    editor.apply();
                                    newTitle=getResources().getString(R.string.add_newzakr);
                                }

                            }
                            //إذا كانة قائمة المفضلة فارغة تماماً ثم سجل الرابط في SharedPref
                            else {

                                // First entry ever (or one array missing): both arrays start with
                                // just this pair.
                                ArrayList<String> links = new ArrayList<String>();
                                ArrayList<String> titles = new ArrayList<String>();
                                links.add(link);
                                titles.add(title);

                                SharedPreferences.Editor editor = mPrefs.edit();
                                Gson gson = new Gson();
                                String jsonLinks = gson.toJson(links);//gson encoding
                                String jsonTitles = gson.toJson(titles);//gson encoding
                                editor.putString(WEB_LINKS, jsonLinks);
                                editor.putString(WEB_TITLE, jsonTitles);

                                // apply updates the in-memory preferences at once and writes to
                                // disk in the background, so the restarted screen reads the new
                                // arrays.
                                editor.apply();
                                newTitle=getResources().getString(R.string.add_newzakr);
                            }



                            // newTitle is assigned on every path above, so the toast always has a
                            // message.
                            Toast.makeText(addnewzakr.this, newTitle, Toast.LENGTH_SHORT).show();
                            //---------------------------------end------------------------------------
                            finish();
                            // The adapter is never updated in place; finishing and starting a new
                            // instance makes onCreate rebuild the list from storage.
                            Intent newD=new Intent(addnewzakr.this,addnewzakr.class);
                            startActivity(newD);

                        }
                    }
                }
            }
        });

        // Stores 2 under addbook in a separate preferences file each time this screen is created;
        // commit writes synchronously.
        final SharedPreferences pre=getSharedPreferences("valueofaddorbook", MODE_PRIVATE);
        SharedPreferences.Editor editor=pre.edit();
        editor.putInt("addbook",2);
        editor.commit();


        // Enabling the up arrow makes android.R.id.home reach onOptionsItemSelected, which
        // finishes the screen.
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(getResources().getString(R.string.azkary));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        linearLayout = findViewById(R.id.emptyList);

        //initialize layout
        layoutcolor=findViewById(R.id.relavadd);

        LayoutInflater inflater =  (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.newzakr, null);


        //---------shared preferences--------------------
        SharedPreferences sharedPreferences= getSharedPreferences("theme", MODE_PRIVATE);
        // Defaults to 1 when no theme was saved; values other than 1, 2 or 3 leave the default
        // colours.
        int valueTheme = sharedPreferences.getInt("themevalue", 1);

        //theme one
        if (valueTheme == 1) {
            // Each theme branch colours the action bar, the status bar and the recents entry
            // (label, round launcher icon and colour) with the same colour resource.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.red)));
            // The Theme-taking getColor needs API 23; older devices from API 21 use the
            // single-argument form, and setStatusBarColor itself needs API 21.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.red, this.getTheme()));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.red));
            }
            String name = "أذكار مسلم";
            Bitmap icon  = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
            setTaskDescription(new ActivityManager.TaskDescription(name, icon, getResources().getColor(R.color.red)));

        }
        //theme two
        if (valueTheme == 2) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue)));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.blue, this.getTheme()));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.blue));
            }
            String name = "أذكار مسلم";
            Bitmap icon  = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
            setTaskDescription(new ActivityManager.TaskDescription(name, icon, getResources().getColor(R.color.blue)));
        }
        //theme three
        if (valueTheme == 3) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.dark)));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.dark, this.getTheme()));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.dark));
            }
            String name = "أذكار مسلم";
            Bitmap icon  = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
            setTaskDescription(new ActivityManager.TaskDescription(name, icon, getResources().getColor(R.color.dark)));
            // Only the dark theme also repaints the root layout background.
            layoutcolor.setBackground(getResources().getDrawable(R.color.dark));
        }

        //to check is empty or not
        SharedPreferences mPrefs=getSharedPreferences(MY_AZKAR_PREFERENCES, MODE_PRIVATE);
        // Only the text array decides emptiness here; initRecyclerView additionally requires the
        // title array before building anything.
        String json =  mPrefs.getString(WEB_LINKS, null);//here i get links from shared preferences in gson "JSON format"
        String titlesJson =  mPrefs.getString(WEB_TITLE, null);//here i get titles from shared preferences in gson "JSON format"
        listRowData = new ArrayList<HashMap<String, String>>();//that for listview
        // A missing key or an empty array leaves the empty-state view visible and no adapter is
        // attached.
        if(json != null){
            Gson gson = new  Gson();
            //here I convert again to ArrayList<String>
            ArrayList<String> links = gson.fromJson(json, new TypeToken<ArrayList<String>>(){}.getType());
            ArrayList<String> titles = gson.fromJson(titlesJson, new TypeToken<ArrayList<String>>(){}.getType());

            //if the list of bookmark link not empty -> start add it
            if (links != null && links.size() > 0) {
                //if not empty then hide the empty view
                linearLayout.setVisibility(View.GONE);
                // Reached only with at least one stored text; initRecyclerView re-reads
                // preferences itself rather than reusing these lists.
                initRecyclerView();

            } else {
                //if empty then show the empty view
                linearLayout.setVisibility(View.VISIBLE);

            }

        }
        else{
            //if empty then show the empty view ولا تقم بتعبئة القائمة
            linearLayout.setVisibility(View.VISIBLE);

        }


    }

    /**
     * Inflates the browser menu, which supplies the action_bookmark item; returning true makes the
     * menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.browser, menu);
        return true;
    }

    /**
     * Home closes the screen. action_bookmark shows the form only from GONE; from VISIBLE or
     * INVISIBLE it sets GONE.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        if (item.getItemId() == android.R.id.home){
            finish();
        } else if (id== R.id.action_bookmark)
        {

            if ( layoutofaddzakr.getVisibility() == View.GONE )
            {
                layoutofaddzakr.setVisibility(View.VISIBLE );
            }
            else
            {
                layoutofaddzakr.setVisibility(View.GONE );

            }

        }


        // Every item still goes through the base class, and its result is returned.
        return super.onOptionsItemSelected(item);
    }




    //==============================================================================================
    private void initRecyclerView(){
        //to check is empty or not
        SharedPreferences mPrefs=getSharedPreferences(MY_AZKAR_PREFERENCES, MODE_PRIVATE);
        // Reads the arrays fresh, so the list reflects the last saved state rather than the values
        // read in onCreate.
        String json =  mPrefs.getString(WEB_LINKS, null);//here i get links from shared preferences in gson "JSON format"
        String titlesJson =  mPrefs.getString(WEB_TITLE, null);//here i get titles from shared preferences in gson "JSON format"
        listRowData = new ArrayList<HashMap<String, String>>();//that for listview
        if(json != null && titlesJson!=null){
            Gson gson = new  Gson();
            //here I convert again to ArrayList<String>
            ArrayList<String> links = gson.fromJson(json, new TypeToken<ArrayList<String>>(){}.getType());
            ArrayList<String> titles = gson.fromJson(titlesJson, new TypeToken<ArrayList<String>>(){}.getType());
            //if the list of bookmark link not empty -> start add it
            HashMap<String,String> m;
            // titles.get(i) relies on the parallel-array rule: the title array must be at least as
            // long as the text array.
            for(int i =0; i < links.size(); i++){
                m = new HashMap<String,String>();
                //get title
                String title;
                // An empty title falls back to a numbered label, so index 0 becomes "Bookmark 1".
                // This fallback only reaches listRowData; the Data items below receive the stored
                // title unchanged.
                if (titles.get(i).length()==0){
                    title="Bookmark "+(i+1);
                }else{
                    title=titles.get(i);
                }


                m.put(TAG_TITLE,title);
                //get link
                m.put(TAG_LINK,links.get(i));

                listRowData.add(m);
            }

            // Each Data item pairs a stored text and title with the five icon resources for its
            // row actions.
            List<Data>list=new ArrayList<>();
            // One marker per row, passed to the adapter alongside the items and filled in the same
            // loop.
            int[] id = new int[links.size()];

            for (int i=0;i<links.size();i++)
            {
                list.add(new Data(
                        links.get(i),
                        titles.get(i),
                        R.drawable.ic_share,
                        R.drawable.ic_content_copy_black_24dp,
                        R.drawable.ic_delete_black_24dp,
                        R.drawable.ic_whatsapp,
                        R.drawable.ic_messenger
                ));
                // mark every fifth item (after the second) with 1
                if (i>1 && i%5==0){
                    // With 12 entries, positions 5 and 10 get 1 and all others 0; position 0 is
                    // excluded by i>1.
                    id[i]=1;
                }else {
                    id[i]=0;
                }
            }

            final RecyclerView recyclerView=findViewById(R.id.recycler_viewadd);

            final RV_AdapterForAddandBookmark adapter;
            // The adapter receives the items, the marker array and the context assigned in
            // onCreate.
            adapter=new RV_AdapterForAddandBookmark(list,id,context);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setLayoutManager(new LinearLayoutManager(this));

            //shared preferences.
            SharedPreferences sharedPreferences= getSharedPreferences("theme", MODE_PRIVATE);
            int valueTheme = sharedPreferences.getInt("themevalue", 1);
            // Matches the dark root background applied in onCreate for theme 3.
            if (valueTheme == 3) {
                recyclerView.setBackground(getResources().getDrawable(R.color.dark));
            }

            // Declares that item changes do not alter the RecyclerView's own size.
            recyclerView.setHasFixedSize(true);
            // Redraws all rows from the list just attached.
            adapter.notifyDataSetChanged();
        }
    }



//======================================================================================================================
    //OVERRIDE PRESSED BACK BUTTON
    @Override
    public void onBackPressed() {
        // While the form is visible, back only hides it, and a second press leaves the screen.
        if (layoutofaddzakr.getVisibility() == View.VISIBLE) {
            layoutofaddzakr.setVisibility(View.GONE);
        }else{
            super.onBackPressed();
        }
    }


}

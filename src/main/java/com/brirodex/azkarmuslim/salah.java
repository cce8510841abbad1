/*
 * Shows a grid of eight prayer topics and opens webviewforsalah with an integer "val" extra naming
 * the topic to show. onCreate keeps the screen on and applies the saved colour theme to the bars
 * and the recent-apps entry. It then binds the parallel title and image arrays to gridAdapter.
 * Grid taps and seven public methods that take a View both launch that same activity, and every
 * code those methods send also appears in the grid's switch; for example, waterforpray and tile 0
 * both send 3.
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
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

public class salah extends AppCompatActivity {
    /**
     * One Intent is reused for every tap; putExtra replaces the previous val, so each launch
     * carries only the latest code.
     */
    Intent webIntent;

    /**
     * setStatusBarColor and setTaskDescription exist from API 21, which this annotation declares
     * for the whole method.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salah);
        getSupportActionBar().setTitle("الصلاة");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The screen stays awake while this list is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        webIntent=new Intent(this,webviewforsalah.class);
        GridView gridView =findViewById(R.id.salahGridView);
        SharedPreferences themePreferences = getSharedPreferences("theme",
                Context.MODE_PRIVATE);
        // Values 1, 2 and 3 colour the action bar, status bar and recent-apps entry red, blue or
        // dark. Only 3 also darkens the grid background, and any other value changes none of
        // these.
        final int themeValue = themePreferences.getInt("themevalue",1);
        if(themeValue==1){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.red)));
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                getWindow().setStatusBarColor(getResources().getColor(R.color.red,getTheme())) ;}
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.red)) ; }
            Bitmap lIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);

            // The task description labels this screen's recent-apps card with the app name, the
            // round launcher icon and the theme colour.
            ActivityManager.TaskDescription tD = new ActivityManager.TaskDescription("أذكار مسلم", lIcon, getResources().getColor(R.color.red));
            setTaskDescription(tD);}if(themeValue==2){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue)));
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                getWindow().setStatusBarColor(getResources().getColor(R.color.blue,getTheme())) ; }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.blue)) ;}
            Bitmap lIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);

            ActivityManager.TaskDescription tD = new ActivityManager.TaskDescription("أذكار مسلم", lIcon, getResources().getColor(R.color.blue));
            setTaskDescription(tD);
        }  if(themeValue==3){
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.dark)));
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                getWindow().setStatusBarColor(getResources().getColor(R.color.dark,getTheme())) ; }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.dark)) ; }
            gridView.setBackgroundColor(getResources().getColor(R.color.dark));
            Bitmap lIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);

            ActivityManager.TaskDescription tD = new ActivityManager.TaskDescription("أذكار مسلم", lIcon, getResources().getColor(R.color.dark));
            setTaskDescription(tD);
        }
        // Titles and images are paired by index, so both arrays must keep eight entries in the
        // order the switch below expects.
        gridAdapter gridAdapter =new gridAdapter(this,mThumbIds,myimage);
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The val code is not the position itself: position 2 sends 1, position 6 sends 2, and
            // position 7 sends 9, a code none of the methods below send. A position past 7 opens
            // nothing.
            switch (position){
                case 0:
                    webIntent.putExtra("val",3);
                    startActivity(webIntent);
                    break;
                case 1:
                    webIntent.putExtra("val",4);
                    startActivity(webIntent);
                    break;
                case 2:
                    webIntent.putExtra("val",1);
                    startActivity(webIntent);
                    break;
                case 3:
                    webIntent.putExtra("val",7);
                    startActivity(webIntent);
                    break;
                case 4:
                    webIntent.putExtra("val",5);
                    startActivity(webIntent);
                    break;
                case 5:
                    webIntent.putExtra("val",6);
                    startActivity(webIntent);
                    break;
                case 6:
                    webIntent.putExtra("val",2);
                    startActivity(webIntent);
                    break;
                case 7:
                    webIntent.putExtra("val",9);
                    startActivity(webIntent);
                    break;
            }
            }
        });

        }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Each of these methods ignores its View and sends a fixed code; the View parameter matches
     * the form that a layout onClick handler takes.
     */
    public void gotohowtopray(View view){
        Intent intent=new Intent(this,webviewforsalah.class);
        intent.putExtra("val",1);
        startActivity(intent);
    }
    public void conditionofpray(View view){
        Intent intent=new Intent(this,webviewforsalah.class);
        intent.putExtra("val",2);
        startActivity(intent);
    }
    public void waterforpray(View view){
        Intent intent=new Intent(this,webviewforsalah.class);
        intent.putExtra("val",3);
        startActivity(intent);
    }
    public void readyforpray(View view){
        Intent intent=new Intent(this,webviewforsalah.class);
        intent.putExtra("val",4);
        startActivity(intent);
    }
    public void wronginpray(View view){
        Intent intent=new Intent(this,webviewforsalah.class);
        intent.putExtra("val",5);
        startActivity(intent);
    } public void selectsalah(View view){
        Intent intent=new Intent(this,webviewforsalah.class);
        intent.putExtra("val",6);
        startActivity(intent);
    } public void wronduringsalah(View view){
        Intent intent=new Intent(this,webviewforsalah.class);
        intent.putExtra("val",7);
        startActivity(intent);
    }

    /**
     * Grid titles in display order; index i pairs with myimage[i].
     */
    public String[] mThumbIds={
            "الوضوء","الاستعداد للصلاة","كيفية الصلاة","سجود السهو","ما يبطل الصلاة","صلاة الاستخارة",
            "شروط الصلاة","سجود التلاوة"
    };
    /**
     * Image resources for each tile; muslimprotection is used at both index 2 and index 7.
     */
    public int [] myimage={R.drawable.morning, R.drawable.evening,
            R.drawable.muslimprotection, R.drawable.afterprayer, R.drawable.islam,R.drawable.motavative,
            R.drawable.sabiha,R.drawable.muslimprotection};
}

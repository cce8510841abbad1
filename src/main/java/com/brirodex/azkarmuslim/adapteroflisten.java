/*
 * Binds a RecyclerView of listening rows and turns row taps into downloads of five audio files, or
 * into opening the player, with a full-screen ad shown first when one is ready. The constructor
 * keeps the given list both as the shown list and as the full list, and loads five ads. Each ad's
 * close handler opens the player with one number. onBindViewHolder maps each shown row back to its
 * full-list index, sets the download button from whether that file is on storage, and fixes both
 * tap handlers to that index. getFilter narrows the shown list by name, and publishing its result
 * rebinds every row.
 */
package com.brirodex.azkarmuslim;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the five listening rows. A row's position in the full list decides what it does, also
 * while a search shows fewer rows. Positions 0 to 4 map to the files morning, evening, sleep, roqa
 * and wakeup, and to player numbers 1 to 5. Rows past position 4 show text and image but do nothing
 * on tap.
 */
public class adapteroflisten extends RecyclerView.Adapter<adapteroflisten.MyHolder> implements Filterable {
    /**
     * Rows currently shown; getItemCount and the shown position passed to onBindViewHolder refer
     * to this list, and publishResults replaces it after each search.
     */
    List<listenData> list = new ArrayList<>();
    /**
     * Full list that the filter searches and that indexes are taken from; the constructor makes it
     * the same object the caller passed in, so rows added to that list later are seen here too.
     */
    List<listenData> list1 = new ArrayList<>();
    /**
     * Assigned in the constructor but not read by any method in this class.
     */
    List<listenData> list2 = new ArrayList<>();
    private Context context;
    /**
     * One ad per playable row, so a tap on row N shows ad N and that ad's close handler opens the
     * player with number N+1.
     */
    private InterstitialAd mInterstitialAd1;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;

    /**
     * Static, so it is shared by every adapter instance; this class only reads it. While it is
     * true, download taps and play taps on rows 0 to 4 show the wait toast and do nothing else.
     */
    public static Boolean isdownloading = false;


    //constructor
    public adapteroflisten(final Context context , List<listenData> list) {
        // No copy is made: list, list1 and list2 all start as the caller's list object.
        this.context = context;
        this.list = list;
        list1 = list;
        list2 = list;

 // first ad
        mInterstitialAd1 = new InterstitialAd(context);
        // All five ads use the same ad unit string and are each requested once, here.
        mInterstitialAd1.setAdUnitId(context.getResources().getString(R.string.initoflisten));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());
        // Closing the ad is the only way this ad opens the player, so a tap that showed it starts
        // playback only after the user dismisses it.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(context , musicplayactivity.class);
                intent.putExtra("intnumber" , 1);
                context.startActivity(intent);

            }
        });

//second ad
        mInterstitialAd2 = new InterstitialAd(context);
        mInterstitialAd2.setAdUnitId(context.getResources().getString(R.string.initoflisten));
        mInterstitialAd2.loadAd(new AdRequest.Builder().build());
        mInterstitialAd2.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(context , musicplayactivity.class);
                intent.putExtra("intnumber" , 2);
                context.startActivity(intent);

            }
        });

 // third ad
        mInterstitialAd3 = new InterstitialAd(context);
        mInterstitialAd3.setAdUnitId(context.getResources().getString(R.string.initoflisten));
        mInterstitialAd3.loadAd(new AdRequest.Builder().build());
        mInterstitialAd3.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(context , musicplayactivity.class);
                intent.putExtra("intnumber" , 3);
                context.startActivity(intent);

            }
        });

  // fourth ad
        mInterstitialAd4 = new InterstitialAd(context);
        mInterstitialAd4.setAdUnitId(context.getResources().getString(R.string.initoflisten));
        mInterstitialAd4.loadAd(new AdRequest.Builder().build());
        mInterstitialAd4.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(context , musicplayactivity.class);
                intent.putExtra("intnumber" , 4);
                context.startActivity(intent);

            }
        });

  // fifth ad
        mInterstitialAd5 = new InterstitialAd(context);
        mInterstitialAd5.setAdUnitId(context.getResources().getString(R.string.initoflisten));
        mInterstitialAd5.loadAd(new AdRequest.Builder().build());
        mInterstitialAd5.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(context , musicplayactivity.class);
                intent.putExtra("intnumber" , 5);
                context.startActivity(intent);

            }
        });
    }

    /**
     * Caches the four child views of one row so binding does not look them up again.
     */
    public static class MyHolder extends RecyclerView.ViewHolder{
        TextView textView , textView2;
        ImageView imageView ;
        LinearLayout layoutdownload;


        public MyHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.txt);
            textView2 = itemView.findViewById(R.id.txt2);
            imageView = itemView.findViewById(R.id.flagimage);
            layoutdownload = itemView.findViewById(R.id.dowloadicon);
        }
    }
    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView itself adds the row view to the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.list_singlelisten , parent , false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, int shownPosition) {
        // the row's place in the full list, which the actions below follow
        final int position = list1.indexOf(list.get(shownPosition));
        // A search result holds the same objects as list1, so indexOf finds them; when two entries
        // are equal it returns the first. For example, with full list A, B, C, D, E and a search
        // that leaves only D at shown position 0, position becomes 3, so this row shows D and its
        // taps use the roqa file and player number 4.
        holder.textView.setText(list1.get(position).getName());
        holder.textView2.setText(list1.get(position).getName2());
        holder.imageView.setImageResource(list1.get(position).getImage());

        // Picasso loads the same resource again, scaled to fit and center-cropped, and replaces
        // the image set on the line above.
        Picasso.get().load(list1.get(position).getImage()).fit().centerCrop().into(holder.imageView);


        // The paths are built on every bind from the root of external storage, so a file
        // downloaded since the last bind changes the button the next time the row is bound.
        File myFile1 = new File(Environment.getExternalStorageDirectory().getPath() + "/morning.mp3");
        File myFile2 = new File(Environment.getExternalStorageDirectory().getPath() + "/evening.mp3");
        File myFile3 = new File(Environment.getExternalStorageDirectory().getPath() + "/sleep.mp3");
        File myFile4 = new File(Environment.getExternalStorageDirectory().getPath() + "/roqa.mp3");
        File myFile5 = new File(Environment.getExternalStorageDirectory().getPath() + "/wakeup.mp3");



        // hide the download button once the matching file is already on storage
        holder.layoutdownload.setVisibility(View.VISIBLE);
        // Each check pairs one file with one position, so rows past position 4 always keep the
        // button visible. Resetting to VISIBLE before these checks matters because holders are
        // recycled: a holder last bound to a downloaded row would otherwise keep the button
        // hidden.
        if(myFile1.exists() && position == 0){
            holder.layoutdownload.setVisibility(View.GONE);
        }
        if(myFile2.exists() && position == 1){
            holder.layoutdownload.setVisibility(View.GONE);
        }
        if(myFile3.exists() && position == 2){
            holder.layoutdownload.setVisibility(View.GONE);
        }

        if(myFile4.exists() && position == 3){
            holder.layoutdownload.setVisibility(View.GONE);
        }
        if(myFile5.exists() && position == 4){
            holder.layoutdownload.setVisibility(View.GONE);
        }


        // This handler uses the full-list position captured at bind time.
        holder.layoutdownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(position == 0){
                    // The file name is saved before the busy and exists checks, so it is
                    // overwritten even when no download starts.
                    SharedPreferences prefs = context.getSharedPreferences("savename" ,Context.MODE_PRIVATE );
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("name" ,  "morning");
                    // commit writes synchronously on the UI thread.
                    editor.commit();
                    // The order of checks is fixed: an active download wins over an existing file,
                    // and only when neither holds is a new download started.
                    if(isdownloading){
                        Toast.makeText(context , "يرجي الانتظار حتي يكتمل التحميل" , Toast.LENGTH_SHORT).show();
                    }
                    else  if(myFile1.exists()){
                        Toast.makeText(context , "تم التحميل بالفعل" , Toast.LENGTH_SHORT).show();

                    }
                    else if(context instanceof allAzkarlistenList){
                        ((allAzkarlistenList)context).download("https://www.dropbox.com/s/plkrh1scj4hz3oo/morning.mp3?dl=1", "morning.mp3", position);
                        // Shows the loading layout only when the host is that activity, because
                        // LayoutLoading is a static view on that class; with any other context the
                        // tap stores the name and does nothing more.
                        allAzkarlistenList.LayoutLoading.setVisibility(View.VISIBLE);

                    }
                }
                if(position == 1){
                    SharedPreferences prefs = context.getSharedPreferences("savename" ,Context.MODE_PRIVATE );
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("name" ,  "evening");
                    editor.commit();
                    if(isdownloading){
                        Toast.makeText(context , "يرجي الانتظار حتي يكتمل التحميل" , Toast.LENGTH_SHORT).show();
                    }
                    else  if(myFile2.exists()){
                        Toast.makeText(context , "تم التحميل بالفعل" , Toast.LENGTH_SHORT).show();

                    }
                    else if(context instanceof allAzkarlistenList){
                        ((allAzkarlistenList)context).download("https://www.dropbox.com/s/kt39uj2wupz696o/evening.mp3?dl=1", "evening.mp3", position);
                        allAzkarlistenList.LayoutLoading.setVisibility(View.VISIBLE);

                    }
                }
                if(position == 2){
                    SharedPreferences prefs = context.getSharedPreferences("savename" ,Context.MODE_PRIVATE );
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("name" ,  "sleep");
                    editor.commit();
                    if(isdownloading){
                        Toast.makeText(context , "يرجي الانتظار حتي يكتمل التحميل" , Toast.LENGTH_SHORT).show();
                    }
                    else if(myFile3.exists()){
                        Toast.makeText(context , "تم التحميل بالفعل" , Toast.LENGTH_SHORT).show();

                    }
                    else if(context instanceof allAzkarlistenList){
                        ((allAzkarlistenList)context).download("https://www.dropbox.com/s/wf8em29ci0gegsk/sleep.mp3?dl=1", "sleep.mp3", position);
                        allAzkarlistenList.LayoutLoading.setVisibility(View.VISIBLE);

                    }
                }

                if(position == 3){
                    SharedPreferences prefs = context.getSharedPreferences("savename" ,Context.MODE_PRIVATE );
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("name" ,  "roqa");
                    editor.commit();
                    if(isdownloading){
                        Toast.makeText(context , "يرجي الانتظار حتي يكتمل التحميل" , Toast.LENGTH_SHORT).show();
                    }
                    else if(myFile4.exists()){
                        Toast.makeText(context , "تم التحميل بالفعل" , Toast.LENGTH_SHORT).show();

                    }
                    else if(context instanceof allAzkarlistenList){
                        ((allAzkarlistenList)context).download("https://www.dropbox.com/s/gty2t66ukq2b76y/roqa.mp3?dl=1", "roqa.mp3", position);
                        allAzkarlistenList.LayoutLoading.setVisibility(View.VISIBLE);

                    }
                }


                if(position == 4){
                    SharedPreferences prefs = context.getSharedPreferences("savename" ,Context.MODE_PRIVATE );
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("name" ,  "wakeup");
                    editor.commit();
                    if(isdownloading){
                        Toast.makeText(context , "يرجي الانتظار حتي يكتمل التحميل" , Toast.LENGTH_SHORT).show();
                    }
                    else if(myFile5.exists()){
                        Toast.makeText(context , "تم التحميل بالفعل" , Toast.LENGTH_SHORT).show();

                    }
                    else if(context instanceof allAzkarlistenList){
                        ((allAzkarlistenList)context).download("https://www.dropbox.com/s/1hrbevurndzr00r/wakeup.mp3?dl=1", "wakeup.mp3", position);
                        allAzkarlistenList.LayoutLoading.setVisibility(View.VISIBLE);

                    }
                }


            }
        });

        // Playing does not check whether the file exists; it only checks the shared busy flag and
        // then the ad state for this row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            if(position == 0){
                if(isdownloading){
                    Toast.makeText(context , "يرجي الانتظار حتي يكتمل التحميل" , Toast.LENGTH_SHORT).show();
                }
                else if(mInterstitialAd1.isLoaded()){
                    mInterstitialAd1.show();
                }
                else{
                    // When no ad is ready, the player opens at once with the same number the ad's
                    // close handler would have used.
                    Intent intent = new Intent(context , musicplayactivity.class);
                    intent.putExtra("intnumber" , 1);
                    context.startActivity(intent);
                }

            }
                if(position == 1){
                    if(isdownloading){
                        Toast.makeText(context , "يرجي الانتظار حتي يكتمل التحميل" , Toast.LENGTH_SHORT).show();
                    }
                    else if(mInterstitialAd2.isLoaded()){
                        mInterstitialAd2.show();
                    }
                    else{
                        Intent intent = new Intent(context , musicplayactivity.class);
                        intent.putExtra("intnumber" , 2);
                        context.startActivity(intent);
                    }

                }
                if(position == 2){
                    if(isdownloading){
                        Toast.makeText(context , "يرجي الانتظار حتي يكتمل التحميل" , Toast.LENGTH_SHORT).show();
                    }

                    else if(mInterstitialAd3.isLoaded()){
                        mInterstitialAd3.show();
                    }
                    else{
                        Intent intent = new Intent(context , musicplayactivity.class);
                        intent.putExtra("intnumber" , 3);
                        context.startActivity(intent);
                    }

                }
                if(position == 3){
                    if(isdownloading){
                        Toast.makeText(context , "يرجي الانتظار حتي يكتمل التحميل" , Toast.LENGTH_SHORT).show();
                    }

                    else if(mInterstitialAd4.isLoaded()){
                        mInterstitialAd4.show();
                    }
                    else{
                        Intent intent = new Intent(context , musicplayactivity.class);
                        intent.putExtra("intnumber" , 4);
                        context.startActivity(intent);
                    }

                }
                if(position == 4){
                    if(isdownloading){
                        Toast.makeText(context , "يرجي الانتظار حتي يكتمل التحميل" , Toast.LENGTH_SHORT).show();
                    }

                    else if(mInterstitialAd5.isLoaded()){
                        mInterstitialAd5.show();
                    }
                    else{
                        Intent intent = new Intent(context , musicplayactivity.class);
                        intent.putExtra("intnumber" , 5);
                        context.startActivity(intent);
                    }

                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts only the shown rows, so after a search the RecyclerView binds just the matching
        // entries.
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Stable ids are not used, so the base RecyclerView.Adapter value, NO_ID, is returned.
        return super.getItemId(position);
    }



    @Override
    public Filter getFilter() {

        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query returns list1 itself rather than a copy, so the shown list and
                // the full list become one object again.
                String charString = charSequence.toString();
                // This runs on a worker thread, so the result is built here and list is set only in
                // publishResults. An empty query puts the full list from list1 back.
                List<listenData> shown;
                if (charString.isEmpty()) {

                    shown = list1;

                } else {
                    List<listenData> filteredList = new ArrayList<>();
                    // Always searches the full list, never the current result, so each new query
                    // starts from all rows.
                    for (listenData row : list1) {

                        // name match condition
                        if (row.getName().toLowerCase().contains(charString.toLowerCase())) {
                            // Kept when the lowercased name contains the lowercased query. For
                            // example, the query "EVEN" becomes "even" and keeps a row named
                            // "Evening". Only getName is searched, never getName2.
                            filteredList.add(row);
                        }
                    }

                    shown = filteredList;
                }

                // The list travels through FilterResults.values as a plain Object and is cast back
                // in publishResults.
                FilterResults filterResults = new FilterResults();
                filterResults.values = shown;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread, so the shown list is swapped only while no bind is
                // running.
                list = (List<listenData>) results.values;
                // Rebinds every row, so each holder recomputes its full-list index, its button
                // visibility and its tap handlers.
                notifyDataSetChanged();
            }
        };

        return filter;

    }

}

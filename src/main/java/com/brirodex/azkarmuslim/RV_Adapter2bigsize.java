/*
 * Binds Data rows and a parallel view-type array to a RecyclerView using a larger item layout,
 * with ad rows given their own holder and left unbound. Each item bind reads font size and theme
 * from SharedPreferences, sets the count view's background per theme, and attaches listeners. The
 * count view here has an empty click handler, so counts are display only and no row is removed.
 * Copy and share use the count text as clip label and message subject, while the heart toggles the
 * row in the same two-list JSON favourites store, under the same preference keys, as RV_Adapter.
 */
package com.brirodex.azkarmuslim;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * getItemCount uses list while getItemViewType reads viewTypes, so the array needs an ITEM or
 * NATIVE_AD entry for every list position.
 */
public class RV_Adapter2bigsize  extends RecyclerView.Adapter<ViewHolder> {
    int counter=0;
    /**
     * Starts as an immutable empty list; the constructor replaces it with the caller's list by
     * reference.
     */
    List<Data> list = Collections.emptyList();
    private Context context;
    int[] viewTypes;
    private static final int ITEM=0;
    private static final int NATIVE_AD=1;
    /**
     * Same preference file and keys as RV_Adapter, so favourites saved from either adapter are
     * seen by both.
     */
    public static final String PREFERENCES = "PREFERENCES_NAME";
    public static final String WEB_LINKS = "links";
    public static final String WEB_TITLE = "title";


    public RV_Adapter2bigsize(List<Data> list, int[] viewTypes, Context context) {
        this.list =list;
        this.context = context;
        this.viewTypes=viewTypes;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // Item rows use the large layout here; ad rows use AdViewHolder2 rather than the holder
        // RV_Adapter builds.
        if (viewType == ITEM) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout2big, parent, false);
        return new ItemViewHolder(view);
    }
        else if (viewType == NATIVE_AD) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad, parent, false);
        return new AdViewHolder2(view);
    }
        else
        {return  null;}


}



    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (holder.getItemViewType() == ITEM) {
            ItemViewHolder myHolder = (ItemViewHolder) holder;
            // Bound fresh on each call, since a recycled holder still shows the previous row's
            // values.
            myHolder.textView.setText(list.get(position).getName());
            myHolder.textViewcount.setText(list.get(position).getNamenum());
            myHolder.imageView.setImageResource(list.get(position).getShareImage());
            myHolder.imageView2.setImageResource(list.get(position).getImage());
            myHolder.imageface.setImageResource(list.get(position).getFace());
            myHolder.imagewhats.setImageResource(list.get(position).getWhats());
            myHolder.imagemessenger.setImageResource(list.get(position).getMessenger());

            // visibility
            if(myHolder.textViewcount.getText().toString().isEmpty()){
                // Only the count is hidden when empty; unlike RV_Adapter, no label view is
                // toggled.
                myHolder.textViewcount.setVisibility(View.GONE);
            }
            else{myHolder.textViewcount.setVisibility(View.VISIBLE);}
            SharedPreferences valuefont = context.getSharedPreferences("font", Context.MODE_PRIVATE);
            int getterfont = valuefont.getInt("fontvalue", 1);
            // Font setting 1, 2 or 3 gives 22, 27 or 32 sp; other values leave the size unchanged.
            if (getterfont==1){myHolder.textView.setTextSize(22);}
            if(getterfont==2){myHolder.textView.setTextSize(27);}
            if(getterfont==3){myHolder.textView.setTextSize(32);}// font loading
            SharedPreferences theme = context.getSharedPreferences("theme", Context.MODE_PRIVATE);
            int themevalue=theme.getInt("themevalue",1);
            // Themes 1 and 2 each give the count its own background; theme 3 below sets a third
            // and also restyles the row for the dark look.
            if(themevalue==1){
                myHolder.textViewcount.setBackground(context.getResources().getDrawable(R.drawable.backfor2big));
            }
            if(themevalue==2){
                myHolder.textViewcount.setBackground(context.getResources().getDrawable(R.drawable.backfor2bigblue));} //theme blue
            if(themevalue==3)
            {myHolder.layoutofitem.setBackground(context.getResources().getDrawable(R.drawable.button_shapedark));
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.fav_grey));
                myHolder.imageface.setImageResource(R.drawable.ic_favorite_border_black_24dp2);
                myHolder.imageView.setImageResource(R.drawable.ic_share2);
                myHolder.imageView2.setImageResource(R.drawable.ic_content_copy_black_24dp2);
                myHolder.textViewcount.setTextColor(context.getResources().getColor(R.color.fav_grey));
                myHolder.textViewcount.setBackground(context.getResources().getDrawable(R.drawable.backfor2big2));} ///theme dark

            // The handler does nothing, so tapping the count changes nothing in this adapter.
            myHolder.textViewcount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                }
            });


            myHolder.imageView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String text= myHolder.textView.getText().toString();
                    String title= myHolder.textViewcount.getText().toString();
                    ClipboardManager clipboardManager = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // The count text becomes the clip's label and the row text its content.
                    ClipData clipData = ClipData.newPlainText(title,text);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(v.getContext(), "تم النسخ بنجاح", Toast.LENGTH_SHORT).show();

                }
            });
            myHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String string2 = myHolder.textView.getText().toString();
                    String title= myHolder.textViewcount.getText().toString();
                    Intent intent2= new Intent(Intent.ACTION_SEND);
                    intent2.setType("text/plain");
                    intent2.putExtra(Intent.EXTRA_TEXT, string2);
                    // The count text goes out as the subject, the row text as the body.
                    intent2.putExtra(Intent.EXTRA_SUBJECT, title);
                    // createChooser shows the app picker each time, even if the user has set a
                    // default for plain text.
                    view.getContext().startActivity(Intent.createChooser(intent2,"مشاركة بواسطة"));


                }
            });

            // toggles the item in the saved favourites
            myHolder.imageface.setOnClickListener (new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                        // Row text is the favourites key and count text the value stored beside it
                        // at the same index.
                        String localtitle = myHolder.textView.getText().toString();
                        String Title =myHolder.textViewcount.getText().toString();

                        SharedPreferences sharedPreferences = v.getContext().getSharedPreferences(PREFERENCES,Context.MODE_PRIVATE);
                        String json = sharedPreferences.getString(WEB_LINKS,null);
                        String json1=sharedPreferences.getString(WEB_TITLE,null);
                        String text="";
                        // Both stored lists are needed to toggle; with either key missing, the
                        // else branch overwrites both with one-entry lists.
                        if(json !=null && json1!= null){     // if not null
                            Gson gson = new Gson();
                            ArrayList<String> links = gson.fromJson(json,new TypeToken<ArrayList<String>>(){}.getType());
                            ArrayList<String> titles = gson.fromJson(json1,new TypeToken<ArrayList<String>>(){}.getType());
                            // Example: stored links ["a","b"] and titles ["1","2"]; toggling row
                            // "b" removes index 1 from titles and "b" from links, leaving ["a"]
                            // and ["1"].
                            if(links.contains(localtitle)   ///contain
                            )
                            {
                                // The title at the row text's index goes with it, so the two
                                // lists stay in step.
                                titles.remove(links.indexOf(localtitle));
                                // Removes the first equal entry, which is the one indexOf
                                // returned.
                                links.remove(localtitle);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                Gson gson1 = new Gson();
                                String json_string = gson1.toJson(links);///links string arrays
                                editor.putString(WEB_LINKS,json_string);
                                String json1_string = gson1.toJson(titles);///titles string arrays
                                editor.putString(WEB_TITLE,json1_string);
                                // apply() updates memory at once and saves to disk asynchronously,
                                // so the next read already sees the change.
                                editor.apply();
                                text=v.getContext().getResources().getString(R.string.remove_mark);
                                // Shows the unsaved outline heart, using the dark variant under
                                // theme 3.
                                SharedPreferences theme2 = context.getSharedPreferences("theme", Context.MODE_PRIVATE);
                                int themevalue2=theme2.getInt("themevalue",1);
                                if (themevalue2==3){myHolder.imageface.setImageResource(R.drawable.ic_favorite_border_black_24dp2); }
                                else{  myHolder.imageface.setImageResource(R.drawable.ic_favorite_border_black_24dp);            }
                            }   else{ // if contain=false



                                // Appended at the end of both lists, so the new pair shares one
                                // index.
                                links.add(localtitle);
                                titles.add(Title);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                Gson gson1 = new Gson();
                                String json_string = gson1.toJson(links);///links string arrays
                                editor.putString(WEB_LINKS,json_string);
                                String json1_string = gson1.toJson(titles);///titles string arrays
                                editor.putString(WEB_TITLE,json1_string);
                                editor.apply();
                                text=v.getContext().getResources().getString(R.string.add_mark);
                                SharedPreferences theme = context.getSharedPreferences("theme", Context.MODE_PRIVATE);
                                int themevalue=theme.getInt("themevalue",1);
                                // The filled heart marks the row as saved.
                                if (themevalue==3){myHolder.imageface.setImageResource(R.drawable.ic_favorite_black_24dp2); }
                                else{myHolder.imageface.setImageResource(R.drawable.ic_favorite_black_24dp);}
                            }
                        }
                        else {                // if first time
                            // Nothing stored yet: both lists begin with this row's pair.
                            ArrayList<String> links = new ArrayList<String>();
                            ArrayList<String> titles = new ArrayList<String>();
                            links.add(localtitle);
                            titles.add(Title);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            Gson gson1 = new Gson();
                            String json_string = gson1.toJson(links);///links string arrays
                            editor.putString(WEB_LINKS,json_string);
                            String json1_string = gson1.toJson(titles);///titles string arrays
                            editor.putString(WEB_TITLE,json1_string);
                            editor.apply();
                            SharedPreferences theme = context.getSharedPreferences("theme", Context.MODE_PRIVATE);
                            int themevalue=theme.getInt("themevalue",1);
                            // The first save also shows the filled heart, dark variant under theme
                            // 3.
                            if (themevalue==3){myHolder.imageface.setImageResource(R.drawable.ic_favorite_black_24dp2); }
                            else{ myHolder.imageface.setImageResource(R.drawable.ic_favorite_black_24dp);  }
                            text=v.getContext().getResources().getString(R.string.add_mark);
                        }

                    // text holds add_mark or remove_mark from the branch that ran.
                    Snackbar.make(v.getRootView(), text, Snackbar.LENGTH_LONG).show();

                }
            });
            myHolder.imagewhats.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                @Override
                public void onClick(View v) {
                    String text= myHolder.textView.getText().toString();
                    Intent share =new Intent(android.content.Intent.ACTION_SEND);
                    share.setType("text/plain");
                    // Limited to one app's package; if it is missing, ActivityNotFoundException is
                    // caught and a long toast is shown instead.
                    share.setPackage("com.whatsapp");
                    share.putExtra(Intent.EXTRA_TEXT,text);
                    try {
                        v.getContext().startActivity(share);
                    } catch (ActivityNotFoundException e) {

                        Toast.makeText(v.getContext(),"قم بتثبت واتس آب أولا ",Toast.LENGTH_LONG).show();
                    }
                }
            });
            myHolder.imagemessenger.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String text= myHolder.textView.getText().toString();
                    Intent share =new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    share.putExtra(Intent.EXTRA_TEXT,text);
                    share.setType("text/plain");
                    // Same send as above, aimed at a different messaging app's package.
                    share.setPackage("com.facebook.orca");
                    try {
                        v.getContext().startActivity(share);
                    } catch (ActivityNotFoundException e) {

                        Toast.makeText(v.getContext(),"قم بتثبيت ماسنجر أولا",Toast.LENGTH_LONG).show();
                    }

                }
            });
        }
        else if(holder.getItemViewType() == NATIVE_AD){

        }


    }




    @Override
    public int getItemCount() {return list.size();}
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemViewType(int position) {
        // Valid positions are 0 to list.size() - 1, so the array must be at least that long.
        return viewTypes[position];
    }


}

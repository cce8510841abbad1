/*
 * Binds a list of Data rows and a parallel array of view types to a RecyclerView, giving item rows
 * their text, repeat count and action icons and leaving ad rows unbound. Each bind reads font
 * size, theme and vibration settings from SharedPreferences and attaches click listeners that
 * capture the holder and its position. Tapping the count decrements it and writes the new value
 * into the row's Data; a tap at zero removes the row from both the list and the type array. The
 * heart icon toggles the row in a favourites store held as two parallel JSON string lists, and the
 * other icons copy or share the row text.
 */
package com.brirodex.azkarmuslim;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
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
import java.util.List;

/**
 * Positions index both list and viewTypes: getItemCount counts list but getItemViewType reads
 * viewTypes, so viewTypes needs at least list.size() entries, each ITEM or NATIVE_AD.
 */
public class RV_Adapter extends RecyclerView.Adapter<ViewHolder> {

    List<Data> list = new ArrayList<>();
    private Context context;
    /**
     * Held by reference from the constructor, so the in-place shift done on row removal also
     * changes the caller's array.
     */
    int[] viewTypes;
    private static final int ITEM=0;
    private static final int NATIVE_AD=1;
    /**
     * One preference file holds the favourites: WEB_LINKS keys a JSON list of row texts and
     * WEB_TITLE a JSON list of the matching count texts, kept index for index.
     */
    public static final String PREFERENCES = "PREFERENCES_NAME";
    public static final String WEB_LINKS = "links";
    public static final String WEB_TITLE = "title";



    public RV_Adapter(List<Data> list,int[] viewTypes, Context context) {
        this.list =list;
        this.context = context;
        this.viewTypes=viewTypes;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // The layout chosen here must match the holder class, since onBindViewHolder casts ITEM
        // holders to ItemViewHolder.
        if (viewType == ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout, parent, false);
            return new ItemViewHolder(view);
        }
        else if (viewType == NATIVE_AD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad, parent, false);
            return new AdViewHolder(view);
        }
        else{
            return  null;
        }


    }
     /**
      * Shared by every count listener of this adapter; each tap reloads it from the tapped row's
      * text before use, so no value carries over between rows or taps.
      */
     int counter ;
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (holder.getItemViewType() == ITEM) {
            ItemViewHolder myHolder = (ItemViewHolder) holder;
            // Bound fresh on each call, since a recycled holder still shows the previous row's
            // values; the icon values are drawable resource ids.
            myHolder.textView.setText(list.get(position).getName());
            myHolder.textViewcount.setText(list.get(position).getNamenum());
            myHolder.imageView.setImageResource(list.get(position).getShareImage());
            myHolder.imageView2.setImageResource(list.get(position).getImage());
            myHolder.imageface.setImageResource(list.get(position).getFace());
            myHolder.imagewhats.setImageResource(list.get(position).getWhats());
            myHolder.imagemessenger.setImageResource(list.get(position).getMessenger());
            // Font setting 1, 2 or 3 maps to 22, 27 or 32 sp; any other stored value leaves
            // whatever size the recycled view last had.
            SharedPreferences valuefont = context.getSharedPreferences("font", Context.MODE_PRIVATE);
            int getterfont = valuefont.getInt("fontvalue", 1);
            if (getterfont==1){myHolder.textView.setTextSize(22);}
            if(getterfont==2){myHolder.textView.setTextSize(27);}
            if(getterfont==3){myHolder.textView.setTextSize(32);}// font loading
            SharedPreferences theme = context.getSharedPreferences("theme", Context.MODE_PRIVATE);
            int themevalue=theme.getInt("themevalue",1);
            // Theme 3 replaces the background, the text colours and the heart, share and copy
            // icons just taken from Data, so in this theme the heart starts as the outline icon
            // whatever the row's Data holds.
            if(themevalue==3)
            {myHolder.layoutofitem.setBackground(context.getResources().getDrawable(R.drawable.button_shapedark));
            myHolder.textView.setTextColor(context.getResources().getColor(R.color.fav_grey));
            myHolder.imageface.setImageResource(R.drawable.ic_favorite_border_black_24dp2);
            myHolder.imageView.setImageResource(R.drawable.ic_share2);
                myHolder.imageView2.setImageResource(R.drawable.ic_content_copy_black_24dp2);
                myHolder.textViewcount.setTextColor(context.getResources().getColor(R.color.white));
                myHolder.Repeattxtview.setTextColor(context.getResources().getColor(R.color.fav_grey));} ///theme dark

            // visibility
            if(myHolder.textViewcount.getText().toString().isEmpty()){
                // Both branches set visibility explicitly because holders are recycled and may
                // arrive hidden from an earlier row.
                myHolder.textViewcount.setVisibility(View.GONE);
                myHolder.numberrepeat.setVisibility(View.GONE);
            }
            else{
                myHolder.textViewcount.setVisibility(View.VISIBLE);
                myHolder.numberrepeat.setVisibility(View.VISIBLE);}
            SharedPreferences sharedPreferences2 = context.getSharedPreferences("switchbool", Context.MODE_PRIVATE);
            // Read once per bind and captured by the listener, so a changed vibration setting
            // reaches a row only when it is bound again.
            boolean vibration = sharedPreferences2.getBoolean("switch", false);

            myHolder.textViewcount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

               // The displayed text holds the remaining count, and it must parse as an integer. The
               // counter is GONE when it is empty, so taps only arrive when it has text. Each step
               // is written back to the row's data, so a rebind keeps it.
               String stringvalue= myHolder.textViewcount.getText().toString();
               counter=Integer.parseInt(stringvalue);
               // Example: a count of "3" goes to 2, 1 and 0 over three taps; the fourth tap reads
               // 0, shows the finished toast and removes the row.
               if (counter>0){ counter=counter-1;
                   list.get(position).setNamenum(String.valueOf(counter));
                   if( vibration){
                   Vibrator vibrator = (Vibrator) v.getContext().getSystemService(Context.VIBRATOR_SERVICE);
                   // API 26 and later take a VibrationEffect; older releases use the long-duration
                   // overload. Both vibrate for 500 ms.
                   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                       vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                   } else {
                       vibrator.vibrate(500);
                   }}}
               else{Toast.makeText(v.getContext(), "انتهت مرات التكرار", Toast.LENGTH_SHORT).show();
            // The later view types move up with their rows. notifyItemRangeChanged rebinds the rows
            // that follow, so their listeners capture their new, shifted positions.
            list.remove(position);
            // Example: with five rows, removing position 1 copies entries 2 to 4 into 1 to 3; the
            // array keeps its length, and entry 4, now at list.size(), is never read by
            // getItemViewType.
            System.arraycopy(viewTypes, position + 1, viewTypes, position, viewTypes.length - position - 1);
               notifyItemRemoved(position);
               notifyItemRangeChanged(position,list.size());
               }

               // After a decrement this shows the new value; after a removal counter is still 0,
               // so the outgoing view shows 0.
               myHolder.textViewcount.setText(String.valueOf(counter));
                }
                ///// counter
            });
            myHolder.imageView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
String text= myHolder.textView.getText().toString();
                    ClipboardManager clipboardManager = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip carries the row text under the fixed label "text".
                    ClipData clipData = ClipData.newPlainText("text",text);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(v.getContext(), "تم النسخ بنجاح", Toast.LENGTH_SHORT).show();

                }
            });
            myHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String string2 = myHolder.textView.getText().toString();
                    Intent intent2= new Intent(Intent.ACTION_SEND);
                    intent2.setType("text/plain");
                    intent2.putExtra(Intent.EXTRA_TEXT, string2);
                    // The chooser lets the user pick any app that accepts plain text; the subject
                    // is left empty.
                    intent2.putExtra(Intent.EXTRA_SUBJECT, "");
                    view.getContext().startActivity(Intent.createChooser(intent2,"مشاركة بواسطة"));


                }
            });

            // toggles the item in the saved favourites
            myHolder.imageface.setOnClickListener (new View.OnClickListener() {
                @Override
                public void onClick(View v) {
// The row text is the favourites key; the count text is stored beside it at the same index.
String localtitle = myHolder.textView.getText().toString();
                    String Title =myHolder.textViewcount.getText().toString();
 SharedPreferences sharedPreferences = v.getContext().getSharedPreferences(PREFERENCES,Context.MODE_PRIVATE);
 String json = sharedPreferences.getString(WEB_LINKS,null);
 String json1=sharedPreferences.getString(WEB_TITLE,null);
 String text="";
 // Both lists must be stored for the toggle path; if either key is missing, the first-time branch
 // writes new one-entry lists over both.
 if(json !=null && json1!= null){     // if not null
                Gson gson = new Gson();
                ArrayList<String> links = gson.fromJson(json,new TypeToken<ArrayList<String>>(){}.getType());
                ArrayList<String> titles = gson.fromJson(json1,new TypeToken<ArrayList<String>>(){}.getType());
     // Matching is by exact string equality, so two rows with the same text share one favourites
     // entry.
     if(links.contains(localtitle)   ///contain
     )
     {
// The title at the row text's index goes with it, so the two lists stay in step.
titles.remove(links.indexOf(localtitle));
// remove(Object) drops the first equal entry, the one indexOf just found.
links.remove(localtitle);
         SharedPreferences.Editor editor = sharedPreferences.edit();
         Gson gson1 = new Gson();
         String json_string = gson1.toJson(links);///links string arrays
         editor.putString(WEB_LINKS,json_string);
         String json1_string = gson1.toJson(titles);///titles string arrays
         editor.putString(WEB_TITLE,json1_string);
         // apply() updates the in-memory preferences at once and writes to disk in the background.
         editor.apply();
         SharedPreferences theme = context.getSharedPreferences("theme", Context.MODE_PRIVATE);
         int themevalue=theme.getInt("themevalue",1);
         // The heart becomes the outline icon, the dark variant under theme 3, to show the row is
         // no longer saved.
         if (themevalue==3){myHolder.imageface.setImageResource(R.drawable.ic_favorite_border_black_24dp2); }
         else{  myHolder.imageface.setImageResource(R.drawable.ic_favorite_border_black_24dp);            }
         text=v.getContext().getResources().getString(R.string.remove_mark);
     }   else{ // if contain=false



         // Appending to both lists keeps each count text at its row text's index.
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
         else{  myHolder.imageface.setImageResource(R.drawable.ic_favorite_black_24dp);            }
     }
 }
 else{                   // if first time
     // No stored lists yet: both start with this row only.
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
     text=v.getContext().getResources().getString(R.string.add_mark);
     SharedPreferences theme = context.getSharedPreferences("theme", Context.MODE_PRIVATE);
      int themevalue=theme.getInt("themevalue",1);
     if (themevalue==3){myHolder.imageface.setImageResource(R.drawable.ic_favorite_black_24dp2); }
     else{ myHolder.imageface.setImageResource(R.drawable.ic_favorite_black_24dp);  }
 }

    // The message is remove_mark or add_mark, set by whichever branch ran.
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
                    // setPackage restricts the send to one app; when it is not installed
                    // startActivity throws ActivityNotFoundException, which is turned into a long
                    // toast.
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
                    // Same pattern as the icon above, restricted to a different messaging app's
                    // package.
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
        // Positions run from 0 to getItemCount() - 1, within the array as long as it is not
        // shorter than list.
        return viewTypes[position];
    }





}

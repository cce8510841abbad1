/*
 * Feeds a grid of labelled images in which each cell shows mThumbIds[position] as text and
 * myimage[position] as a drawable loaded through Picasso. The cell count comes from the text
 * array, so myimage needs at least as many entries. Text colour and size come from the stored
 * theme and font numbers. They are applied only when a cell is inflated fresh, not when a recycled
 * cell is reused.
 */
package com.brirodex.azkarmuslim;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class gridAdapter extends BaseAdapter {
    /**
     * Both fields hold the views of the cell handled by the latest getView call and are
     * overwritten on every call.
     */
    ImageView imageView;
    TextView textView;
    private Context context;
    private final String[] mThumbIds;
    private final int[] myimage;

    public gridAdapter(Context context,
                      String[] mThumbIds,int[] myimage) {
        this.context = context;
        this.mThumbIds = mThumbIds;
        this.myimage = myimage;
    }

    @Override
    public int getCount() {
        return mThumbIds.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View grid;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {

            grid = inflater.inflate(R.layout.mobile, null);


            // Theme and font both default to 1 when unset; theme 3 turns the text grey.
            SharedPreferences sharedPreferences2 = context.getSharedPreferences("theme", Context.MODE_PRIVATE);//اسم خانة التخزين
            int themeValue = sharedPreferences2.getInt("themevalue",1);

            SharedPreferences sharedPreferences3 = context.getSharedPreferences("font", Context.MODE_PRIVATE);//اسم خانة التخزين
            int fontValue = sharedPreferences3.getInt("fontvalue",1);


             textView = grid.findViewById(R.id.txt);
             imageView = grid.findViewById(R.id.flag);

             if (themeValue==3){
                 textView.setTextColor(context.getResources().getColor(R.color.fav_grey));

             }
            // Font values 1, 2 and 3 give text sizes of 12, 15 and 16 sp; any other value keeps
            // the layout's size.
            if (fontValue==1){
                textView.setTextSize(12);

            }
            if (fontValue==2){
                textView.setTextSize(15);

            }
            if (fontValue==3){
                textView.setTextSize(16);
            }

        } else {
            grid = convertView;
            textView = grid.findViewById(R.id.txt);
            imageView = grid.findViewById(R.id.flag);
        }
        // recycled views must show the item at this position too
        textView.setText(mThumbIds[position]);
        // The image itself serves as the placeholder while it loads, and a fixed drawable replaces
        // it if loading fails; fit() scales it to the ImageView's size.
        Picasso.get().
                load(myimage[position]).
                placeholder(myimage[position])
                .error(R.drawable.sabiha)
                .fit()
                .into(imageView);
        return grid;
    }


    @Override
    public boolean isEnabled(int position) {
        return true;
    }
}

/*
 * Caches the views of one list row, looked up once by id in the constructor so that binding needs
 * no further searches. It holds two text views, five icon views, the repeat-count container with
 * its label, and the row layout.
 */
package com.brirodex.azkarmuslim;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ItemViewHolder extends ViewHolder {
    TextView textView;
    TextView textViewcount;

    ImageView imageView;
    ImageView imageView2;
    ImageView imageface;
    ImageView imagewhats;
    ImageView imagemessenger;
    LinearLayout numberrepeat;
    LinearLayout layoutofitem;
    TextView Repeattxtview;

    ItemViewHolder(View view) {
        super(view);
        // findViewById leaves a field null whenever the inflated layout has no view with that id.
        textView=view.findViewById(R.id.txt);
        textViewcount=view.findViewById(R.id.numbercount);

        imageView=view.findViewById(R.id.shar);
        imageView2=view.findViewById(R.id.cop);
        // This view shows whichever icon id sits in Data.face. For bookmarks that is the delete
        // icon.
        imageface=view.findViewById(R.id.face);
        imagewhats=view.findViewById(R.id.whats);
        imagemessenger=view.findViewById(R.id.messenger);
        // The repeat container and its text are looked up here, though ItemViewHolder2 does not
        // keep them.
        numberrepeat=view.findViewById(R.id.numberrepeat);
        layoutofitem=view.findViewById(R.id.layoutofitem);
        Repeattxtview=view.findViewById(R.id.repeattxtview);
    }
}

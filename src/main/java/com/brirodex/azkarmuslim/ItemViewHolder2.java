/*
 * Caches the views of one list row, like ItemViewHolder, but extends ViewHolder2 and does not keep
 * the repeat-count container or its label.
 */
package com.brirodex.azkarmuslim;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Lookups are done once in the constructor, and any id missing from the inflated layout leaves its
 * field null.
 */
class ItemViewHolder2 extends ViewHolder2 {
    TextView textView;
    TextView textViewcount;

    ImageView imageView;
    ImageView imageView2;
    ImageView imageface;
    ImageView imagewhats;
    ImageView imagemessenger;
    LinearLayout layoutofitem;

    ItemViewHolder2(View view) {
        super(view);
        textView=view.findViewById(R.id.txt);
        textViewcount=view.findViewById(R.id.numbercount);

        imageView=view.findViewById(R.id.shar);
        imageView2=view.findViewById(R.id.cop);
        imageface=view.findViewById(R.id.face);
        imagewhats=view.findViewById(R.id.whats);
        imagemessenger=view.findViewById(R.id.messenger);
        // Layouts used with this holder need no numberrepeat or repeattxtview ids.
        layoutofitem=view.findViewById(R.id.layoutofitem);
    }
}

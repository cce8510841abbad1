/*
 * Ad row holder that, like AdViewHolder, keeps only the inflated view.
 */
package com.brirodex.azkarmuslim;

import android.view.View;

class AdViewHolder2 extends ViewHolder {

    public AdViewHolder2(View itemView) {
        super(itemView);
    }
}

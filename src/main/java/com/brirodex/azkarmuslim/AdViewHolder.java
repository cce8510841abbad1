/*
 * Marks a list row as an ad row and binds no child views.
 */
package com.brirodex.azkarmuslim;

import android.view.View;

class AdViewHolder extends ViewHolder {

    public AdViewHolder(View itemView) {
        super(itemView);
    }
}

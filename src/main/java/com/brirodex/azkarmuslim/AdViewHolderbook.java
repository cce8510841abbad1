/*
 * Ad row holder for bookmark lists that keeps only the inflated view.
 */
package com.brirodex.azkarmuslim;

import android.view.View;

class AdViewHolderbook extends ViewHolder {

    public AdViewHolderbook(View itemView) {
        super(itemView);
    }
}

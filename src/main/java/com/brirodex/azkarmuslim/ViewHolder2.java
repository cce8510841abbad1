/*
 * Adds no state of its own; it only passes the row view up to ViewHolder.
 */
package com.brirodex.azkarmuslim;

import android.view.View;

/**
 * Base of ItemViewHolder2.
 */
class ViewHolder2 extends ViewHolder {

    ViewHolder2(View itemView) {
        super(itemView);
    }
}

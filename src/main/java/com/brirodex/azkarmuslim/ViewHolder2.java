package com.brirodex.azkarmuslim;

import android.view.View;

/**
 * Base of the row holder that RV_Adapter2bigsize binds.
 */
class ViewHolder2 extends ViewHolder {

    ViewHolder2(View itemView) {
        super(itemView);
    }
}

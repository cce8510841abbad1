package com.brirodex.azkarmuslim;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base row holder of the package's RecyclerView adapters.
 */
class ViewHolder extends RecyclerView.ViewHolder {

    ViewHolder(View itemView) {
        super(itemView);
    }
}

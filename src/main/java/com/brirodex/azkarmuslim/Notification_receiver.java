/*
 * On each received broadcast, inflates a custom toast layout, puts one of seven fixed phrases
 * chosen at random into its text view, and shows it as a long toast at the right edge, centred
 * vertically. Nothing is kept between broadcasts.
 */
package com.brirodex.azkarmuslim;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

public class Notification_receiver extends BroadcastReceiver {
 String NOTIFICATION_CHANNEL_ID = "001";

    @Override
    public void onReceive(Context context, Intent intent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.toast_layout, null);

// set a message
        TextView text = layout.findViewById(R.id.toast_txt);
         String[] zikrs = {"حسبي الله ونعم الوكيل","صلي علي محمد","لا حول ولا قوة إلا بالله","لا إله إلا الله","سبحان الله وبحمده","استغفر الله واتوب إليه","الله اكبر"};
         Random r = new Random();
         // nextInt(zikrs.length) yields 0 to 6, so the index is always valid and each phrase is
         // equally likely.
         final int index = r.nextInt(zikrs.length);
        String zikr= zikrs[index];
        text.setText(zikr);


// Toast...
        Toast toast = new Toast(context.getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);

        toast.setGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT, 0, 0);
        toast.setView(layout);
        toast.show();
    }}

/*
 * Builds the Quran supplication list through showList, using the large-row adapter with the sura
 * and verse as each row's second text.
 */
package com.brirodex.azkarmuslim;

import android.os.Bundle;

/**
 * Supplications from the Quran, each titled with its sura and verse.
 */
public class MaindoaaActivity extends AzkarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // true selects RV_Adapter2bigsize, so seconds[i] is the title under each text rather than
        // a count. Index 5 is blank in both arrays because showList turns that index into the ad
        // row. The arrays must stay the same length.
        showList(R.layout.activity_maindoaa, R.string.doaa, R.id.recycler_viewdoaa, new String[]{
                "ربنا آتنا في الدنيا حسنة وفي الآخرة حسنة وقنا عذاب النار",
                "ربنا تقبل منا إنك أنت السميع العليم",
                "ربنا لا تؤاخذنا إن نسينا أو أخطأنا",
                "ربنا لا تزغ قلوبنا بعد إذ هديتنا وهب لنا من لدنك رحمة إنك أنت الوهاب",
                "ربنا ظلمنا أنفسنا وإن لم تغفر لنا وترحمنا لنكونن من الخاسرين",
                "",
                "ربنا هب لنا من أزواجنا وذرياتنا قرة أعين واجعلنا للمتقين إماما",
                "ربنا اغفر لي ولوالدي وللمؤمنين يوم يقوم الحساب"
        }, new String[]{
                "سورة البقرة - الآية 201",
                "سورة البقرة - الآية 127",
                "سورة البقرة - الآية 286",
                "سورة آل عمران - الآية 8",
                "سورة الأعراف - الآية 23",
                "",
                "سورة الفرقان - الآية 74",
                "سورة إبراهيم - الآية 41"
        }, true);
    }
}

/*
 * Builds the after-prayer list by passing its layout, title, list id and two index-paired arrays
 * to showList, which applies the theme and loads the banner and rows.
 */
package com.brirodex.azkarmuslim;

import android.os.Bundle;

/**
 * Remembrances after the obligatory prayer, each with its repeat count.
 */
public class MainafterprayerActivity extends AzkarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both arrays must stay the same length, because showList reads seconds[i] for each
        // texts[i]. The blank sixth entry (index 5) is the first index where i > 1 && i % 5 == 0,
        // so it becomes the ad row. false selects RV_Adapter, which shows the second array as
        // repeat counts.
        showList(R.layout.activity_mainafterprayer, R.string.afterprayer, R.id.recycler_viewafterprayer, new String[]{
                "أستغفر الله",
                "اللهم أنت السلام ومنك السلام، تباركت يا ذا الجلال والإكرام",
                "سبحان الله",
                "الحمد لله",
                "الله أكبر",
                "",
                "لا إله إلا الله وحده لا شريك له، له الملك وله الحمد وهو على كل شيء قدير",
                "اللهم أعني على ذكرك وشكرك وحسن عبادتك"
        }, new String[]{"3", "1", "33", "33", "33", "", "1", "1"}, false);
    }
}

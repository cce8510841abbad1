/*
 * Builds the sleep list through showList and sets recording number 3, so the options item plays
 * the sleep recording.
 */
package com.brirodex.azkarmuslim;

import android.os.Bundle;

/**
 * Sleep remembrances, each with its repeat count; the options item plays the sleep recording.
 */
public class sleepzakr extends AzkarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 3 is the value onOptionsItemSelected stores in "musicnum"/"musickey" before it starts
        // AlarmSoundService.
        music = 3;
        // The counts pair with the texts by index: 33, 33 and 34 follow the three short phrases.
        // Index 5 is blank for showList's ad row.
        showList(R.layout.activity_sleepzakr, R.string.sleep, R.id.recycler_viewsleep, new String[]{
                "باسمك اللهم أموت وأحيا",
                "الله لا إله إلا هو الحي القيوم لا تأخذه سنة ولا نوم",
                "اللهم قني عذابك يوم تبعث عبادك",
                "سبحان الله",
                "الحمد لله",
                "",
                "الله أكبر",
                "باسمك ربي وضعت جنبي وبك أرفعه، إن أمسكت نفسي فارحمها، وإن أرسلتها فاحفظها بما تحفظ به عبادك الصالحين"
        }, new String[]{"1", "1", "3", "33", "33", "", "34", "1"}, false);
    }
}

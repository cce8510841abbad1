/*
 * Builds the evening list through showList and sets recording number 2, so the options item plays
 * the evening recording.
 */
package com.brirodex.azkarmuslim;

import android.os.Bundle;

/**
 * Evening remembrances, each with its repeat count; the options item plays the evening recording.
 */
public class MaineveningActivity extends AzkarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Written to "musicnum"/"musickey" when the music item is tapped. ListScreensTest expects
        // the value 2 for this screen.
        music = 2;
        // Index-paired texts and repeat counts. The blank index 5 is where showList's flag (i > 1
        // && i % 5 == 0) places the ad row.
        showList(R.layout.activity_mainevening, R.string.evening, R.id.recycler_viewevening, new String[]{
                "أمسينا وأمسى الملك لله، والحمد لله، لا إله إلا الله وحده لا شريك له، له الملك وله الحمد وهو على كل شيء قدير",
                "اللهم بك أمسينا، وبك أصبحنا، وبك نحيا، وبك نموت، وإليك المصير",
                "اللهم أنت ربي لا إله إلا أنت، خلقتني وأنا عبدك، وأنا على عهدك ووعدك ما استطعت، أعوذ بك من شر ما صنعت، أبوء لك بنعمتك علي، وأبوء بذنبي فاغفر لي فإنه لا يغفر الذنوب إلا أنت",
                "أعوذ بكلمات الله التامات من شر ما خلق",
                "بسم الله الذي لا يضر مع اسمه شيء في الأرض ولا في السماء وهو السميع العليم",
                "",
                "اللهم عافني في بدني، اللهم عافني في سمعي، اللهم عافني في بصري، لا إله إلا أنت",
                "سبحان الله وبحمده"
        }, new String[]{"1", "1", "1", "3", "3", "", "3", "100"}, false);
    }
}

/*
 * Builds the Fortress of the Muslim list through showList, using the large-row adapter with the
 * occasion shown under each supplication.
 */
package com.brirodex.azkarmuslim;

import android.os.Bundle;

/**
 * Supplications from Fortress of the Muslim, each titled with its occasion.
 */
public class MainmuslimprotectionActivity extends AzkarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // true selects RV_Adapter2bigsize, so the second array gives each row's occasion heading.
        // Both arrays stay index-paired and the same length. Their blank index 5 matches the slot
        // that showList flags as an ad row, so the empty entry never shows as text.
        showList(R.layout.activity_mainmuslimprotection, R.string.muslimprotection, R.id.recycler_viewprotection, new String[]{
                "الحمد لله الذي أحيانا بعد ما أماتنا وإليه النشور",
                "الحمد لله الذي كساني هذا الثوب ورزقنيه من غير حول مني ولا قوة",
                "بسم الله، توكلت على الله، ولا حول ولا قوة إلا بالله",
                "بسم الله ولجنا، وبسم الله خرجنا، وعلى ربنا توكلنا",
                "لا إله إلا الله العظيم الحليم، لا إله إلا الله رب العرش العظيم، لا إله إلا الله رب السماوات ورب الأرض ورب العرش الكريم",
                "",
                "سبحان الذي سخر لنا هذا وما كنا له مقرنين وإنا إلى ربنا لمنقلبون",
                "اللهم افتح لي أبواب رحمتك"
        }, new String[]{
                "عند الاستيقاظ من النوم",
                "عند لبس الثوب",
                "عند الخروج من المنزل",
                "عند دخول المنزل",
                "دعاء الكرب",
                "",
                "دعاء السفر",
                "عند دخول المسجد"
        }, true);
    }
}

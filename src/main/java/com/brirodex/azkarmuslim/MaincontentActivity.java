/*
 * Builds the morning list through showList and sets the recording number, so the options menu
 * offers to play the morning recording.
 */
package com.brirodex.azkarmuslim;

import android.os.Bundle;

/**
 * Morning remembrances, each with its repeat count; the options item plays the morning recording.
 */
public class MaincontentActivity extends AzkarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must run before showList, because showList calls setContentView and the support
        // action bar, and both need the created activity.
        super.onCreate(savedInstanceState);
        // With 0, onCreateOptionsMenu adds no music item. 1 is the number that
        // onOptionsItemSelected writes to "musicnum"/"musickey" for AlarmSoundService.
        music = 1;
        // The two arrays are index-paired. Index 5 is left blank because showList flags it as the
        // ad row (5 > 1 and 5 % 5 == 0). The counts are strings because they are shown as text.
        showList(R.layout.activity_maincontent, R.string.morning, R.id.recycler_viewmorning, new String[]{
                "أَصْبَحْنَا وَأَصْبَحَ الْمُلْكُ لِلَّهِ، وَالْحَمْدُ لِلَّهِ، لاَ إِلَهَ إِلاَّ اللَّهُ وَحْدَهُ لاَ شَرِيكَ لَهُ، لَهُ الْمُلْكُ وَلَهُ الْحَمْدُ وَهُوَ عَلَى كُلِّ شَيْءٍ قَدِيرٌ",
                "اللَّهُمَّ بِكَ أَصْبَحْنَا، وَبِكَ أَمْسَيْنَا، وَبِكَ نَحْيَا، وَبِكَ نَمُوتُ، وَإِلَيْكَ النُّشُورُ",
                "رَضِيتُ بِاللَّهِ رَبًّا، وَبِالْإِسْلَامِ دِينًا، وَبِمُحَمَّدٍ صَلَّى اللَّهُ عَلَيْهِ وَسَلَّمَ نَبِيًّا",
                "بِسْمِ اللَّهِ الَّذِي لاَ يَضُرُّ مَعَ اسْمِهِ شَيْءٌ فِي الْأَرْضِ وَلاَ فِي السَّمَاءِ وَهُوَ السَّمِيعُ الْعَلِيمُ",
                "سُبْحَانَ اللَّهِ وَبِحَمْدِهِ",
                "",
                "حَسْبِيَ اللَّهُ لاَ إِلَهَ إِلاَّ هُوَ عَلَيْهِ تَوَكَّلْتُ وَهُوَ رَبُّ الْعَرْشِ الْعَظِيمِ",
                "لاَ إِلَهَ إِلاَّ اللَّهُ وَحْدَهُ لاَ شَرِيكَ لَهُ، لَهُ الْمُلْكُ وَلَهُ الْحَمْدُ وَهُوَ عَلَى كُلِّ شَيْءٍ قَدِيرٌ"
        }, new String[]{"1", "1", "3", "3", "100", "", "7", "10"}, false);
    }
}

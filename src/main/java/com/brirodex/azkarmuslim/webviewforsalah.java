package com.brirodex.azkarmuslim;

import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the page that ships in assets as salah<val>.html for the "val" extra: 1 to 7 and 9 are
 * the prayer topics of the salah screen, 8 the ruqya and 10 the waking remembrances.
 */
public class webviewforsalah extends AzkarActivity {
    String[] titles = {"كيفية الصلاة", "شروط الصلاة", "الوضوء", "الاستعداد للصلاة", "ما يبطل الصلاة",
            "صلاة الاستخارة", "سجود السهو", "الرقية الشرعية", "سجود التلاوة", "أذكار الاستيقاظ"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        int val = getIntent().getIntExtra("val", 1);
        applyTheme(titles[val - 1], null);
        webView.loadUrl("file:///android_asset/salah" + val + ".html");
    }
}

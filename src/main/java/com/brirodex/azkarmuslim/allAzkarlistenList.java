package com.brirodex.azkarmuslim;

import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The five recordings, in the order adapteroflisten maps to files and player numbers, with a search
 * box; a row's download lands at the root of external storage.
 */
public class allAzkarlistenList extends AzkarActivity {
    /**
     * The loading panel, shown by adapteroflisten when a download starts.
     */
    public static LinearLayout LayoutLoading;
    adapteroflisten adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allazkarlistenlist);
        applyTheme(getString(R.string.listen), findViewById(R.id.listenpage));
        LayoutLoading = findViewById(R.id.loading);
        List<listenData> list = new ArrayList<>();
        list.add(new listenData(getString(R.string.morning), "بعد صلاة الفجر", R.drawable.morning));
        list.add(new listenData(getString(R.string.evening), "بعد صلاة العصر", R.drawable.evening));
        list.add(new listenData(getString(R.string.sleep), "قبل النوم", R.drawable.islam));
        list.add(new listenData("الرقية الشرعية", "آيات وأدعية الرقية", R.drawable.muslimprotection));
        list.add(new listenData("أذكار الاستيقاظ", "عند الاستيقاظ من النوم", R.drawable.sabiha));
        adapter = new adapteroflisten(this, list);
        RecyclerView recyclerView = findViewById(R.id.recycler_viewlisten);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        ((EditText) findViewById(R.id.search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Called by adapteroflisten for the row at position in the full list; while it runs, the rows
     * ask the user to wait. Its end rebinds every row, as a search may show the row elsewhere.
     */
    public void download(String url, String fileName, final int position) {
        adapteroflisten.isdownloading = true;
        AndroidNetworking.download(url, Environment.getExternalStorageDirectory().getPath(), fileName).build()
                .startDownload(new DownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        downloadEnded();
                    }

                    @Override
                    public void onError(ANError error) {
                        downloadEnded();
                        Toast.makeText(allAzkarlistenList.this, getString(R.string.wrong), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Hides the panel and rebinds the rows, which drops a download button once its file is there.
     */
    private void downloadEnded() {
        LayoutLoading.setVisibility(View.GONE);
        adapteroflisten.isdownloading = false;
        adapter.notifyDataSetChanged();
    }
}

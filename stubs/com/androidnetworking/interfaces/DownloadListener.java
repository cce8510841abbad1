/* Replacement for Fast Android Networking (not served): only the members the app calls; the transfer is done by the OkHttpClient given to AndroidNetworking.initialize. */
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface DownloadListener {
    void onDownloadComplete();

    void onError(ANError error);
}

/* Replacement for Fast Android Networking (not served): only the members the app calls; the transfer is done by the OkHttpClient given to AndroidNetworking.initialize. */
package com.androidnetworking.error;

public class ANError extends Exception {
    public ANError(Throwable cause) {
        super(cause);
    }
}

/*
 * Result callback for a config download; success carries the HTTP response.
 */
package ybad;

import okhttp3.Response;

public interface DownloadCallback {
    void onDownloadSuccess(Response response);

    void onDownloadFailure();
}

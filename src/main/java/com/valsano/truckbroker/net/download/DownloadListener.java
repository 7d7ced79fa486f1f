/*
 * Callbacks for a download's progress, with speed and elapsed time, and its success, failure,
 * pause or cancellation.
 */
package com.valsano.truckbroker.net.download;

import java.io.File;

public interface DownloadListener {

    void onProgress(int progress, long speed, long elapsed);

    void onSuccess(File file);

    void onFailed(int errorCode, String msg);

    void onPaused(File file);

    void onCanceled(File file);

}

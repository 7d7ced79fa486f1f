/*
 * Callback that passes a URL string together with an array of Uris.
 */
package com.valsano.truckbroker.interf;

import android.net.Uri;

public interface PostUris {
    void getUris(String url, Uri[] uris);
}

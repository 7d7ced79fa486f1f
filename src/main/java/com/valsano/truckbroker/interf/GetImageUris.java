/*
 * Callback that passes a URL string together with a list of Uris.
 */
package com.valsano.truckbroker.interf;

import android.net.Uri;

import java.util.ArrayList;

public interface GetImageUris {
    void getUris(String url, ArrayList<Uri> uris);
}

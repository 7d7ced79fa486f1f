/*
 * Implementer turns a number and a Uri into a returned path string.
 */
package com.valsano.truckbroker.interf;

import android.net.Uri;

public interface PhotoPath {
    String getPath(int num, Uri uri);
}

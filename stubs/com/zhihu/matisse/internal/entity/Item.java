// Stand-in for Matisse's Item (com.zhihu.matisse.internal.entity.Item): one pickable media file.
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

public class Item {
    /** Size in bytes. */
    public final long size;
    private final Uri uri;

    public Item(Uri uri, long size) {
        this.uri = uri;
        this.size = size;
    }

    public Uri getContentUri() {
        return uri;
    }
}

// Stand-in for Matisse's selection filter base class (com.zhihu.matisse.filter.Filter).
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public abstract class Filter {
    /** One kilobyte, for sizes written as n * K * K. */
    public static final int K = 1024;

    /** The types this filter judges. */
    protected abstract Set<MimeType> constraintTypes();

    /** Null when the item is acceptable, else why it is not. */
    public abstract IncapableCause filter(Context context, Item item);

    /** Whether the item's type (as the content resolver reports it) is one this filter judges. */
    protected boolean needFiltering(Context context, Item item) {
        String type = context.getContentResolver().getType(item.getContentUri());
        for (MimeType mimeType : constraintTypes()) {
            if (mimeType.toString().equals(type)) {
                return true;
            }
        }
        return false;
    }
}

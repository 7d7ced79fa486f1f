package com.valsano.truckbroker.utils;

import android.os.BaseBundle;
import android.util.SparseArray;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Emptiness test for the values the screens check: text, collections, maps, arrays and bundles.
 */
public final class EmptyUtils {

    private EmptyUtils() {
    }

    /**
     * True for null, text that is empty or only blanks (a String, an Editable...), an empty
     * collection, map, array, Bundle or SparseArray. Any other object is not empty.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return obj.toString().trim().length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        if (obj instanceof BaseBundle) {
            return ((BaseBundle) obj).isEmpty();
        }
        if (obj instanceof SparseArray) {
            return ((SparseArray<?>) obj).size() == 0;
        }
        return false;
    }
}

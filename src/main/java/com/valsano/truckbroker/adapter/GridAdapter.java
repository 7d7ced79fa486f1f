/*
 * Abstract BaseAdapter whose getView returns null; subclasses still supply the count, the item and
 * the id.
 */
package com.valsano.truckbroker.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

abstract public class GridAdapter extends BaseAdapter {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }
}

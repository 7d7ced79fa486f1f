package com.valsano.truckbroker.interf;

import android.text.Editable;

/**
 * android.text.TextWatcher with empty beforeTextChanged and onTextChanged, so a subclass only
 * overrides afterTextChanged(Editable).
 */
public abstract class TextWatcher implements android.text.TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

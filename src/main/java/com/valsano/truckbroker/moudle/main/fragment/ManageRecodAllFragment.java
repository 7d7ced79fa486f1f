package com.valsano.truckbroker.moudle.main.fragment;

import android.widget.ListView;

import androidx.fragment.app.Fragment;

/**
 * Holds the goodsAll list that ManageRecodAllFragment_ViewBinding binds. Nothing in the app
 * creates this fragment; the grab-record tabs use AllRecordFragment instead.
 */
public class ManageRecodAllFragment extends Fragment {
    ListView goodsAll;
}

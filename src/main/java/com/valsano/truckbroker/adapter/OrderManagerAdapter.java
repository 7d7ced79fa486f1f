/*
 * Supplies the fragments and tab titles for a pager of order lists split by order stage. getItem
 * builds a new fragment for a position and getPageTitle returns the tab label for that same
 * position. The all-orders page is created with -1 and the waiting-for-grab page with 0. getCount
 * fixes the pager at six pages, positions 0 through 5.
 */
package com.valsano.truckbroker.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valsano.truckbroker.moudle.main.fragment.AllOrderFragment;
import com.valsano.truckbroker.moudle.main.fragment.FinishMoneyOrderFragment;
import com.valsano.truckbroker.moudle.main.fragment.OrderBeenGrabenFragment;
import com.valsano.truckbroker.moudle.main.fragment.OrderUnloadFragment;
import com.valsano.truckbroker.moudle.main.fragment.WaitGrabenFragment;
import com.valsano.truckbroker.moudle.main.fragment.WaitLoadFragment;
import com.valsano.truckbroker.moudle.main.fragment.WaitPayFragment;
import com.valsano.truckbroker.moudle.main.fragment.WaitUnloadFragment;

public class OrderManagerAdapter extends FragmentPagerAdapter {
    Context contxet;
    private long[] longs = new long[]{1, 2, 3, 4, 5, 6, 7, 8};
    private String[] data;

    public OrderManagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.contxet = context;
    }


    public void setData(String[] data) {
        this.data = data;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // The case order must match getPageTitle, so that each tab shows its own list.
        switch (position) {
            case 0:
                // -1 is passed here and 0 in the next case; the other stage fragments are created
                // without an argument.
                fragment = AllOrderFragment.newInstance(-1);
                break;
            case 1:
                fragment = WaitGrabenFragment.newInstance(0);
                break;
            case 2:
                fragment = OrderBeenGrabenFragment.newInstance();
                break;
            case 3:
                fragment = WaitLoadFragment.newInstance();
                break;
            case 4:
                fragment = WaitUnloadFragment.newInstance();
                break;
            case 5:
                fragment=OrderUnloadFragment.newInstance();
                break;
            case 6:
                fragment = WaitPayFragment.newInstance();
                break;
            case 7:
                fragment = FinishMoneyOrderFragment.newInstance();
                break;

        }
        return fragment;
    }

    @Override
    public int getCount() {
        // The pager asks getItem and getPageTitle only for positions 0 through 5.
        return 6;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Fallback title for any position without a case below.
        String title = "待定";
        switch (position) {
            case 0:
                title = "全部";
                break;
            case 1:
                title = "待抢单";
                break;
            case 2:
                title = "已抢单";
                break;
            case 3:
                title = "待装货";
                break;
            case 4:
                title = "待卸货";
                break;
            case 5:
                title = "已卸货";
                break;
            case 6:
                title = "待确认收款";
                break;
            case 7:
                title = "已付款";
                break;
        }
        return title;
    }
}

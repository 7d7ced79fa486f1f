package com.valsano.truckbroker.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.valsano.truckbroker.moudle.main.fragment.AllRecordFragment;
import com.valsano.truckbroker.moudle.main.fragment.DownLoadFragment;
import com.valsano.truckbroker.moudle.main.fragment.GrabenFinishPayFragment;
import com.valsano.truckbroker.moudle.main.fragment.GrabenOrderFragment;
import com.valsano.truckbroker.moudle.main.fragment.NeedPayFragment;
import com.valsano.truckbroker.moudle.main.fragment.WaitDownFragment;
import com.valsano.truckbroker.moudle.main.fragment.WaitGrabenFragmentOfGraben;
import com.valsano.truckbroker.moudle.main.fragment.WaitPackFragment;

/**
 * Tabs of the carrier's grab records (抢单管理) in ManageRecordActivity, one per waybill state.
 * getItem and getPageTitle keep the same position order.
 */
public class RecordManagerAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"全部", "待抢单", "已抢单", "待装货", "待卸货", "已卸货", "待付款", "已付款"};
    Context context;
    private String[] data;

    public RecordManagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    /**
     * Keeps the host's search filter (type code, search text, page). The pages read the filter
     * from the host themselves when they resume.
     */
    public void setData(String[] data) {
        this.data = data;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = AllRecordFragment.newInstance(position);
                break;
            case 1:
                fragment = WaitGrabenFragmentOfGraben.newInstance(position);
                break;
            case 2:
                fragment = GrabenOrderFragment.newInstance(position);
                break;
            case 3:
                fragment = WaitPackFragment.newInstance(position);
                break;
            case 4:
                fragment = WaitDownFragment.newInstance(position);
                break;
            case 5:
                fragment = DownLoadFragment.newInstance();
                break;
            case 6:
                fragment = NeedPayFragment.newInstance();
                break;
            case 7:
                fragment = GrabenFinishPayFragment.newInstance();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    /**
     * Makes the tab indicator as wide as the tab's text instead of the whole tab.
     */
    public void setUpIndicatorWidth(TabLayout tabLayout) {
        tabLayout.setTabIndicatorFullWidth(false);
    }
}

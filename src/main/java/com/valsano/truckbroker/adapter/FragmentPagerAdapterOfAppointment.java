/*
 * Serves the fragments of a fixed array to a ViewPager, and the page position is the array index.
 */
package com.valsano.truckbroker.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pages of AppointmentActivity: page i shows fragments[i] (0 all lines, 1 booked lines).
 */
public class FragmentPagerAdapterOfAppointment extends FragmentPagerAdapter {
    private Fragment[] fragments;

    public FragmentPagerAdapterOfAppointment(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The same instance is returned each time; FragmentPagerAdapter asks only when its manager
        // holds no fragment for the page yet.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}

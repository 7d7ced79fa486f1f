package com.valsano.truckbroker.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.widgets.custlistview.DragListView;

/**
 * Base of the appointment-route pages. onCreateView inflates layout() (a DragListView
 * @id/draglistview_appointment and the empty-state view @id/tv_nullData), then lets the page set
 * up its list in getData().
 */
public abstract class BaseFragmentOfAppointment extends Fragment {

    /** The page's list of routes. */
    protected DragListView draglistview_appointment;
    /** Shown when the page has no routes. */
    private View defaultView;

    /** The page's layout. */
    protected abstract int layout();

    /** Sets up the list (adapter, refresh listener); the data itself loads in onResume. */
    protected abstract void getData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layout(), container, false);
        draglistview_appointment = view.findViewById(R.id.draglistview_appointment);
        defaultView = view.findViewById(R.id.tv_nullData);
        hideDefaultView();
        getData();
        return view;
    }

    /**
     * Shows the empty state.
     */
    protected void showDefaultView() {
        if (defaultView != null) {
            defaultView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the empty state.
     */
    protected void hideDefaultView() {
        if (defaultView != null) {
            defaultView.setVisibility(View.GONE);
        }
    }
}

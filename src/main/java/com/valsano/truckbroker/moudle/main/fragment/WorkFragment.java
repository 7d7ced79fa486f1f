/*
 * Inflates the workspace layout, binds its views with ButterKnife and sends every tap to a single
 * onClick that opens the matching activity. The views exist only between onCreateView, which binds
 * them, and onDestroyView, which releases the binding. Publishing alone is gated by a login check
 * read from PrefGetter; the other entries open their screens directly.
 */
package com.valsano.truckbroker.moudle.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.moudle.main.activity.BigRoomActivity;
import com.valsano.truckbroker.moudle.main.activity.DriverActivity;
import com.valsano.truckbroker.moudle.main.activity.ManageGoodsActivity;
import com.valsano.truckbroker.moudle.main.activity.ManageRecordActivity;
import com.valsano.truckbroker.moudle.main.activity.PublishRecordActivity;
import com.valsano.truckbroker.moudle.main.activity.TestCodeLoginActivity;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 工作台 tab of MainActivity: entries to publish goods, manage published orders, the goods hall,
 * the grab records and the drivers.
 */
public class WorkFragment extends Fragment implements View.OnClickListener {
    /**
     * ButterKnife.bind fills these views in onCreateView, so they must not be touched before that
     * call.
     */
    TextView btnWorkspacePublish;
    TextView btnWorkspaceManager;
    TextView btnWorkspaceLobby;
    TextView btnWorkspaceGrab;
    /**
     * The whole row around the grab text, so a tap beside the label also opens the grab records.
     */
    View btnWorkspaceGrabLayout;
    TextView btnWorkspaceDriver;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work, container, false);
        // Binding must come before the listeners below; until it runs, the view fields are null.
        unbinder = ButterKnife.bind(this, view);
        btnWorkspacePublish.setOnClickListener(this);
        btnWorkspaceManager.setOnClickListener(this);
        btnWorkspaceLobby.setOnClickListener(this);
        btnWorkspaceGrab.setOnClickListener(this);
        btnWorkspaceGrabLayout.setOnClickListener(this);
        btnWorkspaceDriver.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id; an id not listed here does nothing.
        switch (v.getId()) {
            case R.id.btn_workspace_publish:
                // Same login rule as HomeFragment's publish button: the prompt appears only when
                // the login flag is false and no user id is stored.
                if (!PrefGetter.isLogin() && (PrefGetter.getUserId() == null || "".equals(PrefGetter.getUserId()))) {
                    ToastUtils.showShort("您目前尚未登录，请先登录");
                    // Opens the login screen instead of the publish screen; this method does not
                    // open publishing after the user logs in.
                    startActivity(new Intent(getActivity(), TestCodeLoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), PublishRecordActivity.class));
                }
                break;
            case R.id.btn_workspace_manager:
                startActivity(new Intent(getActivity(), ManageGoodsActivity.class));
                break;
            case R.id.btn_workspace_lobby:
                startActivity(new Intent(getActivity(), BigRoomActivity.class));
                break;
            case R.id.btn_workspace_grab:
            // Both the grab label and its surrounding layout fall through to the same screen.
            case R.id.btnWorkspaceGrabLayout:
                startActivity(new Intent(getActivity(), ManageRecordActivity.class));
                break;
            case R.id.btn_workspace_driver:
                startActivity(new Intent(getActivity(), DriverActivity.class));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and the reset stop a second unbind, which ButterKnife rejects once its
        // bindings are cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}

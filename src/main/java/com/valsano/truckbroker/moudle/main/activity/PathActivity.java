/*
 * Shows the user's regular routes in a pull-to-refresh list and lets them add and upload one new
 * route or delete an existing one. getPath fetches routes a page at a time, and fillData turns
 * them into PathBean rows in pathBeanList, which the adapter displays. Row actions come back
 * through the adapter's SelectLocation callback and go to deletePath or makePath by their code. A
 * new route may be created only when none is pending: addNewPath creates manageRegularRouteBean,
 * makePath fills in the row's places, and upThePath checks it with canPass before sending it,
 * after which the list reloads from page 1.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfPath;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.GetRegularRouteListByUserIdBean;
import com.valsano.truckbroker.moudle.main.bean.ManageRegularRouteBean;
import com.valsano.truckbroker.moudle.main.bean.PathBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.locationutil.LocationUtil;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.widgets.custlistview.DragListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 常跑路线
 */
public class PathActivity extends BaseActivity implements View.OnClickListener {

    private TextView btn_add_new_path, btn_up_new_path;
    private DragListView draglistview_path;
    private AdapterOfPath adapterOfPath;
    private PathBean pathBean;
    private View layout_empty;
    /**
     * Adapter row index from the last SelectLocation callback; only logged by upThePath.
     */
    private int position;

    /**
     * pageIndex is the 1-based page that the next getPath call requests. fillData replaces the
     * rows when it is 1 and appends them otherwise.
     */
    private int pageIndex = 1, pageSize = 10;

    /**
     * The same list is handed to the adapter, and the activity reads and edits rows in it by
     * adapter position, so it must stay in step with what the adapter shows.
     */
    private List<PathBean> pathBeanList;
    private LocationUtil locationUtil;
    /**
     * Non-null while a new route has been added but not yet uploaded. addNewPath refuses a second
     * new route until a successful upload, a cancel (-4) or any fillData call sets it back to
     * null.
     */
    private ManageRegularRouteBean manageRegularRouteBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_path);

        // Views and the adapter must exist before getPath runs, because its callbacks end the
        // refresh and fill the adapter.
        initView();

        getPath();//获取路线
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initView() {
        setupToolbarAndStatusBar(1);
        layout_empty = (View) findViewById(R.id.layout_empty);
        btn_add_new_path = findViewById(R.id.btn_add_new_path);
        btn_up_new_path = findViewById(R.id.btn_up_new_path);
        draglistview_path = findViewById(R.id.draglistview_path);

        pathBeanList = new ArrayList<>();

        adapterOfPath = new AdapterOfPath(PathActivity.this, pathBeanList);
        draglistview_path.setAdapter(adapterOfPath);

        btn_add_new_path.setOnClickListener(this);
        btn_up_new_path.setOnClickListener(this);

        adapterOfPath.setSelectLocation(new AdapterOfPath.SelectLocation() {
            @Override
            public void select(int position, int isMake) {
                Log.e("========", "select: " + position);
                PathActivity.this.position = position;
                // -1 删除, -2 交换, -4 取消新增, 其余为选择地点
                if (isMake == -1) {
                    deletePath(position, isMake);
                } else if (isMake == -2) {
                    exchange(position);
                } else if (isMake == -4) {
                    deletePath(position, isMake);
                } else {
                    makePath(position, isMake);
                }
            }
        });

        draglistview_path.setOnRefreshListener(new DragListView.OnRefreshLoadingMoreListener() {
            @Override
            public void onRefresh() {
                // A pull-down always restarts at page 1, so fillData clears the old rows before
                // adding the new ones.
                pageIndex = 1;
                getPath();
            }

            @Override
            public void onLoadMore() {
                // The page number is raised before the request, so the response is appended; with
                // pageSize 10, the second load asks for rows 11 to 20.
                pageIndex++;
                getPath();
            }
        });

        draglistview_path.openRefresh();

        draglistview_path.onRefreshComplete();


    }

    /**
     * 删除路线
     */
    private void deletePath(int position, int iscanceladdkey) {
        // Cancelling a new route only forgets the pending bean; no request is sent and
        // pathBeanList is not touched here.
        if (iscanceladdkey == -4) {
            manageRegularRouteBean = null;
            return;
        }
        Map<String, String> payParam = new HashMap<>();
        payParam.put("userId", PrefGetter.getUserId());
        if (adapterOfPath.getCount() == 0) {
            layout_empty.setVisibility(View.VISIBLE);
        }
        // routeId is sent only when there are rows; the position comes from the adapter callback
        // and must be a valid index into pathBeanList.
        if (pathBeanList != null && pathBeanList.size() > 0) {
            payParam.put("routeId", pathBeanList.get(position).getRouteId() + "");
        }
        RetrofitProvider.getService(MainService.class)
                .DelRegularRoute(payParam)
                .compose(RxProgress.<BaseBean>bindToLifecycle(PathActivity.this, ""))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // A positive result means the delete succeeded, and the list is reloaded
                        // from page 1 so that paging starts over.
                        if (bean.getResult() > 0) {
                            pageIndex = 1;
                            getPath();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("========", "PathActivity.onError:删除路线失败 " + e.toString());
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_new_path://添加新路线
                addNewPath();
                break;
            case R.id.btn_up_new_path://上传路线
                upThePath();
                break;
        }
    }

    /**
     * Returns true once the request has been sent, not when the server accepts it; success is only
     * known in onSuccess.
     */
    private boolean upThePath() {
        Log.e("=======", "upThePath: " + new Gson().toJson(manageRegularRouteBean));
        Log.e("=======", "upThePath.position: " + position);
        if (!canPass()) {
            return false;
        }

        RetrofitProvider.getService(MainService.class)
                .ManageRegularRoute(manageRegularRouteBean)
                .compose(RxProgress.<BaseBean>bindToLifecycle(PathActivity.this, ""))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (bean.getResult() > 0) {
                            // Clearing the pending bean before reloading allows the next
                            // addNewPath; on failure it is kept, so the user can correct the route
                            // and upload again.
                            manageRegularRouteBean = null;
                            ToastUtils.showShortOfSuccess("");
                            pageIndex = 1;
                            getPath();
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("======", "添加常跑路线失败: " + e.toString());
                    }
                });

        return true;
    }

    private boolean canPass() {
        if (manageRegularRouteBean == null) {
            ToastUtils.showShort("请添加路线");
            return false;
        }
        // An empty list fails here, before the pathBeanList.size() - 1 lookups below could go out
        // of range.
        if (pathBeanList.size() <= 0) {
            ToastUtils.showShort("请选择路线");
            return false;
        }

        Log.e("=========", "PathActivity.canPass:pathBeanList.get(pathBeanList.size() - 1).getFromPlaceCode()： " + pathBeanList.get(pathBeanList.size() - 1).getFromPlaceCode()
                + ";     " + pathBeanList.get(pathBeanList.size() - 1).getFromPlace());
        Log.e("=========", "PathActivity.canPass:pathBeanList.get(pathBeanList.size() - 1).setToPlaceCode()： " + pathBeanList.get(pathBeanList.size() - 1).getToPlaceCode()
                + ";       " + pathBeanList.get(pathBeanList.size() - 1).getToPlace());
        // The origin and destination codes are copied from the last row, where the pending new
        // route is expected to be, and the checks below run on those copies.
        manageRegularRouteBean.setFromPlaceCode(pathBeanList.get(pathBeanList.size() - 1).getFromPlaceCode());
        manageRegularRouteBean.setToPlaceCode(pathBeanList.get(pathBeanList.size() - 1).getToPlaceCode());
        if (EmptyUtils.isEmpty(manageRegularRouteBean.getFromPlaceCode())) {
            ToastUtils.showShort("请选择出发地");
            // Scrolls to the end of the list so that the incomplete new row is visible.
            draglistview_path.setSelection(adapterOfPath.getCount());
            return false;
        }
        if (EmptyUtils.isEmpty(manageRegularRouteBean.getToPlaceCode())) {
            ToastUtils.showShort("请选择目的地");
            draglistview_path.setSelection(adapterOfPath.getCount());
            return false;
        }

        return true;
    }

    /**
     * 获取路线
     */
    private void getPath() {
        RetrofitProvider.getService(MainService.class)
                .GetRegularRouteListByUserId(PrefGetter.getUserId(), pageIndex, pageSize)
                .compose(RxProgress.<GetRegularRouteListByUserIdBean>bindToLifecycle(PathActivity.this, ""))
                .subscribe(new BaseObserver<GetRegularRouteListByUserIdBean>() {
                    @Override
                    public void onSuccess(GetRegularRouteListByUserIdBean bean) {
                        // The refresh indicator is ended before fillData, which then decides the
                        // load-more state from the size of the page.
                        draglistview_path.onRefreshComplete();
                        fillData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        draglistview_path.onRefreshComplete();
                        // On failure, load-more is ended with true, the same flag fillData uses
                        // when no further page exists.
                        draglistview_path.onLoadMoreComplete(true);
                        Log.e("===========", "PathActivity.获取路线错误: " + e.toString());
                    }
                });
    }

    /**
     * 填充数据
     */
    private void fillData(GetRegularRouteListByUserIdBean bean) {
        // Any pending new route is dropped whenever data arrives, including on load-more, so
        // addNewPath can be used again afterwards.
        manageRegularRouteBean = null;
        // A null bean or null data on any page, and empty data on page 1, show the empty view and
        // clear the rows.
        if (bean == null) {
            draglistview_path.onLoadMoreComplete(true);
            layout_empty.setVisibility(View.VISIBLE);
            adapterOfPath.clear();
            return;
        }
        if (bean.getData() == null) {
            draglistview_path.onLoadMoreComplete(true);
            layout_empty.setVisibility(View.VISIBLE);
            adapterOfPath.clear();
            return;
        }
        if (bean.getData().size() <= 0) {
            draglistview_path.onLoadMoreComplete(true);
            if (pageIndex == 1) {
                layout_empty.setVisibility(View.VISIBLE);
                adapterOfPath.clear();
            }
            return;
        }
        layout_empty.setVisibility(View.GONE);
        if (pageIndex == 1) {
            adapterOfPath.clear();
        }
        for (int i = 0; i < bean.getData().size(); i++) {//将GetRegularRouteListByUserIdBean.DataBean类型的数据转换到adapterOfPath需要的pathBean里面
            PathBean pathBean = new PathBean();
            pathBean.setFromPlaceCode(bean.getData().get(i).getFromPlaceCode());
            pathBean.setToPlaceCode(bean.getData().get(i).getToPlaceCode());
            pathBean.setFromPlace(bean.getData().get(i).getFromPlaceName());
            pathBean.setToPlace(bean.getData().get(i).getToPlaceName());
            pathBean.setRouteId(bean.getData().get(i).getRouteId());
            // Rows from the server get canMake 0, while the row created by addNewPath gets 1.
            pathBean.setCanMake(0);
            adapterOfPath.add(pathBean);
        }
        // A short page ends paging: with pageSize 10, 7 rows pass true and 10 rows pass false,
        // which leaves another load possible.
        if (bean.getData().size() < pageSize) {
            draglistview_path.onLoadMoreComplete(true);
        } else {
            draglistview_path.onLoadMoreComplete(false);
        }
    }

    private void exchange(int position) {
        //地点交换未实现
    }

    /**
     * 制定路线
     */
    private void makePath(int position, int type) {
        // The LocationUtil is created on first use and reused by later picks.
        if (locationUtil == null) {
            locationUtil = new LocationUtil(PathActivity.this);
        }
        locationUtil.show(new LocationUtil.GetLocationCode() {
            @Override
            public void getCode(String placecode) {
                Log.e("============placecode", "" + placecode);
                // The code and the display name arrive through separate callbacks, and both write
                // to the same row chosen by the same type rule.
                if (type <= 0) {
                    pathBeanList.get(position).setFromPlaceCode(placecode);
                } else {
                    pathBeanList.get(position).setToPlaceCode(placecode);
                }
            }

            @Override
            public void getLocation(String[] datas) {
                Log.e("============placecode", datas[0] + "  " + datas[1]);
                if (type <= 0) {
                    // The display name is the first two entries of datas joined by two spaces; the
                    // list is redrawn only from this callback, not from getCode.
                    pathBeanList.get(position).setFromPlace(datas[0] + "  " + datas[1]);
                } else {
                    pathBeanList.get(position).setToPlace(datas[0] + "  " + datas[1]);
                }
                adapterOfPath.notifyDataSetInvalidated();
            }
        });
    }

    /**
     * 添加新路线
     */
    private void addNewPath() {
        Log.e(TAG, "addNewPath: 添加新路线");
        // Only one new route may be pending; a second tap scrolls to the end of the list instead
        // of adding another row.
        if (manageRegularRouteBean != null) {
            ToastUtils.showShort("请先提交新增的路线");
            draglistview_path.setSelection(adapterOfPath.getCount());
            return;
        }
        layout_empty.setVisibility(View.GONE);
        manageRegularRouteBean = new ManageRegularRouteBean();
        // A routeId of 0 marks this as a new route. parseInt throws NumberFormatException if the
        // stored user id is not a number.
        manageRegularRouteBean.setRouteId(0);
        manageRegularRouteBean.setUserId(Integer.parseInt(PrefGetter.getUserId()));
        pathBean = new PathBean();
        // isMake and canMake are both 1 for the new row, unlike rows from the server, which get
        // canMake 0.
        pathBean.setIsMake(1);
        pathBean.setCanMake(1);
        adapterOfPath.addAndNotify(pathBean);
        draglistview_path.setSelection(adapterOfPath.getCount());
    }

    private void makePath() {
    }

}

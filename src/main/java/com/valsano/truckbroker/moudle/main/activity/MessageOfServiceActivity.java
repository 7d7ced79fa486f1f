/*
 * Shows one type of service notification for the signed-in user as a paged list on a DragListView,
 * ten rows per request, with pull-to-refresh and load-more. Rows gather in dataBeanList, which
 * reaches AdapterOfMessage through getNotifyListByUserIdBeanOut. pageIndex picks the page that
 * each getData call asks for. initView runs in onCreate and reads notifyTypeId, while the first
 * fetch waits for onResume, which reloads page 1 on every return to the screen. Tapping a row
 * marks it read, opens its detail and reloads; a long press deletes one row and the menu text
 * clears the whole type, each after a confirm dialog.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfMessage;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.GetNotifyListByUserIdBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.DialogUtils;
import com.valsano.truckbroker.utils.MessageToDetailUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.widgets.custlistview.DragListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageOfServiceActivity extends BaseActivity implements View.OnClickListener {
    private DragListView draglistview_msg;
    private AdapterOfMessage adapterOfMessage;
    /**
     * Rows shown by the list across all pages loaded so far; page 1 replaces the content and later
     * pages append to it. When deleting, list position p maps to index p - 1 here.
     */
    List<GetNotifyListByUserIdBean.DataBean> dataBeanList = new ArrayList<>();
    private TextView tv_menu;
    private DialogUtils dialogUtils;
    /**
     * Read from the "notifytypeid" extra in initView and left at 0 when the intent carries no
     * extras; it filters the list request and is what clearMessage sends.
     */
    private int notifyTypeId;
    private MessageToDetailUtils messageToDetailUtils;
    /**
     * Holds the delete-one dialog from the latest long press and is replaced on each press.
     */
    DialogUtils dialogUtilsOfIfdelInfo;
    /**
     * Wrapper passed to the adapter, whose data is set to dataBeanList in initView; every change
     * to dataBeanList in this class is followed by notifyDataSetChanged.
     */
    GetNotifyListByUserIdBean getNotifyListByUserIdBeanOut = new GetNotifyListByUserIdBean();
    /**
     * 1-based page for the next request: resume, refresh and a row tap set it to 1, load-more adds
     * 1 before fetching, and a failed fetch takes 1 back only while it is above 1.
     */
    private int pageIndex = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_of_service);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen's first fetch happens here rather than in onCreate, and coming back from a
        // detail screen reloads from page 1 as well.
        pageIndex = 1;
        getData();
    }

    private void getData() {
        // Asks for page pageIndex with a page size of 10 for this notifyTypeId and the stored user
        // id; a successful result goes to filldata.
        RetrofitProvider.getService(MainService.class).GetNotifyListByUserId(notifyTypeId, PrefGetter.getUserId(), pageIndex, 10)
                .compose(RxProgress.bindToLifecycle(this, ""))
                .subscribe(new BaseObserver<GetNotifyListByUserIdBean>() {

                    @Override
                    public void onSuccess(GetNotifyListByUserIdBean getNotifyListByUserIdBean) {
                        filldata(getNotifyListByUserIdBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure, the page is stepped back and refresh/load-more are completed
                        // without ending load-more.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        draglistview_msg.onRefreshComplete();
                        draglistview_msg.onLoadMoreComplete(false);
                    }
                });
    }


    /**
     * Merges a fetched page into dataBeanList and settles the DragListView. Refresh always
     * completes, and load-more is marked finished once the rows held reach getResult(), which the
     * code uses as the total count. With a total of 23, page 2 leaves 20 rows, so more can load;
     * page 3 brings 23 and load-more ends. A null response leaves the rows and load-more state
     * alone but still refreshes the adapter.
     */
    private void filldata(GetNotifyListByUserIdBean getNotifyListByUserIdBean) {
        draglistview_msg.onRefreshComplete();
        if (pageIndex == 1) {
            dataBeanList.clear();
        }
        if (getNotifyListByUserIdBean != null) {
            for (int i = 0; i < getNotifyListByUserIdBean.getData().size(); i++) {
                dataBeanList.add(getNotifyListByUserIdBean.getData().get(i));
            }
            if (dataBeanList.size() >= getNotifyListByUserIdBean.getResult()) {
                draglistview_msg.onLoadMoreComplete(true);
            } else {
                draglistview_msg.onLoadMoreComplete(false);
            }
        }
        // Set again on every fill; the raw list position goes on to delNotifyInfoId, which
        // converts it.
        draglistview_msg.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // 添加弹窗:是否删除改条消息
                askIfDelNotifyInfo(position);
                // Returning true consumes the long press, so it is not also handled as a click.
                return true;
            }
        });

        // initView already created the adapter, so this branch normally just redraws it.
        if (adapterOfMessage == null) {
            adapterOfMessage = new AdapterOfMessage(this, getNotifyListByUserIdBeanOut);
            draglistview_msg.setAdapter(adapterOfMessage);
        } else {
            adapterOfMessage.notifyDataSetChanged();
        }
        // Replaced on each fill; the adapter reports a tapped row as an int array, and clickOnItem
        // uses index 2 of it as the notify id.
        adapterOfMessage.setOnClick(new AdapterOfMessage.OnClick() {
            @Override
            public void onClick(int[] arr) {
                clickOnItem(arr);
            }
        });
    }

    //消息item的点击事件
    private void clickOnItem(int[] IDS) {
        //把本条数据标记为已读
        markHaveRead(IDS[2]);
        //跳转到对应的消息详情
        toActivity(IDS);
        //刷新页面
        pageIndex = 1;
        // Sent right after the read mark and the detail launch without waiting for either, so this
        // reload is not ordered after the server records the read.
        getData();
    }

    //消息的跳转
    private void toActivity(int[] iDS) {
        // Built on the first tap and reused for later ones.
        if (messageToDetailUtils == null) {
            messageToDetailUtils = new MessageToDetailUtils(MessageOfServiceActivity.this);
        }
        Log.e("======", "toAddCarActivity:MessageOfServiceActivity " );
        // The helper receives the whole id array, not only the notify id.
        messageToDetailUtils.toActivity(iDS);
    }

    //消息已读
    private void markHaveRead(int notifyId) {
        // The read-mark body carries one id as a string under "notifyIds", plus the user id.
        Map map = new HashMap<String, String>();
        map.put("notifyIds", notifyId + "");
        map.put("userId", PrefGetter.getUserId() + "");
        RetrofitProvider.getService(MainService.class).ConfirmToReadList(map)
                .compose(RxProgress.bindToLifecycle(this, ""))
                .subscribe(new BaseObserver<BaseBean>() {

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // Only a result of 0 or less is reported, with the server's message; a
                        // successful mark is silent and leaves the list to the reload that
                        // follows.
                        if (baseBean.getResult() <= 0) {
                            ToastUtils.showShort(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed mark is only logged.
                        Log.e(TAG, "ConfirmToReadList.onError: " + e.toString());
                    }
                });
    }

    //长按弹窗提示是否删除
    private void askIfDelNotifyInfo(final int position) {
        // 每次长按都为当前条目新建弹窗
        dialogUtilsOfIfdelInfo = new DialogUtils(MessageOfServiceActivity.this, new String[]{"温馨提示", "确定要清空此条消息吗？", ""}, new DialogUtils.ImSure() {
            @Override
            public void imSure(boolean imsure) {
                if (imsure) {
                    // The position is passed as the list gave it; delNotifyInfoId subtracts 1.
                    delNotifyInfoId(position);
                }

            }
        });
        dialogUtilsOfIfdelInfo.show();
        dialogUtilsOfIfdelInfo.setNeedshowSecondContent(true);
        dialogUtilsOfIfdelInfo.setCancelColor(0xff363636);
        dialogUtilsOfIfdelInfo.setShowCancel(true);
        dialogUtilsOfIfdelInfo.setOkColor(0xff316cca);
        dialogUtilsOfIfdelInfo.show();
    }

    private void initView() {
        setupToolbarAndStatusBar(1);
        draglistview_msg = (DragListView) findViewById(R.id.draglistview_msg);

        tv_menu = (TextView) findViewById(R.id.tv_menu);
        tv_menu.setOnClickListener(this);
        //开启下拉刷新
        draglistview_msg.openRefresh();
        // Pull-down restarts at page 1 and replaces the rows; reaching the end asks for the next
        // page and appends.
        draglistview_msg.setOnRefreshListener(new DragListView.OnRefreshLoadingMoreListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                pageIndex++;
                getData();
            }
        });
        // Links the rows to the adapter's wrapper before the adapter is built, so filldata only
        // has to edit dataBeanList and notify.
        getNotifyListByUserIdBeanOut.setData(dataBeanList);
        if (adapterOfMessage == null) {
            adapterOfMessage = new AdapterOfMessage(this, getNotifyListByUserIdBeanOut);
            draglistview_msg.setAdapter(adapterOfMessage);
        }

        // notifyTypeId is set here and first used by the fetch in onResume, which runs after
        // onCreate.
        if (getIntent() != null && getIntent().getExtras() != null) {
            notifyTypeId = getIntent().getExtras().getInt("notifytypeid", 0);
        }

    }

    //单条删除
    private void delNotifyInfoId(int position) {
        Map map = new HashMap<String, String>();
        // Converts the list position to a row index: a long press at position 3 deletes
        // dataBeanList element 2.
        map.put("notifyIds", dataBeanList.get(position - 1).getNotifyId() + "");
        map.put("userId", PrefGetter.getUserId() + "");
        RetrofitProvider.getService(MainService.class).DelNotifyList(map)
                .compose(RxProgress.bindToLifecycle(this, ""))
                .subscribe(new BaseObserver<BaseBean>() {

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // The row is dropped locally only when the server reports a positive
                        // result; otherwise the list stays as it was.
                        if (baseBean.getResult() > 0) {
                            dataBeanList.remove(position - 1);
                            adapterOfMessage.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e(TAG, "DelNotifyList.onError: " + e.toString());
                    }
                });
    }


    @Override
    public void onClick(View v) {
        // Only the menu text has a case; other views reaching this listener do nothing.
        switch (v.getId()) {
            case R.id.tv_menu:
                //确定删除全部
                askIfClrear();
                break;
        }
    }

    //清空
    private void askIfClrear() {
        // Unlike the single-delete dialog, this one is built once and reused, because its callback
        // needs no per-row data.
        if (dialogUtils == null) {
            dialogUtils = new DialogUtils(MessageOfServiceActivity.this, new String[]{"温馨提示", "确定要清空全部消息吗？", ""}, new DialogUtils.ImSure() {
                @Override
                public void imSure(boolean imsure) {
                    if (imsure) {
                        clearMessage();
                    }

                }
            });
        }
        // Style is applied again before each show.
        dialogUtils.setNeedshowSecondContent(true);
        dialogUtils.setCancelColor(0xff363636);
        dialogUtils.setShowCancel(true);
        dialogUtils.setOkColor(0xff316cca);
        dialogUtils.show();
    }

    private void clearMessage() {
        Map map = new HashMap<String, String>();
        // Sends the type and user instead of notify ids, so the request does not depend on which
        // pages are loaded.
        map.put("notifyTypeId", notifyTypeId + "");
        map.put("userId", PrefGetter.getUserId() + "");
        RetrofitProvider.getService(MainService.class).DelNotifyListAll(map)
                .compose(RxProgress.bindToLifecycle(this, ""))
                .subscribe(new BaseObserver<BaseBean>() {

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // As for a single delete, the shown list empties once the server has
                        // cleared it.
                        if (baseBean.getResult() > 0) {
                            dataBeanList.clear();
                            adapterOfMessage.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e(TAG, "DelNotifyListAll.onError: " + e.toString());
                    }
                });
    }
}

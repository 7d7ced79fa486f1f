/*
 * Shows a paged order list fetched through MainService.GetOrderHallListNew and lets the user
 * narrow it by consignor place, consignee place, order number and company name. Two
 * GetLocationGrid pickers, opened under line by the consignor and consignee CheckBoxes, set the
 * place codes. A panel that rb_select_bigroom slides in sets the text filters. Applying a filter
 * resets pagenum to 1 and calls initData(1), which merges the response into
 * getOrderHallListBeanOut and passes it to AdapterOfHome. Refresh and load-more from both
 * DragListView and PullToRefreshLayout move pagenum, and back presses close an open panel or
 * picker before leaving.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfHome;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.interf.GetDatas;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.AreaBean;
import com.valsano.truckbroker.moudle.main.bean.CityBean;
import com.valsano.truckbroker.moudle.main.bean.GetOrderHallListNewBean;
import com.valsano.truckbroker.moudle.main.bean.TopAreaBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.GetLocation;
import com.valsano.truckbroker.utils.GetLocationGrid;
import com.valsano.truckbroker.utils.rx.RxHelper;
import com.valsano.truckbroker.widgets.custlistview.DragListView;
import com.valsano.truckbroker.widgets.popwindowforselect.CustPopupWindowForSelect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BigRoomActivity extends BaseActivity {

    @BindView(R.id.lv_BigRoom)
    DragListView lvBigRoom;
    /**
     * Set true when the consignor picker returns status "1" and false on "-1". onBackPressed
     * restores the CheckBox from it when the picker is dismissed.
     */
    private boolean isconsignor;
    private boolean isconsignee;
    AreaBean areaBean;
    CityBean cityBean;
    TopAreaBean province;
    /**
     * These CheckBoxes work as tabs: their checked state follows whether their picker or the
     * filter panel is open, not a plain toggle.
     */
    CheckBox rb_select_bigroom,consignor,consignee,carType;
    private View line;
    private View rg;
    View radioGroup;
    CompoundButton[] compoundButtons;
    Map<String, String> map = new HashMap<>();
    private View select_for_bigroom_layout;
    private CustPopupWindowForSelect custPopupWindowForSelect;
    /**
     * A null place code means no place filter, and the tab then reads "全国". orderNumber and
     * companyName come from the filter panel's text fields.
     */
    private String consignorPlaceCode,consigneePlaceCode,orderNumber,companyName;
    private EditText et_num_of_select_for_bigroom,et_conor_of_select_for_bigroom;
    private TextView btn_bigroom_select_ok,btn_bigroom_select_reset;

    /**
     * Current 1-based page. Refresh and filter changes reset it to 1, load-more increments it, and
     * a failed load decrements it when above 1.
     */
    private  int pagenum = 1;

    private String searchType;
    private String searchWhere;
    /**
     * List that later pages are appended to; after a page-1 load it is the list returned by the
     * response.
     */
    List<GetOrderHallListNewBean.DataBean> dataBeans;
    AdapterOfHome adapter;
    /**
     * Bean holding the pages merged so far, handed to the adapter after each successful load.
     */
    GetOrderHallListNewBean getOrderHallListBeanOut;
     GetLocation getLocation;
     TextView wide_nation;
    /**
     * Rows requested per page. initData also compares the merged count against getResult() to
     * decide whether more pages exist.
     */
    int pagesize = 10;

    ObjectAnimator objectAnimator;


    /**
     * Empty-state view shown when the merged list is empty.
     */
    View isNull;


    PullToRefreshLayout pullToRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_room);
        ButterKnife.bind(this);
        initView();

        needBootom = false;

        // Loads page 1. initData also registers the PullToRefreshLayout listener.
        initData(1);
    }

    private void initView() {
        radioGroup = findViewById(R.id.rg);

        pullToRefreshLayout = findViewById(R.id.pulltoRefresh);
        isNull = findViewById(R.id.isNull);
        consignor = findViewById(R.id.consignor);
        consignee = findViewById(R.id.consignee);
        carType = findViewById(R.id.carType);
        rb_select_bigroom = findViewById(R.id.rb_select_bigroom);

        getLocation = new GetLocation(this,province,cityBean,areaBean);

        // Separate pickers for consignee and consignor, so each keeps its own selection and shown
        // state.
        getLocationGridee = new GetLocationGrid(this,province,cityBean,areaBean);
        getLocationGridor = new GetLocationGrid(this,province,cityBean,areaBean);

        line = findViewById(R.id.line);


        rg = findViewById(R.id.rg);
        compoundButtons = new CompoundButton[]{consignor,consignee,carType,rb_select_bigroom};


        btn_bigroom_select_ok = findViewById(R.id.btn_bigroom_select_ok);
        btn_bigroom_select_reset = findViewById(R.id.btn_bigroom_select_reset);
        select_for_bigroom_layout = findViewById(R.id.select_for_bigroom_layout);
        et_num_of_select_for_bigroom = findViewById(R.id.et_num_of_select_for_bigroom);
        et_conor_of_select_for_bigroom = findViewById(R.id.et_conor_of_select_for_bigroom);

        moveY = select_for_bigroom_layout.getHeight();

        // Tapping the empty-state view retries from page 1.
        isNull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pagenum = 1;
                initData(1);
            }
        });


        // One listener serves all four tabs and dispatches on the clicked view's id.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.consignor:
                        // Closes the filter panel so it never stays open under a picker.
                        hideSelected();


                        // Only one picker is open at a time, so the consignee picker is dismissed
                        // first.
                        if (getLocationGridee != null){
                            getLocationGridee.dismiss();
                        }

                        // The tap toggles the tab. A missing picker is created and the tab
                        // checked, a shown picker makes the tab unchecked, and a hidden one makes
                        // it checked. For example, tapping while the grid is shown unchecks the
                        // tab, so the else branch below dismisses it.
                        if (getLocationGridor == null ){
                            getLocationGridor = new GetLocationGrid(getContext(),province,cityBean,areaBean);
                            consignor.setChecked(true);
                        }else if (getLocationGridor.isShow()){
                            consignor.setChecked(false);
                        }else {
                            consignor.setChecked(true);
                        }

                        consignee.setChecked(false);
                        if (consignor.isChecked()){
                            // The callback's strings[0] is the place code, strings[1] the label
                            // text, and strings[2] a status that is compared with "0", "1" and
                            // "-1".
                            getLocationGridor.showLocation(line, new GetDatas() {
                                @Override
                                public void getDatas(String[] strings) {
                                    Log.e("=========调取到省市区=发","getDatas:strings[0]:"+strings[0]+"        strings[1]:"+strings[1]+"        strings[2]:"+strings[2]);

                                    // The code is stored before the checks. An empty code or "-1"
                                    // becomes null, meaning no place filter, and the tab text is
                                    // reset to "全国".
                                    consignorPlaceCode = (strings[0]);
                                    if (EmptyUtils.isEmpty(strings[0])){
                                        consignorPlaceCode = null;
                                        consignor.setText("全国");
                                    }else if (strings[0].equals("-1")){
                                        consignorPlaceCode = null;
                                        consignor.setText("全国");
                                    }


                                    // Status "0" returns without reloading, yet the code and label
                                    // above have already changed, so the new code only takes
                                    // effect on the next load. For example, {"", "x", "0"} sets
                                    // the code to null and the text to "全国" but fetches nothing.
                                    if (strings[2].equals("0")){
                                        return;
                                    }else if (strings[2].equals("1")){

                                        consignor.setText(strings[1]);
                                        isconsignor =true;
                                    }else if (strings[2].equals("-1")){

                                        isconsignor =false;
                                    }

                                    // The filter changed, so paging restarts from page 1.
                                    pagenum = 1;
                                    initData(1);
                                    Log.e("=========调取到省市区=发","getDatas:strings[0]:"+strings[0]+"        strings[1]:"+strings[1]+"        strings[2]:"+strings[2]);

                                }
                            });

                        }else {
                            getLocationGridor.dismiss();
                        }
                        break;

                    // Mirrors the consignor case with the roles swapped.
                    case R.id.consignee:
                        hideSelected();
                        // The consignor tab is unchecked only when its picker exists. In the
                        // consignor case, the consignee tab is unchecked unconditionally.
                        if (getLocationGridor != null){
                            getLocationGridor.dismiss();
                            consignor.setChecked(false);
                        }

                        if (getLocationGridee == null ){
                            consignee.setChecked(true);
                            getLocationGridee = new GetLocationGrid(getContext(),province,cityBean,areaBean);

                        }else if (getLocationGridee.isShow()){
                            consignee.setChecked(false);
                        }else {
                            consignee.setChecked(true);
                        }

                        if (consignee.isChecked()){
                            getLocationGridee.showLocation(line, new GetDatas() {
                                @Override
                                public void getDatas(String[] strings) {
                                    Log.e("=========调取到省市区=收","getDatas:strings[0]:"+strings[0]+"        strings[1]:"+strings[1]+"        strings[2]:"+strings[2]);

                                    // The same code rules as for the consignor apply: an empty
                                    // code or "-1" gives a null consigneePlaceCode and the text
                                    // "全国".
                                    consigneePlaceCode = (strings[0]);
                                    if (EmptyUtils.isEmpty(strings[0])){
                                        consigneePlaceCode = null;
                                        consignee.setText("全国");
                                    }else if (strings[0].equals("-1")){
                                        consigneePlaceCode = null;
                                        consignee.setText("全国");
                                    }


                                    // As for the consignor, status "0" keeps the code just set but
                                    // skips the reload.
                                    if (strings[2].equals("0")){
                                        return;
                                    }else if (strings[2].equals("1")){

                                        consignee.setText(strings[1]);
                                        isconsignee =true;
                                    }else if (strings[2].equals("-1")){

                                        isconsignee =false;
                                    }

                                    pagenum = 1;
                                    initData(1);
                                }
                            });

                        }else {
                            getLocationGridee.dismiss();
                        }
                        break;

                    case R.id.carType:




                        break;

                    // Dismisses whichever picker is open, then toggles the filter panel.
                    case R.id.rb_select_bigroom:

                        if (getLocationGridor != null && getLocationGridor.isShow()){
                            getLocationGridor.dismiss();
                        }
                        if (getLocationGridee != null && getLocationGridee.isShow()){
                            getLocationGridee.dismiss();
                        }

                        // The checked state is taken from showSelect rather than the CheckBox's
                        // own toggle, so after the click it equals !showSelect. With the panel
                        // hidden, the tab becomes checked and showSelect() opens the panel.
                        if (!showSelect){
                            rb_select_bigroom.setChecked(true);
                        }else {
                            rb_select_bigroom.setChecked(false);
                        }

                        if (rb_select_bigroom.isChecked()){
                            showSelect ();
                        }else {
                            hideSelected();

                        }



                        break;
                }
            }
        };

        consignee.setOnClickListener(onClickListener);
        consignor.setOnClickListener(onClickListener);
        carType.setOnClickListener(onClickListener);
        rb_select_bigroom.setOnClickListener(onClickListener);
    }

    /**
     * Vertical offset the panel slides from when opening and to when closing, taken from the panel
     * height in initView.
     */
    float moveY;
    /**
     * True while the filter panel is open. showSelect() flips it, and hideSelected and
     * onBackPressed clear it.
     */
    boolean showSelect;
    /**
     * The animation direction depends on the current flag: moveY to 0 when opening, 0 to moveY
     * when closing. The flag is then flipped and the visibility set from the new value. From the
     * tab it runs only while showSelect is false, so there it opens the panel.
     */
    private void showSelect(){
        // The panel is made visible before the animation starts so the slide can be seen.
        select_for_bigroom_layout.setVisibility(View.VISIBLE);
        if (!showSelect){
            objectAnimator = ObjectAnimator.ofFloat(select_for_bigroom_layout, "translationY", moveY, 0);
        }else {
            objectAnimator = ObjectAnimator.ofFloat(select_for_bigroom_layout, "translationY", 0, moveY);
        }
        // The flip must come after the direction is chosen, because the visibility check further
        // down reads the new value.
        showSelect = !showSelect;
        objectAnimator.setTarget(select_for_bigroom_layout);
        objectAnimator.setDuration(100);
        objectAnimator.start();
        // A new listener is built on every call and set on both buttons below, so each button
        // keeps only the latest one.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.btn_bigroom_select_ok:
                        // hideSelected closes the panel but leaves the tab checked, which is why
                        // the tab is unchecked explicitly below.
                        hideSelected();
                        // The place codes picked in the top bar stay, so the reload filters by
                        // them as well.
                        orderNumber = et_num_of_select_for_bigroom.getText().toString();
                        // getText().toString() gives "" for an empty field, so an empty string is
                        // sent instead of null.
                        companyName = et_conor_of_select_for_bigroom.getText().toString();

                        BigRoomActivity.this.rb_select_bigroom.setChecked(false);


                        pagenum = 1;
                        initData(1);
                        break;

                    // Reset clears the stored filters and the fields but neither reloads nor
                    // closes the panel. The list changes only after OK.
                    case R.id.btn_bigroom_select_reset:
                        orderNumber = null;
                        companyName = null;
                        et_num_of_select_for_bigroom.setText("");
                        et_conor_of_select_for_bigroom.setText("");

                        break;

                }
            }
        };




        if (showSelect){
            select_for_bigroom_layout.setVisibility(View.VISIBLE);
        }else {
            select_for_bigroom_layout.setVisibility(View.GONE);

        }

        btn_bigroom_select_ok.setOnClickListener(onClickListener);
        btn_bigroom_select_reset.setOnClickListener(onClickListener);

    }

    /**
     * Usable at any time. It returns early before initView has found the panel, animates only a
     * visible panel, and clears showSelect in every case, so the next tab click opens the panel.
     */
    private void hideSelected() {

        if (select_for_bigroom_layout == null) {
            return;
        }
        {
            if (select_for_bigroom_layout.getVisibility() == View.VISIBLE) {
                objectAnimator = ObjectAnimator.ofFloat(select_for_bigroom_layout, "translationY", 0, moveY);
                objectAnimator.setTarget(select_for_bigroom_layout);
                objectAnimator.setDuration(100);
                objectAnimator.start();
                if (select_for_bigroom_layout.getVisibility() == View.VISIBLE) {
                    select_for_bigroom_layout.setVisibility(View.GONE);
                }
            }
            showSelect = false;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The adapter exists only after a non-empty page has loaded, hence the null check.
        if (adapter != null){
            adapter.cancelRemainTime();
        }

    }






    /**
     * Closes one thing per press, in priority order: the filter panel, then the consignee picker,
     * then the consignor picker. Only when none is open does the activity handle back normally.
     */
    @Override
    public void onBackPressed() {

        // The panel is hidden without animation, and showSelect is cleared so the tab logic stays
        // in step.
        if (select_for_bigroom_layout != null && select_for_bigroom_layout.getVisibility() == View.VISIBLE) {
            select_for_bigroom_layout.setVisibility(View.GONE);
            showSelect = false;
            return;
        }

        if (getLocationGridee != null && getLocationGridee.isShow()){
            getLocationGridee.dismiss();
            // The tab is restored to whether a concrete place was last picked. For example, a last
            // status of "1" leaves it checked, and "-1" unchecks it.
            consignee.setChecked(isconsignee);
            return;
        }

        if (getLocationGridor != null && getLocationGridor.isShow()){
            getLocationGridor.dismiss();
            consignor.setChecked(isconsignor);
            return;
        }


        super.onBackPressed();

    }

    /**
     * Created in initView; the click handlers still null-check them and recreate them if needed.
     */
    GetLocationGrid getLocationGridee ;
    GetLocationGrid getLocationGridor ;

    /**
     * Requests page pageOfData with the current page size, place codes, order number and company
     * name, then on success merges the rows and updates the list state. Each call also sets a new
     * PullToRefreshLayout listener.
     */
    private void initData(int pageOfData) {


            Log.e(TAG, "initData: pagesize"+pagesize+"    pagesize:"+pagesize+"    consignorPlaceCode:"+consignorPlaceCode+"    consigneePlaceCode:"+consigneePlaceCode+"    orderNumber:"+orderNumber+"    companyName:"+companyName);

            RetrofitProvider.getService(MainService.class)
                    .GetOrderHallListNew(pageOfData, pagesize, searchType, searchWhere,consignorPlaceCode,consigneePlaceCode,orderNumber,companyName)
                    .compose(RxHelper.scheduler_observable())


                    .subscribe(new BaseObserver<GetOrderHallListNewBean>() {
                        @Override
                        public void onSuccess(final GetOrderHallListNewBean getOrderHallListBean) {
                            // The holder and list are created lazily and linked before merging, so
                            // the later-page branch can append to getData().
                            if (getOrderHallListBeanOut == null){
                                getOrderHallListBeanOut = new GetOrderHallListNewBean();
                            }
                            if (dataBeans == null){
                                dataBeans = new ArrayList<>();
                            }
                            getOrderHallListBeanOut.setData(dataBeans);
                            // Page 1 replaces the accumulated bean with the response, whose list
                            // later pages append onto; a null or empty page adds nothing.
                            if (pageOfData == 1){
                                getOrderHallListBeanOut = getOrderHallListBean;
                                dataBeans = getOrderHallListBean.getData();

                            }else {
                                if (getOrderHallListBean != null && getOrderHallListBean.getData().size()>=1){
                                    getOrderHallListBeanOut.getData().addAll(getOrderHallListBean.getData());
                                }
                            }

                            // The refresh indicator ends on every successful response, whichever
                            // page it was.
                            lvBigRoom.onRefreshComplete();

                            // getResult() is treated as the total to reach. With a result of 23
                            // and pagesize 10, after page 2 the count is 20 < 23, so loading more
                            // stays enabled. After page 3 it is 23 ≥ 23, and the list reports no
                            // more.
                            if (getOrderHallListBeanOut.getData().size()>=getOrderHallListBean.getResult()){
                                lvBigRoom.onLoadMoreComplete(true);
                            }else {
                                lvBigRoom.onLoadMoreComplete(false);
                            }

                            // For an empty list an existing adapter still gets the bean, so old
                            // rows are cleared. Without an adapter only the empty-state view is
                            // shown.
                            if (getOrderHallListBeanOut.getData().size() == 0){

                                isNull.setVisibility(View.VISIBLE);
                                if (adapter != null) {
                                    adapter.setDataBean(getOrderHallListBeanOut);
                                }
                            }else {

                                isNull.setVisibility(View.GONE);
                                Log.e("===抢单大厅数据", "onSuccess: "+getOrderHallListBeanOut.getData().size());
                                // The adapter is created once, on the first non-empty load; later
                                // loads only replace its bean.
                                if (adapter==null){
                                    adapter = new AdapterOfHome(BigRoomActivity.this, getOrderHallListBeanOut);
                                    lvBigRoom.setAdapter(adapter);
                                }else {
                                    adapter.setDataBean(getOrderHallListBeanOut);
                                }

                            }


                        }



                        // Both indicators are ended, and pagenum is rolled back when above 1, so
                        // the next load-more asks for the same page again. For example, if page 3
                        // fails, pagenum goes back to 2 and the next load-more requests 3.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            Log.e("====抢单大厅出错", ""+e.toString());
                            lvBigRoom.onRefreshComplete();
                            lvBigRoom.onLoadMoreComplete(false);
                            if (pagenum > 1) {
                                pagenum--;
                            }
                        }

                    });
        // Refresh restarts from page 1 and load-more advances pagenum. initData only starts the
        // request, so the finish calls run without waiting for the response.
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh(
            ) {
                needBootom = false;
                pagenum = 1;
                initData(pagenum);
                pullToRefreshLayout.finishRefresh();
            }

            @Override
            public void loadMore() {
                needBootom = true;
                pagenum++;
                initData(pagenum);

                pullToRefreshLayout.finishLoadMore();

            }
        });




    }

    boolean needBootom;

    /**
     * Writes the page into the shared map field and returns that same map, so every caller holds
     * one instance and sees later page updates.
     */
    Map<String, String> getPageNum(int pagenum){
        map.put("page",""+pagenum);
        return map;
    }


    /**
     * Registers the DragListView refresh and load-more handlers on each resume, following the same
     * pagenum rules as the PullToRefreshLayout listener.
     */
    @Override
    protected void onResume() {
        super.onResume();
        lvBigRoom.setOnRefreshListener(new DragListView.OnRefreshLoadingMoreListener() {
            @Override
            public void onRefresh() {
                pagenum = 1;
                initData(pagenum);
            }

            @Override
            public void onLoadMore() {
               pagenum++;
                    initData(pagenum);

            }
        });
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the animator reference once one has been created.
        if (objectAnimator!= null){
            select_for_bigroom_layout.clearAnimation();
            objectAnimator = null;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Log.e("===onWindowFocusChanged", "onWindowFocusChanged: "+hasFocus );
    }
    /**
     * Fields are filled by BigRoomActivity$ViewHolder_ViewBinding through ButterKnife.bind(this,
     * view), and must stay non-private for that.
     */
    static class ViewHolder {
        @BindView(R.id.tv_roomtitle)
        TextView tvRoomtitle;
        @BindView(R.id.sv_roomtop)
        SearchView svRoomtop;
        @BindView(R.id.iv_roomtoplocation)
        ImageView ivRoomtoplocation;
        @BindView(R.id.iv_datatop)
        ImageView ivDatatop;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }



    /**
     * Places the drawable on the button's right using start = width/2 - 2*minWidth + textSize and
     * end = width/2 - minWidth + textSize. With width 200, minWidth 20 and textSize 40, the bounds
     * run from 100 to 120, so the drawable is as wide as its minimum width.
     */
    private void setUpOrDownDrable(CompoundButton compoundButton, int priority) {
        Drawable drawable = getResources().getDrawable(R.drawable.selected_bigroom);
        int textWidth = (int) compoundButton.getTextSize();
        int textLength = compoundButton.getText().toString().length();
        int rightRightClick = compoundButton.getRight();
        int[] outLocation = new int[2];
        compoundButton.getLocationOnScreen(outLocation);

        int width = compoundButton.getRight()-compoundButton.getLeft();//获取按钮宽度
        int xWidth = width/2;

        //移动图片位置
        int start = xWidth-drawable.getMinimumWidth()*2;
        int end = xWidth-drawable.getMinimumWidth();
        start += textWidth;
        end += textWidth;
        drawable.setBounds(start, 0, end, drawable.getMinimumHeight());//设置图片位置

        compoundButton.setCompoundDrawables(null, null, drawable, null); // 设置到控件中
        // 参数的意思是 1.左 2.上 3.右 4.下
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return super.onTouchEvent(event);
    }

    /**
     * Any result whose extras carry a non-null "to" string reloads the list from page 1. The
     * "data" and "type" values are read but not kept.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && data.getExtras() != null && data.getExtras().getString("to") != null) {
            data.getExtras().getString("data");
            data.getExtras().getString("type").hashCode();

            pagenum = 1;
            initData(pagenum);
        }
    }


}

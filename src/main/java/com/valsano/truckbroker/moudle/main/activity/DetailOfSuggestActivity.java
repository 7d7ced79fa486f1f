/*
 * Shows one suggestion with its replies, and lets the user post a reply or confirm that the issue
 * is solved. initView binds the list and builds a header holding the suggestion's date, text,
 * handled mark and up to three images, then adds that header above the list. getData loads the
 * detail on every resume and pull-to-refresh; fillData writes the header, rebuilds the reply
 * adapter and loads the images. Posting a reply and confirming resolution each send a request and
 * reload through getData when the server reports a positive result. scrollToEndAfterLoad carries
 * the jump to the newest reply across that asynchronous reload.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfCommunicateRecordList;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.AddCommunicateRecordBean;
import com.valsano.truckbroker.moudle.main.bean.GetSuggestionsDetailBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.DialogUtils;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.widgets.custlistview.DragListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 建议详情
 */
public class DetailOfSuggestActivity extends BaseActivity implements View.OnClickListener {



    /**
     * Suggestion to show, read from the "suggestId" extra. It stays 0 when there are no extras,
     * and Bundle.getInt also returns 0 for a missing key.
     */
    private int suggestId;


    private TextView tv_resolve;//问题是否已解决
    private TextView tv_post_suggest;//发布回复
    private EditText et_communicatecontent;//回复内容
    private DragListView draglistview_suggest;



    /*添加头布局item_callback*/
    private View layout_item_callback;
    private TextView tv_uncallback;
    private TextView tv_date;
    private TextView tv_content;




    private ImageView iv_suggest_a;
    private ImageView iv_suggest_b;
    private ImageView iv_suggest_c;

    private ImageView iv_have_deal;
    private AdapterOfCommunicateRecordList adapterOfCommunicateRecordList;
    /**
     * Set only after a reply is posted; the next adapter rebuild consumes it and clears it.
     */
    private boolean scrollToEndAfterLoad;
    /**
     * Confirmation dialog, created on first use and reused afterwards.
     */
    DialogUtils dialogUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_of_suggest);
        initView();

    }

    private void initView() {
        setupToolbarAndStatusBar(1);
        draglistview_suggest=findViewById(R.id.draglistview_suggest);
        addHeaderView();
    }

    private void addHeaderView() {
        // The input, state and action views come from the activity layout; the remaining views are
        // looked up in the inflated header below.
        tv_uncallback=findViewById(R.id.tv_uncallback);
        et_communicatecontent=findViewById(R.id.et_communicatecontent);
        tv_resolve=findViewById(R.id.tv_resolve);
        tv_post_suggest=findViewById(R.id.tv_post_suggest);
        // Inflated without a parent because the list adopts it as a header at the end of this
        // method.
        layout_item_callback= LayoutInflater.from(this).inflate(R.layout.layout_item_callback,null);
        iv_suggest_a=layout_item_callback.findViewById(R.id.iv_suggest_a);
        tv_date=layout_item_callback.findViewById(R.id.tv_date);
        tv_content=layout_item_callback.findViewById(R.id.tv_content);
        iv_have_deal=layout_item_callback.findViewById(R.id.iv_have_deal);
        iv_suggest_b=layout_item_callback.findViewById(R.id.iv_suggest_b);
        iv_suggest_c=layout_item_callback.findViewById(R.id.iv_suggest_c);

        tv_resolve.setOnClickListener(this);
        tv_post_suggest.setOnClickListener(this);

        if (getIntent()!=null&&getIntent().getExtras()!=null){
            suggestId = getIntent().getExtras().getInt("suggestId");
        }

        // Pull-to-refresh reloads the whole detail; load-more is left empty, so paging never
        // fetches anything.
        draglistview_suggest.setOnRefreshListener(new DragListView.OnRefreshLoadingMoreListener() {
            @Override
            public void onRefresh() {
                getData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        draglistview_suggest.addHeaderView(layout_item_callback);


    }

    @Override
    protected void onResume() {
        // Reloading in onResume refreshes the detail every time the screen returns to the
        // foreground, not only on first show.
        super.onResume();
        getData();
    }

    private void getData() {
        Log.e("===========", "getData: " );
        RetrofitProvider.getService(MainService.class)
                .GetSuggestionsDetail(PrefGetter.getUserId(),suggestId)
                .compose(RxProgress.bindToLifecycle(this,""))
                .subscribe(new BaseObserver<GetSuggestionsDetailBean>() {
                    @Override
                    public void onSuccess(GetSuggestionsDetailBean getSuggestionsDetailBean) {
                        // Both list indicators are closed on the success path and on the failure
                        // path.
                        draglistview_suggest.onRefreshComplete();
                        draglistview_suggest.onLoadMoreComplete(true);
                        fillData(getSuggestionsDetailBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        draglistview_suggest.onRefreshComplete();
                        draglistview_suggest.onLoadMoreComplete(true);
                        Log.e(TAG, "DetailOfSuggestActivity.onError: " + e.toString() );

                    }
                })
        ;

    }

    /**
     * A null response or null data leaves the screen as it was. State 2 shows the handled mark;
     * any other state hides it with INVISIBLE, which keeps its space in the layout.
     */
    private void fillData(GetSuggestionsDetailBean getSuggestionsDetailBean) {
        if (getSuggestionsDetailBean==null){
            return;
        }
        if (getSuggestionsDetailBean.getData()==null){
            return;
        }
        tv_date.setText(getSuggestionsDetailBean.getData().getCreateTime());
        tv_content.setText(getSuggestionsDetailBean.getData().getSuggestContent());
        if (getSuggestionsDetailBean.getData().getState()==2){
            iv_have_deal.setVisibility(View.VISIBLE);
        }else {
            iv_have_deal.setVisibility(View.INVISIBLE);
        }
        tv_uncallback.setText(getSuggestionsDetailBean.getData().getStateName());
        fillCommunicateRecordList(getSuggestionsDetailBean);
        fillPic(getSuggestionsDetailBean);


    }

    /**
     * A new adapter is built from the whole response on each load rather than updating the old
     * one. setSelection with the item count moves the list to its end; this runs only after a
     * reply has been posted.
     */
    private void fillCommunicateRecordList(GetSuggestionsDetailBean getSuggestionsDetailBean) {
        adapterOfCommunicateRecordList = new AdapterOfCommunicateRecordList(this, getSuggestionsDetailBean);
        draglistview_suggest.onLoadMoreComplete(true);
        draglistview_suggest.onRefreshComplete();
        draglistview_suggest.setAdapter(adapterOfCommunicateRecordList);
        if (scrollToEndAfterLoad) {
            scrollToEndAfterLoad = false;
            draglistview_suggest.setSelection(adapterOfCommunicateRecordList.getCount());
        }
    }

    /**
     * Fills the three fixed image slots in list order. Images beyond the third are ignored, and a
     * slot with no image keeps whatever it showed before; for example, two images load into a and
     * b and leave c untouched.
     */
    private void fillPic(GetSuggestionsDetailBean getSuggestionsDetailBean) {
        if (getSuggestionsDetailBean.getData()==null){
            return;
        }
        if (getSuggestionsDetailBean.getData().getSuggestImagesList()==null){
            return;
        }
        if (getSuggestionsDetailBean.getData().getSuggestImagesList().size()<=0){
            return;
        }
        int sizeOfPic = getSuggestionsDetailBean.getData().getSuggestImagesList().size();
        List<GetSuggestionsDetailBean.DataBean.SuggestImagesListBean> piclist = getSuggestionsDetailBean.getData().getSuggestImagesList();
        if (sizeOfPic>=1){
            loadPicture(piclist.get(0).getImgPath(),iv_suggest_a);
        }
        if (sizeOfPic>=2){
            loadPicture(piclist.get(1).getImgPath(),iv_suggest_b);
        }
        if (sizeOfPic>=3){
            loadPicture(piclist.get(2).getImgPath(),iv_suggest_c);
        }
    }

    /**
     * An empty path is skipped and leaves the view as it was. Otherwise the placeholder shows
     * while Glide loads, and Glide.with(this) ties the request to this activity's lifecycle.
     */
    private void loadPicture(String path, ImageView imageView) {
        Log.e(TAG, "fillData: " + path);
        if (EmptyUtils.isEmpty(path)) return;
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.ic_zhanwei1);
        Glide.with(this)
                .load(path)
                .apply(options)
                .into(imageView);
    }

    @Override
    public void onClick(View view) {
        // Only the reply and resolve views are registered with this listener; any other id falls
        // through.
        switch (view.getId()){
            case R.id.tv_post_suggest:
                postCommunicate();
                break;
            case R.id.tv_resolve:
                askIfResolve();
                break;
        }

    }

    /**
     * The ids are set before the content check, but nothing is sent when the reply text is empty.
     */
    private void postCommunicate() {
        AddCommunicateRecordBean addCommunicateRecordBean = new AddCommunicateRecordBean();
        addCommunicateRecordBean.setSuggestId(suggestId);
        addCommunicateRecordBean.setUserId(PrefGetter.getUserId());
        if (EmptyUtils.isEmpty(et_communicatecontent.getText().toString())){
            ToastUtils.showShort("请添加回复内容");
            return;
        }
        addCommunicateRecordBean.setCommunicateContent(et_communicatecontent.getText().toString());
        addCommunicateRecordBean.setUserType(1);
        RetrofitProvider.getService(MainService.class)
                .AddCommunicateRecord(addCommunicateRecordBean)
                .compose(RxProgress.bindToLifecycle(this,""))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // The server message is shown whether or not the post succeeded; only a
                        // positive result clears the input and reloads.
                        ToastUtils.showShort(baseBean.getMsg());
                        if (baseBean.getResult()>0){

                            et_communicatecontent.setText("");
                            // getData is asynchronous, so the scroll to the end is done once the
                            // reloaded adapter is attached.
                            scrollToEndAfterLoad = true;
                            getData();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e(TAG, "AddCommunicateRecord.onError: " +e.toString() );
                    }
                });
    }

    private void askIfResolve() {
        // Built once with the title and question and reused on later taps; resolve runs only when
        // the callback reports isSure.
        if (dialogUtils ==null){
            dialogUtils = new DialogUtils(this, new String[]{"温馨提示", "当前问题已解决？", ""}, new DialogUtils.ImSure() {
                @Override
                public void imSure(boolean isSure) {
                    if (isSure){
                        resolve();
                    }
                }
            });
        }
        // The cancel button options are applied again before each show.
        dialogUtils.setShowCancel(true);
        dialogUtils.setCancelColor(0xFF363636);
        dialogUtils.setCancelString("取消");
        dialogUtils.show();
    }

    private void resolve() {
        // Raw map of string values: suggestId as text and the stored user id.
        Map mapaskforleave = new HashMap<>();
        mapaskforleave.put("suggestId", "" + suggestId);
        mapaskforleave.put("userId", PrefGetter.getUserId());
        RetrofitProvider.getService(MainService.class)
                .ConfirmToSolve(mapaskforleave)
                .compose(RxProgress.bindToLifecycle(this,""))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        int result = baseBean.getResult();
                        // The server message is shown whatever the result value is; once solved,
                        // the detail is loaded again to show the new state.
                        ToastUtils.showShort("" + baseBean.getMsg());
                        if (result > 0) {
                            getData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e(TAG, "ConfirmToSolve.onError: " + e.toString() );
                    }
                });
    }
}

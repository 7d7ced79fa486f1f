/*
 * Loads one page of up to ten category "3" carry orders for the current user, with empty status
 * and search, when initData runs. The rows are shown in a plain ListView through a new
 * AdapterOfManageRecordList. There is no paging or refresh, and the empty state shows when the
 * response has no rows or the request fails.
 */
package com.valsano.truckbroker.moudle.main.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfManageRecordList;
import com.valsano.truckbroker.base.BaseFragment;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.GetCarryOrderListBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.rx.RxHelper;

import java.util.HashMap;
import java.util.Map;

public class FinishMoneyFragment extends BaseFragment {

    private AdapterOfManageRecordList adapterOfManageRecordList;
    ListView lvManage ;
    @Override
    public void initData() {
        // Runs one request, with 3 as the category sent to the service.
        downLoad(3);
    }

    @Override
    protected void viewfindViewById(View view) {
        lvManage = (ListView) view.findViewById(R.id.lv_allRecord);

    }

    @Override
    protected int fragmentLayout() {
        return R.layout.fragment_all_record;
    }
    public static FinishMoneyFragment newInstance(int index) {
        FinishMoneyFragment fragment = new FinishMoneyFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

  /**
   * The page index "1" and page size "10" are fixed, so only the first ten records can appear.
   */
  private void downLoad(int pagType){
      Map<String,Object> map=new HashMap<>();
      map.put("UserId", PrefGetter.getUserId());
      RetrofitProvider.getService(MainService.class)
              .GetCarryOrderList(""+PrefGetter.getUserId(),""+pagType
                      ,"1","10","",""
              ).compose(RxHelper.scheduler_observable())
              .subscribe(new BaseObserver<GetCarryOrderListBean>() {
                  @Override
                  public void onSuccess(GetCarryOrderListBean bean) {
                      // A fresh adapter is built for each non-empty response. A null or empty
                      // response shows the empty state and leaves any earlier adapter in place.
                      if (bean!=null&&bean.getData()!=null&&bean.getData().size()>0){
                          adapterOfManageRecordList = new AdapterOfManageRecordList(getActivity(),bean);
                          lvManage.setAdapter(adapterOfManageRecordList);
                          hideNullData();
                      }else{
                          setNullData();
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      super.onError(e);
                      // A failed request shows the error text in the empty state.
                      setNullData( "获取数据出现错误，请稍后重试");
                      Log.e("================已付款错误","onError: "+e.toString());
                  }
              });
  }
}

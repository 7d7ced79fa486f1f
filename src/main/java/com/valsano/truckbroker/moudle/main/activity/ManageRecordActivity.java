/*
 * Hosts a scrollable tab bar over a ViewPager whose pages come from RecordManagerAdapter, and
 * keeps a three-slot String array of search filters for those pages. Slot 0 holds a filter code,
 * slot 1 the search text and slot 2 the current page index as a string. The menu opens
 * SearchActivity for a result; onActivityResult fills the array and passes it to the adapter.
 * Pages register per-index ManarecordInerface callbacks through setManarecordInerfaces, and
 * getData forwards each sticky DataSyncEventBus event to the callback of the page currently shown.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.RecordManagerAdapter;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.interf.GetDatas;
import com.valsano.truckbroker.interf.IndexListener;
import com.valsano.truckbroker.moudle.main.bean.DataSyncEventBus;

import org.greenrobot.eventbus.Subscribe;

public class ManageRecordActivity extends BaseActivity implements GetDatas
{
    private String position;
    /**
     * Search text received through getDatas; it is sent as both "from" and "typeOfGoods" when
     * SearchActivity opens, and becomes the string "null" if it was never set.
     */
    private String data;
    private RecordManagerAdapter recordManagerAdapter;
    private IndexListener indexListener;
    /**
     * Slot 0 holds the filter code, slot 1 the search text and slot 2 the page index; getDatas and
     * setDatas share the array by reference.
     */
    public String[] datas = new String[3];
    /**
     * Current page as a string, copied into datas[2] when a search result arrives.
     */
    private String positionPager ="0";
    /**
     * Current page as an int, used by getData to choose which page's callback receives event data.
     */
    private int indexOfManageRecord;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_grab);
        initView();
    }
    
    /**
     * Callback through which a page receives a two-int array; getData passes {0, event type}.
     */
    public interface ManarecordInerface{
        void typeAndStep(int[] type);
    }
    
    /**
     * Stores the callback at slot type. The array exists only after initView has run, and it has
     * slots 0 to 3.
     */
    public void setManarecordInerfaces(int type, ManarecordInerface manarecordInerface) {
        manarecordInerfaces[type]=manarecordInerface;
    }
    /**
     * Built in initView from four fields that this class never assigns, so every slot stays null
     * until setManarecordInerfaces fills it.
     */
    private ManarecordInerface[] manarecordInerfaces;
    private ManarecordInerface manarecordInerfaces0,manarecordInerface1,manarecordInerface2,manarecordInerface3;
    
    private void initView() {
        TabLayout tbl_manageGraben = findViewById( R.id.tbl_manageGraben );
        tbl_manageGraben.setTabMode( TabLayout.MODE_SCROLLABLE );
        recordManagerAdapter = new RecordManagerAdapter( this , getSupportFragmentManager() );
        ViewPager vp_manageGraben = findViewById( R.id.vp_manageGraben );
        vp_manageGraben.setAdapter( recordManagerAdapter );
        tbl_manageGraben.setupWithViewPager( vp_manageGraben );
        vp_manageGraben.setCurrentItem( 0 );
        // Runs after setupWithViewPager, so the tabs it adjusts already exist.
        recordManagerAdapter.setUpIndicatorWidth( tbl_manageGraben );
        // Slot 2 starts at the first page, matching setCurrentItem(0).
        datas[2] = "0";
        manarecordInerfaces= new ManarecordInerface[]{manarecordInerfaces0,manarecordInerface1,manarecordInerface2,manarecordInerface3};
        tbl_manageGraben.addOnTabSelectedListener( new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                
            }
            
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                
            }
            
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                
            }
        } );
        vp_manageGraben.addOnPageChangeListener( new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            
            }
        
            @Override
            public void onPageSelected(int position) {
                // Each page change notifies indexListener and stores the index in three places:
                // datas[2], positionPager and indexOfManageRecord.
                indexListener.getIndex(position);
                datas[2] =""+position;
                positionPager = ""+position;
                indexOfManageRecord=position;
            }
        
            @Override
            public void onPageScrollStateChanged(int state) {
            
            }
        } );
        
    }
    
    public IndexListener getIndexListener() {
        return indexListener;
    }
    
    public void setIndexListener(IndexListener indexListener) {
        this.indexListener = indexListener;
    }
    
    public String[] getDatas() {
        return datas;
    }
    
    public void setDatas(String[] datas) {
        this.datas = datas;
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate( R.menu.menuofmanagegoods, menu );
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // Only managepublish starts SearchActivity, with request code 10009; every item, including
        // this one, is still passed on to the superclass.
        if (i == R.id.managepublish) {
            Intent intent = new Intent( ManageRecordActivity.this , SearchActivity.class );
            Bundle bundle = new Bundle();
            bundle.putString( "from" , "" + data );
            bundle.putString( "typeOfGoods" , "" + data );
            intent.putExtras( bundle );
            startActivityForResult( intent , 10009 );
            
        }
        return super.onOptionsItemSelected( item );
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode , resultCode , data );
        // A result is applied only when it carries a "to" extra; the request code is not checked.
        if (data != null && data.getExtras()!=null && data.getExtras().getString( "to" )!=null){
            // The returned search text goes into slot 1.
            this.datas[1]= data.getExtras().getString( "data" );
            // Map the search type to the filter code passed on to the pages
            switch (data.getExtras().getString( "type" )){
                case "all":
                    this.datas[0]= "0";
                    break;
                case "location":
                    this.datas[0]= "1";
                    break;
                case "typeOfGoods":
                    this.datas[0]= "2";
                    break;
                case "name":
                    this.datas[0]= "3";
                    break;
                case "num":
                    this.datas[0]= "4";
                    break;
                default:
                    this.datas[0]= "0";
            }
            // Slot 2 gets the current page before the whole array is pushed to the adapter.
            this.datas[2] = positionPager;
            setDatas( this.datas );
            recordManagerAdapter.setData( this.datas);
        }
    }
    
    @Override
    public void getDatas(String[] datas) {
        this.position = datas[0];
        this.data = datas[1];
    }
    
    /**
     * Because the subscription is sticky, the latest event posted before registration is still
     * delivered. Its type is sent as the second element of the pair given to the current page's
     * callback.
     */
    @Subscribe(sticky = true)
    public void getData(DataSyncEventBus dataSyncEventBus){
        Log.e( "==========" , "getData: 拿到eventbus数据"+dataSyncEventBus.getType() );
        manarecordInerfaces[indexOfManageRecord].typeAndStep( new int[]{0,dataSyncEventBus.getType()});
    }
    
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    protected void onPause() {
        // Leaving the screen resets the search text and page slots to "0", while slot 0 keeps its
        // filter code.
        super.onPause();
        datas[1]="0";
        datas[2]="0";
    }
}

/*
 * Turns one order's details into an expandable list in which the group index sets each group's
 * role. Groups 0 and 1 each show one row of up to three photos, group 2 lists name and value
 * pairs, and group 3 lists vehicles with driver, phone and a transport status taken from the order
 * bean. Photos come from the Uri[][] table or from two Uri lists, depending on which constructor
 * was used. Group and child view types are keyed by group index, so a recycled view always carries
 * the holder that matches its layout. Tapping a car's phone icon passes the number to the GetDatas
 * callback, so setGetString must be called before the list is shown.
 */
package com.valsano.truckbroker.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.interf.GetDatas;
import com.valsano.truckbroker.interf.ObtainString;
import com.valsano.truckbroker.interf.PostUris;
import com.valsano.truckbroker.moudle.main.bean.CarBean;
import com.valsano.truckbroker.moudle.main.bean.GetOrderDetailBean;
import com.valsano.truckbroker.utils.EmptyUtils;

import java.util.ArrayList;

public class AdapterOfDetailGoods extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Receives the phone-call request from group 3 rows; it stays null until setGetString is
     * called.
     */
    private GetDatas getString;

    public void setStatus(int status) {
        this.status = status;
    }

    private int status;

    private GetOrderDetailBean getOrderListBean;
    private String[] groupNames;//组标题
    private String[] names;//提交部分名字
    private String[] datas;//提交部分数据
    /**
     * One group-3 row per entry; index i here is paired with index i of the order's task vehicle
     * list.
     */
    ArrayList<CarBean> carList;

    /**
     * Row 0 feeds group 0 and row 1 feeds group 1; only the first constructor fills it.
     */
    private Uri[][] pictures;
    /**
     * Photos for group 0 (uris1) and group 1 (uris2); when a list is non-null, photoAt reads it
     * instead of pictures.
     */
    private ArrayList<Uri> uris1;
    private ArrayList<Uri> uris2;

    /**
     * The Uri lists stay null here, so every photo lookup falls back to the pictures table.
     */
    public AdapterOfDetailGoods(Context context, GetOrderDetailBean getOrderListBean, String[] groupNames, String[] names, String[] datas, ArrayList<CarBean> carList, Uri[][] pictures) {
        this.context = context;
        this.getOrderListBean = getOrderListBean;
        this.groupNames = groupNames;
        this.names = names;
        this.datas = datas;
        this.carList = carList;
        this.pictures = pictures;
    }
    /**
     * The pictures table stays null here, so photos come only from uris1 and uris2.
     */
    public AdapterOfDetailGoods(Context context, GetOrderDetailBean getOrderListBean, String[] groupNames, String[] names, String[] datas, ArrayList<CarBean> carList, ArrayList<Uri> uris1, ArrayList<Uri> uris2) {
        this.context = context;
        this.getOrderListBean = getOrderListBean;
        this.groupNames = groupNames;
        this.names = names;
        this.datas = datas;
        this.carList = carList;
        this.uris1 = uris1;
        this.uris2 = uris2;
    }

    /**
     * Only stored and returned by its accessors; no method here calls it.
     */
    private ObtainString obtainString;

    public ObtainString getObtainString() {
        return obtainString;
    }

    public void setObtainString(ObtainString obtainString) {
        this.obtainString = obtainString;
    }

    public GetDatas getGetString() {
        return getString;
    }

    public void setGetString(GetDatas getString) {
        this.getString = getString;
    }
    /**
     * Only stored and returned by its accessors; no method here calls it.
     */
    private PostUris getUris;


    public PostUris getGetUris() {
        return getUris;
    }

    public void setGetUris(PostUris getUris) {
        this.getUris = getUris;
    }


    /**
     * Maps groups to child layouts: 0 and 1 give 0 (photo row), 2 gives 1 (name and value), 3
     * gives 2 (vehicle). Each value stays below the count of 3 that getChildTypeCount reports.
     */
    @Override
    public int getChildType(int groupPosition, int childPosition) {
        if (groupPosition<=1)
            return 0;
        if (groupPosition==2)
            return 1;
        if (groupPosition==3)
            return 2;
        return super.getChildType(groupPosition, childPosition);
    }

    @Override
    public int getChildTypeCount() {
        return 3;
    }

    @Override
    public int getGroupCount() {
        return groupNames.length;
    }

    /**
     * Group 2 has one row per datas entry, for example 4 rows for 4 entries. Group 3 has one row
     * per car, and every other group has one row that holds the photo strip.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if (groupPosition == 2) {
            return datas.length;
        }
        if (groupPosition == 3) {
            return carList.size();
        }

        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupNames[groupPosition];
    }

    /**
     * Ids are all 0, which the list accepts because hasStableIds returns false.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    /**
     * Groups 2 and 3 return the row's own entry, while the photo groups return their whole row of
     * the pictures table.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if (groupPosition == 2) {
            return datas[childPosition];
        }
        if (groupPosition == 3) {
            return carList.get(childPosition);
        }
        return pictures[groupPosition];
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Groups 0 and 1 use the photo header layout (type 0) and all later groups use the arrow
     * header (type 1). This must agree with the holder class cast in getGroupView.
     */
    @Override
    public int getGroupType(int groupPosition) {
        if (groupPosition<=1)
            return 0;

        return 1;
    }

    @Override
    public int getGroupTypeCount() {
        return 2;

    }

    /**
     * A recycled convertView comes from the same group type, so its tag holds the holder class
     * picked by the same groupPosition test.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewGroupHolder holder = null;
        ViewGroupHolder2 holder2=null;
        if (groupPosition<=1)
        {
            if (convertView == null) {
                holder2=new ViewGroupHolder2();

                convertView = LayoutInflater.from(context).inflate(R.layout.groupphoto, null);
                holder2.tvOfGroup = (TextView) convertView.findViewById(R.id.groupName);
                convertView.setTag(holder2);
            } else {
                holder2 = (ViewGroupHolder2) convertView.getTag();
            }

        }else {
            if (convertView == null) {
                holder = new ViewGroupHolder();

                convertView = LayoutInflater.from(context).inflate(R.layout.itemofordergrouplayout, null);
                holder.tvOfGroup = (TextView) convertView.findViewById(R.id.tv_orderGroup);
                holder.ivArrow = (ImageView) convertView.findViewById(R.id.ivarrow);
                convertView.setTag(holder);
            } else {
                holder = (ViewGroupHolder) convertView.getTag();
            }

        }

        // For groups 0 and 1 this is type 0, which matches the holder2 branch above; groups 2 and
        // 3 give types 1 and 2 and use holder.
        if (getChildType(groupPosition,0)==0)
        {
            holder2.tvOfGroup.setText(groupNames[groupPosition]);
        }else {
            holder.tvOfGroup.setText(groupNames[groupPosition]);

        }

        return convertView;
    }

    /**
     * Three separate blocks inflate or reuse the layout for the group's child type, and later
     * blocks bind data with the same group tests. Only the holder for the current group is
     * non-null.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewLoadHodler viewLoadHodler=null;
        if (groupPosition<=1)
        {
            if (convertView == null)
            {
                convertView= LayoutInflater.from(context).inflate(R.layout.itemofdetailgoods,null);

                viewLoadHodler=new ViewLoadHodler();
                viewLoadHodler.iv1= (SimpleDraweeView) convertView.findViewById(R.id.iv_A);
                viewLoadHodler.iv2= (SimpleDraweeView) convertView.findViewById(R.id.iv_B);
                viewLoadHodler.iv3= (SimpleDraweeView) convertView.findViewById(R.id.iv_C);
                viewLoadHodler.tvCommit= (TextView) convertView.findViewById(R.id.tvCommit);
                viewLoadHodler.groupName= (TextView) convertView.findViewById(R.id.groupName);
                convertView.setTag(viewLoadHodler);
            }else
            {
                viewLoadHodler= (ViewLoadHodler) convertView.getTag();
            }
        }
        ViewOrderDataHodler viewOrderDataHodler=null;
       if (groupPosition==2 )
        {
            if (convertView == null)
            {
                convertView=LayoutInflater.from(context).inflate(R.layout.itemcommitedbodylayout,null);
                viewOrderDataHodler=new ViewOrderDataHodler();

                viewOrderDataHodler.tvName= (TextView) convertView.findViewById(R.id.tv_commitedName);
                viewOrderDataHodler.tvData= (TextView) convertView.findViewById(R.id.tv_commitedData);
                convertView.setTag(viewOrderDataHodler);
            }else
            {
                viewOrderDataHodler= (ViewOrderDataHodler) convertView.getTag();
            }
        }
        ViewCarHodler carHodler=null;
        if (groupPosition==3)    {

            if (convertView == null) {
                convertView=LayoutInflater.from(context).inflate(R.layout.itemofgrabenbodylayout,null);
                 carHodler=new ViewCarHodler();
                 carHodler.plate= (TextView) convertView.findViewById(R.id.plate);
                 carHodler.model= (TextView) convertView.findViewById(R.id.model);
                 carHodler.driver=(TextView) convertView.findViewById(R.id.driver);
                carHodler.phone=(TextView) convertView.findViewById(R.id.phone);
                carHodler.status=(TextView) convertView.findViewById(R.id.status);
                 carHodler.call= (ImageView) convertView.findViewById(R.id.ivAddDriver);
                 carHodler.ivAddDriver= (ImageView) convertView.findViewById(R.id.ivAddCar);
                // The icon is set once, when the view is inflated; recycled group-3 views keep it.
                carHodler.call.setVisibility(View.VISIBLE);
                carHodler.call.setImageResource(R.mipmap.ic_phone_mblue);
                convertView.setTag(carHodler);
            }else
            {
                carHodler= (ViewCarHodler) convertView.getTag();
            }

        }

        // Photo rows hide the commit text and show the group's title above the three images.
        if (groupPosition<=1) {
            viewLoadHodler.tvCommit.setVisibility(View.GONE);
            viewLoadHodler.tvCommit.setVisibility(View.GONE);
            viewLoadHodler.groupName.setText(groupNames[groupPosition]);
            SimpleDraweeView[] iv=new SimpleDraweeView[]{viewLoadHodler.iv1,viewLoadHodler.iv2,viewLoadHodler.iv3};
            if (groupPosition==0){
                // Each photo row has three image views, so only the first three entries of uris1
                // and uris2 are shown. Views without an entry show the placeholder.
                for (int i=0;i<iv.length;i++)
                    loadPicture(iv[i],photoAt(uris1,groupPosition,i));
            }
            if (groupPosition==1){
                for (int i=0;i<iv.length;i++)
                    loadPicture(iv[i],photoAt(uris2,groupPosition,i));
            }

        }

        // Only the first four name and value rows are filled; both names and datas must reach the
        // row's index.
        if (groupPosition==2 &&childPosition<=3){
            viewOrderDataHodler.tvName.setText(names[childPosition]);
            viewOrderDataHodler.tvData.setText(datas[childPosition]);
        }

        if (groupPosition==3){

            // carList.get(childPosition) is read once per field, and each label text is prefixed
            // to plate and driver.
            carHodler.plate.setText("车辆："+carList.get(childPosition).getPlate());
            carHodler.model.setText(carList.get(childPosition).getModel());
            carHodler.driver.setText("司机："+carList.get(childPosition).getDriverName());
            carHodler.phone.setText(carList.get(childPosition).getPhone());
            // A new listener is attached on every bind so that it uses the current childPosition,
            // not the row this recycled view showed before. The callback gets a two-element array:
            // a fixed label, then the phone number as text, which reads "null" when the phone is
            // null.
            carHodler.call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getString.getDatas(new String[]{"打电话", "" + carList.get(childPosition).getPhone()});
                    Log.e("======adapterOfDetail", "onClick: " + carList.get(childPosition).getPhone());
                }
            });

            // The status is looked up in getTaskVehicle by the car's childPosition, so that list
            // must line up with carList and be at least as long. Step 0 shows in red, steps 1 to 4
            // in blue, and any other step shows an empty status.
            carHodler.status.setText("");
            // The status stays cleared when the bean is missing or its task vehicle list is null
            // or empty.
            if (getOrderListBean!=null&&getOrderListBean.getData().getTaskVehicle()!=null&&getOrderListBean.getData().getTaskVehicle().size()>0){
               String str=null;
               int color=0xFF6C6C6C;
                switch (getOrderListBean.getData().getTaskVehicle().get(childPosition).getTaskStep()){
                    case 0:
                        str="未运输";
                        color=0xFFFF0000;
                        break;
                    case 1:
                        str="装货中";
                        color=0xFF316ECE;
                        break;
                    case 2:
                        str="装货完成";
                        color=0xFF316ECE;
                        break;
                    case 3:
                        str="运输途中";
                        color=0xFF316ECE;
                        break;
                    case 4:
                        str="卸货完成";
                        color=0xFF316ECE;
                        break;
                    default:
                        break;

                }

                // str stays null for steps outside 0 to 4, so those rows keep the empty text set
                // above.
                if (! EmptyUtils.isEmpty(str)){
                    carHodler.status.setText(str);
                    carHodler.status.setTextColor(color);
                }
            }
        }

        return convertView;
    }

    /**
     * A non-null list wins even when it is shorter than three. With two URIs, i = 2 yields null,
     * so the third view shows the placeholder. With no list, the pictures row for the group is
     * used, and a missing row or a short row also yields null.
     */
    private Uri photoAt(ArrayList<Uri> uris, int groupPosition, int i) {
        if (uris != null)
            return i < uris.size() ? uris.get(i) : null;
        Uri[] group = (pictures != null && groupPosition < pictures.length) ? pictures[groupPosition] : null;
        return (group != null && i < group.length) ? group[i] : null;
    }

    /**
     * A null uri shows the add-picture placeholder. Otherwise Fresco decodes the image at about
     * 200 by 200, and passing the view's old controller lets a recycled view replace its earlier
     * request.
     */
    private void loadPicture(SimpleDraweeView simpleDraweeView, Uri uri) {
        if (uri==null|| "".equals(uri))
            simpleDraweeView.setImageResource(R.mipmap.ic_addpic);
        else
        {
            ImageRequest imageRequest= ImageRequestBuilder.newBuilderWithSource(uri).setResizeOptions(new ResizeOptions(200,200)).build();
            PipelineDraweeController controller= (PipelineDraweeController) Fresco.newDraweeControllerBuilder().setOldController(simpleDraweeView.getController()).setImageRequest(imageRequest).build();
            simpleDraweeView.setController(controller);
        }

    }

    /**
     * Rows are never selectable, so taps reach only the phone icon's own listener.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {//是否可以有点击事件
        return false;
    }

    /**
     * Holder for the arrow header layout used by groups 2 and later.
     */
    class ViewGroupHolder
    {
        TextView tvOfGroup;
        ImageView ivArrow;
    }
    /**
     * Holder for the photo header layout used by groups 0 and 1.
     */
    class ViewGroupHolder2
    {
        TextView tvOfGroup;

    }

    /**
     * Holds the three photo views of a group 0 or 1 row, plus its commit text and title.
     */
    class ViewLoadHodler//载重信息
    {
        SimpleDraweeView iv1;
        SimpleDraweeView iv2;
        SimpleDraweeView iv3;
        TextView tvCommit;
        TextView groupName;

    }



    /**
     * Holds one name label and its value for a group 2 row.
     */
    class ViewOrderDataHodler//提交部分
    {
        TextView tvName;
        TextView tvData;
    }
    /**
     * Holds one vehicle row; call is the icon that takes the phone-call listener.
     */
    class ViewCarHodler//司机车辆
    {
        TextView plate;//车牌号
        TextView model;//车型
        TextView driver;//司机名字
        TextView phone;//电话
        TextView status;
        ImageView call;
        ImageView ivAddDriver;
    }



    class ViewBankHodler
    {
        TextView bankName;
        TextView name;
        TextView bankNum;
        TextView openBank;
        ImageView ivClaims;
    }


}

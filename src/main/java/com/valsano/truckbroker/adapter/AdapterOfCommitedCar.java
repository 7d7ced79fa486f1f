/*
 * Backs a three-group expandable list in which groups 0 and 1 each have a single row of three
 * image slots plus a submit button, and group 2 lists label/value rows followed by one row per
 * car. Image uris come from uris1 and uris2, set through the first constructor or the setters, and
 * the submit button passes the matching list to the GetImageUris callback. Taps on an image slot
 * report through ObtainString, and the phone icon reports through GetDatas. The data string set by
 * setData decides which upload groups are locked as submitted. Car status is read from the bean
 * given to setBean at the same index as carList, so the bean and the listeners must be set before
 * car rows are bound or tapped.
 */
package com.valsano.truckbroker.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.interf.GetDatas;
import com.valsano.truckbroker.interf.GetImageUris;
import com.valsano.truckbroker.interf.ObtainString;
import com.valsano.truckbroker.interf.PostUris;
import com.valsano.truckbroker.moudle.main.bean.CarBean;
import com.valsano.truckbroker.moudle.main.bean.GetGrabDetailBean;
import com.valsano.truckbroker.utils.EmptyUtils;

import java.util.ArrayList;

public class AdapterOfCommitedCar extends BaseExpandableListAdapter implements View.OnClickListener {
    /**
     * Upload state read on every bind of groups 0 and 1. "-1" leaves both groups open, "0" or "1"
     * lock group 0 and keep group 1 open, and "2" locks both groups.
     */
    private String data = "-1";
    private String[] groups;
    private String[] names;
    private String[] datas;
    GetGrabDetailBean getOrderDetailBean;
    private Context context;
    private ArrayList<Uri> uris1;
    private ArrayList<Uri> uris2;
    ArrayList<CarBean> carList;
    /**
     * Set only by the second constructor; getChild returns its row for groups 0 and 1.
     */
    private Uri[][] pictures;
    public GetImageUris getImageUris;
    private ObtainString obtainString;
    public void setGetImageUris(GetImageUris getImageUris) {
        this.getImageUris = getImageUris;
    }
    private PostUris getUris;

    public PostUris getGetUris() {
        return getUris;
    }

    public void setGetUris(PostUris getUris) {
        this.getUris = getUris;
    }

    private GetDatas getString;

    public GetDatas getGetString() {
        return getString;
    }

    public void setGetString(GetDatas getString) {
        this.getString = getString;
    }

    /**
     * Stores the uri lists for groups 0 and 1 directly; pictures is not set by this constructor.
     */
    public AdapterOfCommitedCar(Context context, String[] groups, String[] names, String[] datas
            , ArrayList<CarBean> carList, ArrayList<Uri> uris1, ArrayList<Uri> uris2) {
        this.context = context;
        this.groups = groups;
        this.names = names;
        this.datas = datas;
        this.carList = carList;

        this.uris1 = uris1;
        this.uris2 = uris2;
    }
    public void setBean(GetGrabDetailBean bean){
        getOrderDetailBean =bean;
    }

    /**
     * Replaces the group 0 image list and rebinds, so the three slots redraw from the new list.
     */
    public void setUris1(ArrayList<Uri> uris) {
        this.uris1 = uris;
        notifyDataSetChanged();
    }

    /**
     * Same as setUris1, but for the group 1 row.
     */
    public void setUris2(ArrayList<Uri> uris) {
        this.uris2 = uris;
        notifyDataSetChanged();
    }

    /**
     * Takes a two-dimensional uri array for getChild instead of the two lists, so uris1 and uris2
     * stay unset until setUris1 and setUris2 are called.
     */
    public AdapterOfCommitedCar(Context context, String[] groups, String[] names
            , String[] datas, ArrayList<CarBean> carList, Uri[][] getUris) {
        this.context = context;
        this.groups = groups;
        this.names = names;
        this.datas = datas;
        this.carList = carList;
        this.pictures = getUris;
    }

    @Override
    public void onClick(View v) {
        // Only a view with the ivAddDriver id is handled, and it forwards a fixed string to
        // obtainString; any other id does nothing.
        switch (v.getId()) {
            case R.id.ivAddDriver:
                obtainString.getString("通电话");
                break;

        }
    }
    /**
     * Changing the state rebinds every visible row, so the submit button and image slots pick up
     * their new clickability.
     */
    public void setData(String data) {
        this.data = data;
        notifyDataSetChanged();
    }

    class ViewOrderDataHodler {
        TextView tvName, tvData;
        View numLine;

    }

    class ViewCarHodler {
        TextView plate;
        TextView status;
        TextView model;
        TextView driver;
        TextView phone;
        ImageView call;
        ImageView cut;


    }

    class ViewLoadHodler {
        SimpleDraweeView iv1;
        SimpleDraweeView iv2;
        SimpleDraweeView iv3;
        TextView tvCommit;
        TextView groupName;

    }

    @Override
    public int getGroupCount() {
        return groups.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Group 2 holds the data rows plus one row per car, while every other group has a single
        // row. For example, three datas entries and two cars give five rows, and rows 3 and 4 are
        // the cars.
        if (groupPosition == 2) {
            return datas.length + carList.size();
        } else {
            return 1;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The first three children are always taken to be data rows and later children are cars at
        // childPosition - 3, so the split assumes datas has exactly three entries.
        if (groupPosition == 2) {
            if (childPosition <= 2) {
                return datas[childPosition];
            } else {
                return carList.get(childPosition - 3);
            }
        } else {
            return pictures[groupPosition];
        }

    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are constant and hasStableIds returns false, so the list cannot track rows by id.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded
            , View convertView, ViewGroup parent) {
        ViewGroupHolder groupHolder = null;
        ViewGroupHolder2 groupHolder2 = null;
        // Groups 0 and 1 use a title-only layout, and later groups use a layout with an arrow.
        // getGroupType returns matching types, so a recycled convertView always carries the holder
        // class cast here.
        if (groupPosition <= 1) {
            if (convertView == null) {
                groupHolder2 = new ViewGroupHolder2();
                convertView = LayoutInflater.from(context).inflate(R.layout.groupphoto, null);
                groupHolder2.tvOfGroup = convertView.findViewById(R.id.groupName);
                convertView.setTag(groupHolder2);
            } else {
                groupHolder2 = (ViewGroupHolder2) convertView.getTag();
            }
        } else {
            if (convertView == null) {
                groupHolder = new ViewGroupHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.itemofordergrouplayout, null);
                groupHolder.tvOfGroup = convertView.findViewById(R.id.tv_orderGroup);
                groupHolder.ivArrow = convertView.findViewById(R.id.ivarrow);
                convertView.setTag(groupHolder);
            } else {
                groupHolder = (ViewGroupHolder) convertView.getTag();
            }
        }
        //组1和2显示发货和收货的
        if (groupPosition <= 1) {
            groupHolder2.tvOfGroup.setText(groups[groupPosition]);
        } else {
            groupHolder.tvOfGroup.setText(groups[groupPosition]);
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition
            , boolean isLastChild, View convertView, ViewGroup parent) {
        ViewLoadHodler loadHodler = null;
        ViewOrderDataHodler dataHodler = null;
        ViewCarHodler carHodler = null;

        // getChildType gives the upload row, the data rows and the car rows separate types.
        // Because of this, a recycled convertView always carries the holder that the branch casts
        // to.
        if (groupPosition <= 1) {
            if (convertView == null) {
                loadHodler = new ViewLoadHodler();
                convertView = LayoutInflater.from(context).inflate(R.layout.itemloadlayout, null);
                loadHodler.iv1 = convertView.findViewById(R.id.iv_A);
                loadHodler.iv2 = convertView.findViewById(R.id.iv_B);
                loadHodler.iv3 = convertView.findViewById(R.id.iv_C);
                loadHodler.tvCommit = convertView.findViewById(R.id.tvCommit);
                loadHodler.groupName = convertView.findViewById(R.id.groupName);
                convertView.setTag(loadHodler);
            } else {
                loadHodler = (ViewLoadHodler) convertView.getTag();
            }
        }

        if (groupPosition == 2) {
            if (childPosition <= 2) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.itemcommitedbodylayout
                            , null);
                    dataHodler = new ViewOrderDataHodler();
                    dataHodler.tvName = convertView.findViewById(R.id.tv_commitedName);
                    dataHodler.tvData = convertView.findViewById(R.id.tv_commitedData);
                    dataHodler.numLine = convertView.findViewById(R.id.numLine);
                    convertView.setTag(dataHodler);
                } else {
                    dataHodler = (ViewOrderDataHodler) convertView.getTag();
                }
                // Only child 0 shows numLine. This visibility is set each time the row is
                // bound.
                if (childPosition == 0) {
                    dataHodler.numLine.setVisibility(View.VISIBLE);
                } else {
                    dataHodler.numLine.setVisibility(View.GONE);
                }
            }
            if (childPosition > 2) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout
                            .itemofgrabenbodylayout, null);
                    carHodler = new ViewCarHodler();
                    carHodler.plate = convertView.findViewById(R.id.plate);
                    carHodler.status = convertView.findViewById(R.id.status);
                    carHodler.model = convertView.findViewById(R.id.model);
                    carHodler.driver = convertView.findViewById(R.id.driver);
                    carHodler.phone = convertView.findViewById(R.id.phone);
                    carHodler.call = convertView.findViewById(R.id.ivAddDriver);
                    // The phone icon is set only when the row is inflated, because recycled rows
                    // already have it.
                    carHodler.call.setImageResource(R.mipmap.ic_phone_mblue);
                    carHodler.cut = convertView.findViewById(R.id.ivAddCar);
                    convertView.setTag(carHodler);
                } else {
                    carHodler = (ViewCarHodler) convertView.getTag();
                }
            }

        }
        // 给发货和收货加载图片
        if (groupPosition <= 1) {
            loadHodler.groupName.setText(groups[groupPosition]);
            // New listeners are attached on every bind and capture groupPosition plus a slot
            // letter. For example, the third slot of group 1 reports "1C" and the first slot of
            // group 0 reports "0A".
            loadHodler.iv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    obtainString.getString(groupPosition + "A");
                }
            });
            loadHodler.iv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    obtainString.getString(groupPosition + "B");
                }
            });
            loadHodler.iv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    obtainString.getString(groupPosition + "C");
                }
            });


            // Open state: the submit button gets its normal background and text, and all slots
            // accept taps. The groupPosition check repeats the enclosing condition.
            if (data.equals("-1") && (groupPosition <= 1)) {
                loadHodler.tvCommit.setBackgroundResource(R.drawable.itemmanagerecordback1);
                loadHodler.tvCommit.setText("提交");
                loadHodler.iv1.setClickable(true);
                loadHodler.iv2.setClickable(true);
                loadHodler.iv3.setClickable(true);
                loadHodler.tvCommit.setClickable(true);
            }

            // States "1" and "0" lock group 0 with a grey "submitted" button and non-clickable
            // slots, and reopen group 1. They differ only in the order of the calls.
            if (data.equals("1")) {
                if (groupPosition == 0) {
                    loadHodler.tvCommit.setBackgroundColor(0xffdddddd);
                    loadHodler.iv1.setClickable(false);
                    loadHodler.iv2.setClickable(false);
                    loadHodler.iv3.setClickable(false);
                    loadHodler.tvCommit.setClickable(false);
                    loadHodler.tvCommit.setText("已提交");
                } else if (groupPosition == 1) {
                    loadHodler.iv1.setClickable(true);
                    loadHodler.iv2.setClickable(true);
                    loadHodler.iv3.setClickable(true);
                    loadHodler.tvCommit.setClickable(true);
                    loadHodler.tvCommit.setBackgroundResource(R.drawable.itemmanagerecordback1);
                }
            }
            /**
             *  提交以后组1可以加载图片
             * **/
            if (data.equals("0")&& (groupPosition <= 1)) {
                if (groupPosition == 0) {
                    loadHodler.tvCommit.setBackgroundColor(0xffdddddd);
                    loadHodler.tvCommit.setText("已提交");
                    loadHodler.iv1.setClickable(false);
                    loadHodler.iv2.setClickable(false);
                    loadHodler.iv3.setClickable(false);
                    loadHodler.tvCommit.setClickable(false);

                } else if (groupPosition == 1) {
                    loadHodler.tvCommit.setBackgroundResource(R.drawable.itemmanagerecordback1);
                    loadHodler.iv1.setClickable(true);
                    loadHodler.iv2.setClickable(true);
                    loadHodler.iv3.setClickable(true);
                    loadHodler.tvCommit.setClickable(true);
                }
            }
            /**
             * 左右点击状况
             * */
            if (data.equals("2")&& (groupPosition <= 1)) {

                loadHodler.tvCommit.setClickable(false);
                loadHodler.tvCommit.setText("已提交");
                loadHodler.tvCommit.setBackgroundColor(0xffdddddd);

                loadHodler.iv1.setClickable(false);
                loadHodler.iv2.setClickable(false);
                loadHodler.iv3.setClickable(false);


            }
            // Sends the group index as a string together with that group's list, so group 0 sends
            // ("0", uris1) and group 1 sends ("1", uris2).
            loadHodler.tvCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (groupPosition == 0) {
                        getImageUris.getUris(groupPosition+"", uris1);
                    }
                    if (groupPosition == 1) {
                        getImageUris.getUris(groupPosition+"", uris2);
                    }
                }
            });
            // Setting a listener makes the button clickable, so locked states turn it off again.
            if (data.equals("2") || ((data.equals("0") || data.equals("1")) && groupPosition == 0)) {
                loadHodler.tvCommit.setClickable(false);
            }
            // There are only three slots, so uri list entries past the third are not shown, and
            // slots past the end of the list show the placeholder.
            SimpleDraweeView[] draweeViews = new SimpleDraweeView[]{loadHodler.iv1, loadHodler.iv2, loadHodler.iv3};
            // Each slot index picks the same index in the group's list. For example, with two uris
            // in uris1, iv1 and iv2 show them and iv3 shows the add-picture placeholder.
            if (groupPosition == 0) {
                for (int i = 0; i < draweeViews.length; i++) {
                    loadPicture(draweeViews[i], i < uris1.size() ? uris1.get(i) : null);
                }
            }
            if (groupPosition == 1) {
                for (int i = 0; i < draweeViews.length; i++) {
                    loadPicture(draweeViews[i], i < uris2.size() ? uris2.get(i) : null);
                }
            }
        }
        /**
         * 给第三组加载订单数据和车辆信息
         */
        if (groupPosition == 2) {
            if (childPosition <= 2) {
                // names and datas are indexed in parallel, so entry i of each fills the label and
                // the value of data row i.
                dataHodler.tvName.setText(names[childPosition]);
                dataHodler.tvData.setText(datas[childPosition]);
            } else {
                // Car rows start after the three data rows, so child 3 shows carList entry 0 and
                // child 4 shows entry 1.
                carHodler.plate.setText(carList.get(childPosition - 3).getPlate());
                carHodler.model.setText(carList.get(childPosition - 3).getModel());
                carHodler.driver.setText(carList.get(childPosition - 3).getDriverName());
                carHodler.phone.setText(carList.get(childPosition - 3).getPhone());
                // Clearing the status first stops a recycled row from keeping another car's status
                // when no task step applies.
                carHodler.status.setText("");
                // The task vehicle list is read at the same offset as carList, so both lists must
                // be in the same order. When the list is null or empty, the status stays blank.
                if (getOrderDetailBean.getData().getTaskVehicle() != null && getOrderDetailBean.getData().getTaskVehicle().size() > 0) {
                    String statusName = null;
                    // Blue is the colour for steps 1 to 4, and step 0 switches it to red.
                    int color = 0xFF316ECE;

                    switch (getOrderDetailBean.getData().getTaskVehicle().get(childPosition - 3).getTaskStep()) {
                        case 0:
                            statusName = "未运输";
                            color = 0xffff0000;
                            break;
                        case 1:
                            statusName = "装货中";
                            break;
                        case 2:
                            statusName = "装货完成";
                            break;
                        case 3:
                            statusName = "运输途中";
                            break;
                        case 4:
                            statusName = "卸货完成";

                            break;
                    }
                    // An unlisted step leaves statusName null, so the status text stays
                    // blank.
                    if (!EmptyUtils.isEmpty(statusName)) {
                        carHodler.status.setText(statusName);
                        carHodler.status.setTextColor(color);
                    }
                }
            }
        }

        //给车辆信息添加打电话
        if (groupPosition == 2 && childPosition > 2) {
            // The listener is replaced on each bind and sends a two-element array of the group
            // index and that car's phone, for example {"2", phone of carList entry 0} for child 3.
            carHodler.call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getString.getDatas(new String[]{groupPosition + "", carList.get(childPosition - 3).getPhone()});
                }
            });
        }


        return convertView;
    }

    /**
     * A null uri shows the add-picture placeholder. Any other uri is loaded through Fresco,
     * resized to 200 by 200. The view's current controller is passed as the old controller so
     * Fresco can reuse it.
     */
    private void loadPicture(final SimpleDraweeView view, Uri uri) {
        if (uri != null && !"".equals(uri)) {
            ImageRequest imageRequest = ImageRequestBuilder
                    .newBuilderWithSource(uri)
                    .setResizeOptions(new ResizeOptions(200, 200))
                    .build();
            DraweeController draweeController =
                    Fresco.newDraweeControllerBuilder()
                            .setOldController(view.getController())
                            .setImageRequest(imageRequest)
                            .build();
            view.setController(draweeController);
        } else {
            view.setImageResource(R.mipmap.ic_addpic);
        }

    }


    @Override
    public int getChildType(int groupPosition, int childPosition) {
        if (groupPosition <= 1) {
            return 0;
        } else if (groupPosition == 2 && childPosition <= 2) {
            return 1;
        } else if (groupPosition == 2) {

            return 2;
        } else {
            return super.getChildType(groupPosition, childPosition);
        }
    }

    @Override
    public int getChildTypeCount() {
        // Must equal the number of distinct values getChildType returns, or recycled views could
        // be handed to the wrong row kind.
        return 3;
    }

    @Override
    public int getGroupType(int groupPosition) {
        // Groups 0 and 1 share the title-only layout type, and every later group uses the arrow
        // layout type; getGroupTypeCount reports these two.
        if (groupPosition <= 1) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getGroupTypeCount() {
        return 2;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Holder for the group headers from group 2 on. ivArrow is looked up but not changed when
     * binding.
     */
    class ViewGroupHolder {
        TextView tvOfGroup;
        ImageView ivArrow;
    }

    class ViewGroupHolder2 {
        TextView tvOfGroup;
    }

    /**
     * Must be set before any image slot is tapped, because those listeners call obtainString
     * directly.
     */
    public void setObtainString(ObtainString obtainString) {
        this.obtainString = obtainString;
    }
}

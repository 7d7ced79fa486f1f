/*
 * Binds an order detail into an expandable list. Group 0 lists goods from the detail bean, and
 * group 1 opens with a totals row followed by label/value rows. Groups 2 and 5 show label/value
 * rows from the names and datas arrays. Group 3 lists car-and-driver rows backed by carDatas, and
 * group 4 is a header whose tap appends a blank car. The type methods at the end give each kind of
 * row its own layout, so recycled views reach the matching holder casts in getGroupView and
 * getChildView. Taps in group 3 either clear a row's car or driver in place or pass the row index
 * with "Car" or "Driver" to the GetCarOrDriver listener.
 */
package com.valsano.truckbroker.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.moudle.main.bean.CarBean;
import com.valsano.truckbroker.moudle.main.bean.GetGrabDetailBean;

import java.util.ArrayList;

public class AdapterOfELOfGraben extends BaseExpandableListAdapter {
    private Context context;

    /**
     * Row labels indexed [group][child]; they are read only for label/value rows, so a group's
     * labels must cover as many entries as datas has for that group.
     */
    private String[][] names;//订单字段
    /**
     * Row values indexed the same way; they size groups 1, 2, 4 and 5 in getChildrenCount and back
     * getChild for every group.
     */
    private String[][] datas;
    /**
     * Header titles; the length is the group count, and group indices 0 to 5 carry fixed roles in
     * the view and type methods.
     */
    private String[] groups;
    /**
     * Cleared to false when a tap removes a row's car or driver; otherwise changed only through
     * the setters.
     */
    private boolean getCar, getDriver;
    /**
     * Car rows of group 3, one child each; the add-car header and addCarDatas grow this list, and
     * setCarDatas swaps it.
     */
    private ArrayList<CarBean> carDatas;
    ViewHolderCar viewHolderCar = null;
    /**
     * Source of the group 0 goods rows and the group 1 totals row.
     */
    private GetGrabDetailBean getGrabDetailBean;
    private GetCarData getCarData;

    private ArrayList strings;

    /**
     * Appends to the current list rather than replacing it, so carDatas must already be non-null;
     * after the refresh group 3 has one more row for each new bean.
     */
    public void addCarDatas(ArrayList<CarBean> carDatas) {
        this.carDatas.addAll(carDatas);
        notifyDataSetChanged();
    }

    public GetCarOrDriver getGetCarOrDriver() {
        return getCarOrDriver;
    }

    public void setGetCarOrDriver(GetCarOrDriver getCarOrDriver) {
        this.getCarOrDriver = getCarOrDriver;
    }

    /**
     * Receives the row index with "Car" or "Driver" when a group-3 button is tapped on an empty
     * slot.
     */
    private GetCarOrDriver getCarOrDriver;

    public interface GetCarData {
        void getCarData(ArrayList<CarBean> carBeans);
    }

    public interface GetCarOrDriver {
        /**
         * position is the child index within group 3, which is also the index into carDatas.
         */
        void getCarOrDriverData(int position, String data);
    }

    /**
     * Keeps every array and list by reference; getGrabDetailBean.getData() is read on each count
     * and bind of groups 0 and 1, so it must be non-null before the list is shown.
     */
    public AdapterOfELOfGraben(Context context, String[][] names, String[][] datas, String[] groups, ArrayList<CarBean> carDatas, GetGrabDetailBean getGrabDetailBean) {
        this.context = context;
        this.names = names;
        this.datas = datas;
        this.groups = groups;
        this.carDatas = carDatas;
        this.getGrabDetailBean = getGrabDetailBean;
    }

    public boolean isGetCar() {
        return getCar;
    }

    public void setGetCar(boolean getCar) {
        this.getCar = getCar;
    }

    public boolean isGetDriver() {
        return getDriver;
    }

    public void setGetDriver(boolean getDriver) {
        this.getDriver = getDriver;
    }

    public void setGetCarData(GetCarData getCarData) {
        this.getCarData = getCarData;
    }

    public ArrayList<CarBean> getCarDatas() {
        return carDatas;
    }

    /**
     * Keeps the caller's list itself, so changes the caller later makes to it appear at the next
     * refresh.
     */
    public void setCarDatas(ArrayList<CarBean> carDatas) {
        this.carDatas = carDatas;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups.length;
    }

    @Override
    public int getChildrenCount(int i) {
        // Group 0 counts goods and group 3 counts cars, while every other group counts its datas
        // row, so datas needs an entry for each group except 0 and 3, including the add-car group
        // 4.
        if (i == 0) {
            return getGrabDetailBean.getData().getOrderGoodsList().size();//货物数量
        } else if (i > 0 && i != 3) {
            return datas[i].length;
        } else if (i == 3) {
            return carDatas.size();
        } else {
            return datas[i].length;
        }
    }

    @Override
    public Object getGroup(int i) {
        return groups[i];
    }

    @Override
    public Object getChild(int i, int i1) {
        // Reads datas for every group, including groups 0 and 3, whose shown rows come from the
        // goods list and carDatas instead.
        return datas[i][i1];
    }

    @Override
    public long getGroupId(int i) {
        return 0;
    }

    @Override
    public long getChildId(int i, int i1) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        ViewGroupHolder groupHolder = null;
        // Group 4 is the add-car header; getGroupType gives it its own type, so a recycled view
        // passed in here comes from an earlier group 4 and the cast below holds.
        if (i == 4) {
            ViewGroupAddCar groupAddCar;
            if (view == null) {
                groupAddCar = new ViewGroupAddCar();
                view = LayoutInflater.from(context).inflate(R.layout.addcarlayout, null);
                // The listener is attached once per inflated view and stays on reuse; it touches
                // only carDatas, so it stays valid whichever position the view is later bound to.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the add-car header appends an empty CarBean. After the refresh,
                        // group 3 gains a row whose car and driver buttons both show the add icon,
                        // because plate and driver name are empty.
                        carDatas.add(new CarBean());
                        notifyDataSetChanged();
                    }
                });
                view.setTag(groupAddCar);
            } else {
                groupAddCar = (ViewGroupAddCar) view.getTag();
            }

        }

        // All other headers share one layout, and the same type split keeps the ViewGroupHolder
        // cast valid.
        if (i != 4) {
            if (view == null) {
                groupHolder = new ViewGroupHolder();
                view = LayoutInflater.from(context).inflate(R.layout.itemofordergrouplayout, null);
                groupHolder.tvOfGroup = view.findViewById(R.id.tv_orderGroup);
                groupHolder.ivArrow = view.findViewById(R.id.ivarrow);
                groupHolder.tip = view.findViewById(R.id.tip);
                groupHolder.tipText = view.findViewById(R.id.tipText);
                view.setTag(groupHolder);
            } else {
                groupHolder = (ViewGroupHolder) view.getTag();
            }
        }


        if (i != 4) {
            groupHolder.tvOfGroup.setText(groups[i]);
            // Headers are recycled between groups, so each visibility is set on every bind: group
            // 0 hides arrow and tip, and the branch below makes the arrow visible again for later
            // groups.
            if (i == 0) {
                groupHolder.ivArrow.setVisibility(View.INVISIBLE);
                groupHolder.tipText.setVisibility(View.INVISIBLE);
                groupHolder.tip.setVisibility(View.INVISIBLE);
            } else if (i > 0) {
                if (groupHolder.ivArrow.getVisibility() == View.GONE || groupHolder.ivArrow.getVisibility() == View.INVISIBLE) {
                    groupHolder.ivArrow.setVisibility(View.VISIBLE);
                }
                // Only the car group shows the tip icon and its text.
                if (i == 3) {
                    groupHolder.tipText.setVisibility(View.VISIBLE);
                    groupHolder.tip.setVisibility(View.VISIBLE);
                } else {
                    groupHolder.tipText.setVisibility(View.INVISIBLE);
                    groupHolder.tip.setVisibility(View.INVISIBLE);
                }
                // b is the expanded state: the up arrow shows when the group is open, the down
                // arrow when it is closed.
                if (b) {
                    groupHolder.ivArrow.setImageResource(R.mipmap.ic_arrowup64);
                } else {
                    groupHolder.ivArrow.setImageResource(R.mipmap.ic_down64);
                }
            }

        }

        return view;
    }

    @Override
    public View getChildView(int i, final int i1, boolean b, View view, ViewGroup viewGroup) {
        ViewHolderTop top = null;
        ViewHolderBody body = null;
        ViewHolderTotal total = null;

        // Group 0 shows one goods row for each entry of the order goods list.
        if (i == 0) {
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.itemofdetailordertoplayout, null);
                top = new ViewHolderTop();
                top.goodsName = view.findViewById(R.id.name);
                top.goodsWeight = view.findViewById(R.id.weight);
                top.goodsPrice = view.findViewById(R.id.price);
                top.tvData = view.findViewById(R.id.data);
                view.setTag(top);
            } else {
                top = (ViewHolderTop) view.getTag();
            }
        }


        if (i > 0) {
            // Group 1 child 0 is a totals row with its own layout (child type 1), so names[1][0]
            // and datas[1][0] are never shown; with datas[1] of length 3 the group shows the
            // totals row, then labels 1 and 2.
            if (i == 1 && i1 == 0) {
                if (view == null) {
                    total = new ViewHolderTotal();
                    view = LayoutInflater.from(context).inflate(R.layout.itemtotallayout, viewGroup, false);
                    total.totalWeight = view.findViewById(R.id.totalTon);
                    total.totalPrice = view.findViewById(R.id.totalMoney);
                    view.setTag(total);
                } else {
                    total = (ViewHolderTotal) view.getTag();
                }
            } else if ((i == 1 && i1 > 0) || i == 2 || i == 5) {

                if (view == null) {
                    body = new ViewHolderBody();
                    view = LayoutInflater.from(context).inflate(R.layout.itemofgrabendatabodylayout, viewGroup, false);
                    body.tvName = view.findViewById(R.id.name);
                    body.tvData = view.findViewById(R.id.data);
                    view.setTag(body);
                } else {
                    body = (ViewHolderBody) view.getTag();
                }
            }
            // Group 3 rows use the car-and-driver layout; their holder goes into the viewHolderCar
            // field rather than a local.
            if (i == 3) {
                if (view == null) {
                    viewHolderCar = new ViewHolderCar();
                    view = LayoutInflater.from(context).inflate(R.layout.getcaranddriver, null);
                    viewHolderCar.carPlate = view.findViewById(R.id.plate);
                    viewHolderCar.carModel = view.findViewById(R.id.model);
                    viewHolderCar.driver = view.findViewById(R.id.driver);
                    viewHolderCar.phone = view.findViewById(R.id.phone);
                    viewHolderCar.addCar = view.findViewById(R.id.ivAddCar);
                    viewHolderCar.addDriver = view.findViewById(R.id.ivAddDriver);
                    viewHolderCar.status = view.findViewById(R.id.status);
                    view.setTag(viewHolderCar);
                } else {
                    viewHolderCar = (ViewHolderCar) view.getTag();
                }
            }
        }


        if (i == 0) {
            // The empty-string prefix converts the description to text whatever its type.
            top.goodsName.setText("" + getGrabDetailBean.getData().getOrderGoodsList().get(i1).getDescriptionOfGoods());
            top.goodsWeight.setText(getGrabDetailBean.getData().getOrderGoodsList().get(i1).getGoodsItemGrossWeight() + "吨");//总重量
            top.goodsPrice.setText("￥" + getGrabDetailBean.getData().getOrderGoodsList().get(i1).getThePrice() + "元");//费用
        }


        if (i > 0) {


            if (i == 1 && i1 == 0) {
                total.totalWeight.setText("总重" + getGrabDetailBean.getData().getTotalTon() + "吨");
                total.totalPrice.setText("总运费" + getGrabDetailBean.getData().getTotalMonetaryAmount() + "元");
            } else if (i != 3 && i != 4) {

                // Label and value come from the same [group][child] slot of names and datas.
                body.tvName.setText(names[i][i1]);
                body.tvData.setText(datas[i][i1]);
            }


            if (i == 3) {
                // Status is hidden and the car button shown on every bind, because a recycled row
                // may carry state from another car.
                viewHolderCar.status.setVisibility(View.GONE);
                viewHolderCar.addCar.setVisibility(View.VISIBLE);
                // i1 is below carDatas.size() because that size is group 3's child count; a
                // missing or empty plate shows the add icon and a filled plate the remove icon.
                if (carDatas.size() > 0) {
                    if (carDatas.get(i1).getPlate() == null || "".equals(carDatas.get(i1).getPlate())) {
                        viewHolderCar.addCar.setImageResource(R.mipmap.ic_add64);
                    } else {
                        viewHolderCar.addCar.setImageResource(R.mipmap.ic_cut64);
                    }
                } else {
                    viewHolderCar.addCar.setImageResource(R.mipmap.ic_add64);
                }

                // The driver button follows the same rule, keyed on the driver name.
                if (carDatas.size() > 0) {
                    if (carDatas.get(i1).getDriverName() == null || "".equals(carDatas.get(i1).getDriverName())) {
                        viewHolderCar.addDriver.setImageResource(R.mipmap.ic_add64);

                    } else {
                        viewHolderCar.addDriver.setImageResource(R.mipmap.ic_cut64);
                    }
                } else {
                    viewHolderCar.addDriver.setImageResource(R.mipmap.ic_add64);
                }

                Log.e("====adapterOfGraben新加车辆", "getChildView: " + carDatas.get(i1).getPlate());
                viewHolderCar.carPlate.setText("车辆：" + carDatas.get(i1).getPlate());
                viewHolderCar.carModel.setText("" + carDatas.get(i1).getModel());
                viewHolderCar.driver.setText("司机：" + carDatas.get(i1).getDriverName());
                viewHolderCar.phone.setText(carDatas.get(i1).getPhone());
                // Copied to a final local so the listeners below keep this row's index.
                final int finalI = i1;

                viewHolderCar.addCar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // When the row has a plate, a tap clears plate and model and resets the
                        // getCar flag. Otherwise it asks getCarOrDriver to pick a car, so that listener
                        // must be set before this row can be tapped.
                        if (carDatas.get(finalI).getPlate() != null && !"".equals(carDatas.get(finalI).getPlate())) {
                            carDatas.get(finalI).setPlate("");
                            carDatas.get(finalI).setModel("");
                            viewHolderCar.carPlate.setText("");
                            viewHolderCar.carModel.setText("");
                            getCar = false;
                            notifyDataSetChanged();
                        } else {
                            //跳去列表
                            getCarOrDriver.getCarOrDriverData(finalI, "Car");
                        }
                    }
                });
                // Same toggle as the car button, acting on driver name and phone and the getDriver
                // flag; an empty slot asks the listener for "Driver".
                viewHolderCar.addDriver.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (carDatas.get(finalI).getDriverName() != null && !"".equals(carDatas.get(finalI).getDriverName())) {
                            carDatas.get(finalI).setDriverName("");
                            carDatas.get(finalI).setPhone("");
                            viewHolderCar.driver.setText("");
                            viewHolderCar.phone.setText("");
                            getDriver = false;
                            notifyDataSetChanged();
                        } else {
                            //跳去列表
                            getCarOrDriver.getCarOrDriverData(finalI, "Driver");
                        }
                    }
                });
            }
        }

        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    class ViewGroupHolder {
        ImageView ivArrow;
        ImageView tip;
        TextView tipText;
        TextView tvOfGroup;
    }

    class ViewGroupAddCar {
        TextView tvOfGroup;
    }

    class ViewHolderTop {
        TextView goodsName;
        TextView goodsWeight;
        TextView goodsPrice;
        TextView tvData;
    }

    class ViewHolderBody {
        TextView tvName;

        TextView tvData;
    }

    class ViewHolderTotal {
        TextView totalWeight;
        TextView totalPrice;
    }

    class ViewHolderCar {
        TextView carPlate;
        TextView carModel;
        TextView driver;
        TextView phone;
        ImageView addCar;
        ImageView addDriver;
        TextView status;
    }

    @Override
    public int getGroupType(int groupPosition) {
        // Separate group types keep the add-car header view from being recycled into other
        // headers, or their views into it.
        if (groupPosition == 4){
            return 0;
        }else {
            return 1;
        }
    }

    @Override
    public int getGroupTypeCount() {
        // Must cover both values returned by getGroupType.
        return 2;
    }

    // 子项view的类型，便于布局复用
    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // Each type stands for one row kind in getChildView: 0 goods, 1 totals, 2 group 4, 3 car
        // row, 4 label/value rows; the holder casts there rely on this mapping staying in step.
        if (groupPosition < 1) return 0;
        if (groupPosition == 1 && childPosition == 0) return 1;
        if (groupPosition == 4) return 2;
        if (groupPosition == 3) return 3;//车辆信息
        return 4;
    }

    /**
     * The count must exceed the largest value getChildType returns, which is 4.
     */
    @Override
    public int getChildTypeCount() {
        // 布局数量 5个不同的布局
        return 5;
    }

}

/*
 * Backs a list of editable goods rows, one row per GoodsBean in goodsBeans, with a parallel prices
 * list holding each row's unit label. getView binds a recycled row in a fixed order: it detaches
 * the old text watchers, writes the bean's values into the fields, wires click handlers, then
 * attaches fresh watchers that copy each edit back into the bean at that position. Weight and
 * unit-price edits also update a two-slot flag array shared by all rows and report it through
 * doubleTrue, and price edits report the parsed amount through getPrice. Adding or deleting a row
 * must change goodsBeans and prices together so index i in both means the same row.
 */
package com.valsano.truckbroker.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.interf.DoubleTrue;
import com.valsano.truckbroker.interf.GetInfo;
import com.valsano.truckbroker.interf.GetPrice;
import com.valsano.truckbroker.interf.GetString;
import com.valsano.truckbroker.interf.TextWatcher;
import com.valsano.truckbroker.moudle.main.bean.GoodsBean;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.widgets.ListPopupWindow;

import java.util.ArrayList;
import java.util.Map;

public class AdapterOfPublish extends BaseAdapter {
    Activity activity;
    public GetPrice getPrice;
    public GetString getString;
    private GetInfo getInfo;
    private DoubleTrue doubleTrue;
    int cg_pos;
    /**
     * Flags shared by every row: [0] for the last edited weight, [1] for the last edited unit
     * price. Each weight or price edit overwrites its slot, so the array reflects whichever row
     * was touched most recently, not all rows together.
     */
    private boolean[] booleans = {false, false};

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setGetInfo(GetInfo getInfo) {
        this.getInfo = getInfo;
    }

    public void setDoubleTrue(DoubleTrue doubleTrue) {
        this.doubleTrue = doubleTrue;
    }

    //给popwindow设置数据
    String[] visiableList = {"元/吨", "元/方", "元/车"};

    public void setGetPrice(GetPrice getPrice) {
        this.getPrice = getPrice;
    }

    private Context context;
    private ArrayList<Map<String, String>> list;
    private ArrayList<GoodsBean> goodsBeans;
    /**
     * Unit label per row, kept index-aligned with goodsBeans; getView reads prices.get(position),
     * so this list must hold at least as many entries as goodsBeans.
     */
    private ArrayList<String> prices;
    private String[] goodstype;
    private String cargoTypeClassificationCode;

    public AdapterOfPublish(Context context, ArrayList<Map<String, String>> list, ArrayList<GoodsBean> goodsBeans) {
        this.context = context;
        this.list = list;
        this.goodsBeans = goodsBeans;
        // One default unit label is seeded here regardless of how many beans were passed in;
        // further labels come only from addBeansName.
        prices = new ArrayList<>();
        prices.add("元/吨");
    }

    /**
     * The parameter shadows the cg_pos field, which this method leaves unchanged.
     */
    public void changeNamesOfGoods(int cg_pos, String names) {
        goodsBeans.get(cg_pos).setCargoTypeClassificationCode(names);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return goodsBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return goodsBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsBean goodsBean = goodsBeans.get(position);
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_publish_goods_msg, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The holder is kept in a field and then copied into a final local so the click handlers
        // below capture this row's views.
        final ViewHolder viewHolder = this.viewHolder;
        // Watchers from the row this view last showed are detached before the setText calls below;
        // otherwise those calls would fire them and write this bean's values into the previous
        // row's bean.
        removeTextChangedListeners(goodsBeans.get(position), getEditTextArr(viewHolder));
        viewHolder.etItemPublishGoodsname.setText(goodsBeans.get(position).getDescriptionOfGoods());
        viewHolder.etItemPublishWeight.setText(goodsBeans.get(position).getGoodsItemGrossWeight());
        viewHolder.et_item_publish_aMoney.setText(goodsBeans.get(position).getThePrice());
        viewHolder.et_item_publish_count.setText(goodsBeans.get(position).getTotalNumberOfPackages());
        // Throws if prices has fewer entries than goodsBeans.
        viewHolder.showupWindow.setText(prices.get(position));

        // Decrements the weight by one, clamping at 0: "2.5" gives "1.5", while "0.4", "-3" or
        // unparsable text gives "0". The new text fires the weight watcher, which stores it in the
        // bean.
        viewHolder.reduceKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = viewHolder.etItemPublishWeight.getText().toString();
                double oldv = isNonNegativeNumber(text) ? Double.parseDouble(text) : 0;
                if (oldv < 1) {
                    viewHolder.etItemPublishWeight.setText("0");
                } else {
                    viewHolder.etItemPublishWeight.setText((oldv - 1) + "");
                }
            }
        });
        // Adds one to the weight, treating invalid text as 0; because the value is a double, "2"
        // becomes "3.0" and "abc" becomes "1.0".
        viewHolder.addKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String old = viewHolder.etItemPublishWeight.getText().toString();
                double oldv = isNonNegativeNumber(old) ? Double.parseDouble(old) : 0;

                viewHolder.etItemPublishWeight.setText((oldv + 1) + "");
            }
        });
        // Opens the unit picker for this row; the chosen label replaces prices[position].
        viewHolder.everyYuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final View view1 = v;
                showPopup(view1, viewHolder.everyYuan, visiableList, position);
            }
        });
        viewHolder.etItemPublishGoodsof.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the row index to the owning screen through getInfo, with null as the
                // second argument.
                getInfo.getInfo(position, null);
            }
        });
        //金额输入框焦点监听
        viewHolder.et_item_publish_aMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        // Removes the row and its unit label at the same index, then redraws so each remaining row
        // rebinds with its new position.
        viewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsBeans.remove(position);
                if (position < prices.size()) {
                    prices.remove(position);
                }
                notifyDataSetChanged();
            }
        });

        // Watchers are attached only after the fields are filled, so the initial setText calls
        // above don't echo back into the bean.
        setTextChangeListeners(position, getEditTextArr(viewHolder));

        return convertView;
    }

    ViewHolder viewHolder;

    /**
     * Builds a new popup on each call and keeps it in pop_detail_find_small so the item listener
     * can dismiss it. popupCloser stays selected while the popup shows; picking an entry writes
     * its id text into prices at index po and redraws, and dismissal clears the selected state.
     */
    private void showPopup(final View v, final View popupCloser, String[] visiableList, final int po) {
        pop_detail_find_small = new ListPopupWindow(context, visiableList);
        pop_detail_find_small.show(v);
        popupCloser.setSelected(pop_detail_find_small.isShowing());

        pop_detail_find_small.setOnPopClickListener(new ListPopupWindow.OnPopClickListener() {
            @Override
            public void onClick(AdapterView<?> parent, View view, int position, String id, long l) {
                prices.set(po, "" + id);
                notifyDataSetChanged();
                pop_detail_find_small.dismiss();
            }
        });

        pop_detail_find_small.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupCloser.setSelected(false);
            }
        });
    }

    ListPopupWindow pop_detail_find_small;

    /**
     * Length and width appear twice; the second setTextChangeListener call for each removes the
     * watcher the first call attached, so each field still ends up with one watcher. Length, width
     * and height have no case in afterTextChanged, so their watchers store nothing.
     */
    private EditText[] getEditTextArr(ViewHolder viewHolder) {
        return new EditText[]{
                viewHolder.etItemPublishGoodsheight,
                viewHolder.etItemPublishGoodslength,
                viewHolder.etItemPublishGoodsname,
                viewHolder.etItemPublishGoodswidth,
                viewHolder.etItemPublishWeight,
                viewHolder.et_item_publish_aMoney,
                viewHolder.et_item_publish_count,
                viewHolder.etItemPublishGoodslength,
                viewHolder.etItemPublishGoodswidth,
                viewHolder.et_PS,
        };
    }

    private void setTextChangeListeners(int position, EditText... editTexts) {
        for (EditText editText : editTexts) {
            setTextChangeListener(position, editText);
        }
    }

    /**
     * Each field's tag holds the watcher last attached by setTextChangeListener, or nothing on a
     * freshly inflated row.
     */
    private void removeTextChangedListeners(GoodsBean dto, EditText... editTexts) {
        for (EditText editText : editTexts) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
    }

    /**
     * 设置监听Listeners
     *
     * @param position
     * @param editText
     */
    private void setTextChangeListener(final int position, final EditText editText) {
        // The tag is the only reference to the field's current watcher, which is why it is checked
        // and removed before a new one is added.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        TextWatcher textWatcher = new TextWatcher() {

            private String value;

            @Override
            public void afterTextChanged(Editable arg0) {
                // Empty input becomes "", which the weight and price cases below store as "0".
                if (EmptyUtils.isEmpty(arg0)) {
                    value = "";
                } else {
                    value = arg0.toString();
                }

                // Dispatch is by the field's view id; position is fixed when the watcher is
                // created, so a recycled row needs new watchers from getView.
                switch (editText.getId()) {
                    case R.id.et_item_publish_goodsname://货物名称
                        goodsBeans.get(position).setDescriptionOfGoods(value);
                        break;
                    case R.id.et_item_publish_count:
                        goodsBeans.get(position).setTotalNumberOfPackages(value);
                        break;
                    case R.id.et_item_publish_weight://货物重量
                        // Empty, negative or unparsable weight is stored as "0" and clears flag [0]. Otherwise
                        // the text is stored as typed and flag [0] is set. doubleTrue is told in
                        // both cases.
                        if (value != null && !"".equals(value) && isNonNegativeNumber(value)) {
                            goodsBeans.get(position).setGoodsItemGrossWeight(value);
                            booleans[0] = true;
                            doubleTrue.getDouble(booleans);
                        } else {
                            goodsBeans.get(position).setGoodsItemGrossWeight("0");
                            booleans[0] = false;
                            doubleTrue.getDouble(booleans);
                        }
                        break;
                    case R.id.et_item_publish_aMoney://货物单价
                        // Same rule for unit price, using flag [1]. getPrice also gets the parsed
                        // value, or 0.0 when the input is empty, negative or unparsable.
                        if (value != null && !"".equals(value) && isNonNegativeNumber(value)) {
                            goodsBeans.get(position).setThePrice(value);
                            getPrice.getPrice(Double.parseDouble(value));
                            booleans[1] = true;
                            doubleTrue.getDouble(booleans);
                        } else {
                            goodsBeans.get(position).setThePrice("0");
                            getPrice.getPrice(Double.parseDouble("0"));
                            booleans[1] = false;
                            doubleTrue.getDouble(booleans);
                        }

                        break;

                    case R.id.et_ps://备注
                        goodsBeans.get(position).setRemark(value);
                        break;

                }
            }
        };
        editText.addTextChangedListener(textWatcher);
        // The EditText's own tag is reserved for this watcher; the row's ViewHolder lives on
        // convertView's tag instead.
        editText.setTag(textWatcher);
    }

    /**
     * Callers pass non-null text: Double.parseDouble(null) throws NullPointerException, which is
     * not caught here. "1.5" and "0" pass, "-2" and "abc" fail.
     */
    private static boolean isNonNegativeNumber(String value) {
        try {
            return Double.parseDouble(value) >= 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 增加商品详情填写行
     */
    public void addBeansName(GoodsBean beansName) {
        // The default unit label is added alongside the bean so prices stays aligned with
        // goodsBeans.
        goodsBeans.add(beansName);
        prices.add("元/吨");
        notifyDataSetChanged();
    }

    /**
     * Looks up each child view once per inflated row; its EditTexts are the ones getEditTextArr
     * hands to the watcher setup.
     */
    class ViewHolder {
        View everyYuan;
        ImageView ivshowupWindow;
        TextView tvItemPublishGoodsname;
        TextView etItemPublishGoodsof;
        TextView tvItemPublishGoodslength;
        EditText etItemPublishGoodslength;
        TextView tvItemPublishGoodswidth;
        EditText etItemPublishGoodswidth;
        TextView tvItemPublishGoodsheight;
        EditText etItemPublishGoodsheight;
        TextView tvItemPublishWeight;
        EditText etItemPublishWeight;
        ImageView iv_delete;
        EditText et_PS;
        TextView reduceKey;
        EditText et_item_publish_count;
        TextView addKey;
        EditText et_item_publish_aMoney;
        TextView tv_item_publish_aMoney;
        EditText etItemPublishGoodsname;
        TextView tv_item_publish_count;
        TextView tvItemPublishGoodsof;
        TextView showupWindow;

        ViewHolder(View view) {
            iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
            tvItemPublishGoodsname = (TextView) view.findViewById(R.id.tv_item_publish_goodsname);
            etItemPublishGoodsname = (EditText) view.findViewById(R.id.et_item_publish_goodsname);
            tvItemPublishGoodsof = (TextView) view.findViewById(R.id.tv_item_publish_goodsname);
            etItemPublishGoodsof = (TextView) view.findViewById(R.id.et_item_publish_goodsof);
            tvItemPublishGoodslength = (TextView) view.findViewById(R.id.tv_item_publish_goodslength);
            etItemPublishGoodslength = (EditText) view.findViewById(R.id.et_item_publish_goodslength);
            tvItemPublishGoodswidth = (TextView) view.findViewById(R.id.tv_item_publish_goodswidth);
            etItemPublishGoodswidth = (EditText) view.findViewById(R.id.et_item_publish_goodswidth);
            tvItemPublishGoodsheight = (TextView) view.findViewById(R.id.tv_item_publish_goodsname);
            etItemPublishGoodsheight = (EditText) view.findViewById(R.id.et_item_publish_goodsheight);
            tv_item_publish_aMoney = (TextView) view.findViewById(R.id.tv_item_publish_aMoney);
            et_item_publish_aMoney = (EditText) view.findViewById(R.id.et_item_publish_aMoney);
            et_PS = (EditText) view.findViewById(R.id.et_ps);
            tv_item_publish_count = (TextView) view.findViewById(R.id.tv_item_publish_count);
            showupWindow = (TextView) view.findViewById(R.id.showupWindow);
            everyYuan = view.findViewById(R.id.everyYuan);
            ivshowupWindow = (ImageView) view.findViewById(R.id.ivshowupWindow);
            et_item_publish_count = (EditText) view.findViewById(R.id.et_item_publish_count);
            tvItemPublishWeight = (TextView) view.findViewById(R.id.tv_item_publish_weight);
            etItemPublishWeight = (EditText) view.findViewById(R.id.et_item_publish_weight);
            reduceKey = (TextView) view.findViewById(R.id.reduceKey);
            addKey = (TextView) view.findViewById(R.id.addKey);
        }
    }
}

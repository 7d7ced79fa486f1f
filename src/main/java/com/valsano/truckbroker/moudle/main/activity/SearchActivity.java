/*
 * Lets the user pick a search category from a dropdown grid and sends that choice, plus any search
 * text or picked value, back to the calling screen as the activity result. The result bundle
 * bundleBack is built up across several callbacks. initView sets the defaults type "all" and empty
 * data. A grid pick sets a category-specific type. The data value is then filled by the search
 * button, the region picker callback or onActivityResult from the goods-type screen. Each of those
 * paths ends with setResult(RESULT_OK) followed by finish; checking wide_nation opens the dropdown
 * and unchecking it closes it.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfSearch;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.interf.GetDatas;
import com.valsano.truckbroker.moudle.main.bean.AreaBean;
import com.valsano.truckbroker.moudle.main.bean.CityBean;
import com.valsano.truckbroker.moudle.main.bean.TopAreaBean;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.GetLocation;
import com.valsano.truckbroker.utils.GetLocationGrid;

public class SearchActivity extends BaseActivity {
  GetLocation getLocation;
  GetLocationGrid getLocationGrid;
  /**
   * Grid labels; initAdapter's switch matches the tapped label against these exact strings, so
   * changing one means changing its case too.
   */
  String[] items = { "全部", "地区", "货物类型", "公司/个人名称", "订单编号" };
  PopupWindow popupWindow;
  private GridView gridView;
  private TextView tv_search;
  private ImageView ivClear;

  private View searchlayout;
  private CheckBox wide_nation;
  private boolean isExpand = false;

  TopAreaBean province;
  CityBean cityBean;
  AreaBean areaBean;
  /**
   * Extras of the launching intent; its "from" value is echoed back under "to" when a category is
   * picked.
   */
  Bundle bundle;
  /**
   * One bundle and intent are shared by every return path, and putExtras is called again right
   * before each setResult so the latest values are sent.
   */
  Bundle bundleBack;
  Intent intentBack;
  Intent intentGo;
  private EditText et_sourch;
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search);
    bundle = this.getIntent().getExtras();
    initView();
  }

  private void initView() {
    searchlayout = findViewById(R.id.searchlayout);
    et_sourch = (EditText) findViewById(R.id.et_sourch);
    AppUtils.hideSoftInput(this, et_sourch);
    getLocation = new GetLocation(this, province, cityBean, areaBean);
    // Only getLocationGrid is opened in this class, for the "地区" choice; both helpers are checked
    // in onDestroy.
    getLocationGrid = new GetLocationGrid(this, province, cityBean, areaBean);
    wide_nation = (CheckBox) findViewById(R.id.wide_nation);
    tv_search = (TextView) findViewById(R.id.tv_search);
    ivClear = (ImageView) findViewById(R.id.clear);
    Drawable drawableUp = getResources().getDrawable(R.mipmap.ic_arrowup32);
    Drawable drawableDown = getResources().getDrawable(R.mipmap.ic_arrowdown_32);
    drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
    drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());

    bundleBack = new Bundle();
    intentBack = new Intent();
    // With no category picked, pressing search returns type "all" with the typed text as data.
    bundleBack.putString("type", "all");
    bundleBack.putString("data", "");


    wide_nation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          // popWindow builds a new PopupWindow each time the box is checked, replacing the field.
          popWindow(searchlayout);
        } else {
          popupWindow.dismiss();
        }
      }
    });

    ivClear.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        et_sourch.setText("");
      }
    });

    tv_search.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Overwrites data with the typed text but keeps the type chosen earlier; for example,
        // after picking "订单编号" the caller gets type "num" and the text.
        bundleBack.putString("data", "" + et_sourch.getText().toString());
        intentBack.putExtras(bundleBack);
        setResult(RESULT_OK, intentBack);
        finish();
      }
    });
  }

  /**
   * The adapter reports a tapped cell through GetDatas, with the label in string[0]; the popup
   * closes before the label is acted on.
   */
  private void initAdapter(GridView gridView) {

    AdapterOfSearch adapter;
    adapter = new AdapterOfSearch(getApplicationContext(), items);
    gridView.setAdapter(adapter);
    adapter.setGetString(new GetDatas() {
      @Override public void getDatas(String[] string) {
        wide_nation.setText(string[0] + "");
        popupWindow.dismiss();
        isExpand = false;
        // If the launching extras have no "from", the concatenation stores the text "null".
        bundleBack.putString("to", bundle.getString("from") + "");
        bundleBack.putString("backFrom", "Search");
        switch (string[0]) {
          case "全部":
            bundleBack.putString("type", "all");
            bundleBack.putString("data", "");
            intentBack.putExtras(bundleBack);
            setResult(RESULT_OK, intentBack);
            finish();
            break;
          // Waits for the goods-type screen; onActivityResult then fills data from its "Code"
          // extra and finishes.
          case "货物类型":
            bundleBack.putString("type", "typeOfGoods");
            intentGo = new Intent(SearchActivity.this, CarTypeShowActivity.class);
            intentGo.putExtra("CodeTypeId", "5");
            startActivityForResult(intentGo, 10013);
            break;
          // For the name and number categories nothing is returned yet; the search button later
          // supplies the typed text as data.
          case "公司/个人名称":
            bundleBack.putString("type", "name");
            bundleBack.putString("data", "");
            break;
          case "订单编号":
            bundleBack.putString("type", "num");
            bundleBack.putString("data", "");
            break;
          case "地区":
            // The region picker's callback supplies the chosen value in string[1], which becomes
            // data with type "location".
            getLocationGrid.showLocation(searchlayout, new GetDatas() {
              @Override public void getDatas(String[] string) {
                Log.e("=======searchActicity", "getDatas: " + string[0] + string[1]);
                bundleBack.putString("data", "" + string[1]);
                bundleBack.putString("type", "location");
                intentBack.putExtras(bundleBack);
                setResult(RESULT_OK, intentBack);
                finish();
              }
            });

            break;
        }
      }
    });
  }

  /**
   * Request and result codes are not checked: any non-null data finishes with its "Code" extra, or
   * the text "null" if that extra is absent, under the type set before launch.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (data != null) {
      bundleBack.putString("data", "" + data.getStringExtra("Code"));
      intentBack.putExtras(bundleBack);
      setResult(RESULT_OK, intentBack);
      finish();
    }
  }

  /**
   * 弹出下拉选择列表布局
   */
  private void popWindow(View parent) {
    LayoutInflater mLayoutInflater = LayoutInflater.from(this);
    View pictureExitView = mLayoutInflater.inflate(R.layout.popsearchlayout, null);
    View view = pictureExitView.findViewById(R.id.touch_outside_search);
    // Full screen width, height sized to the grid's content.
    popupWindow = new PopupWindow(pictureExitView, getScreenWidth(),
        ViewGroup.LayoutParams.WRAP_CONTENT);
    popupWindow.setAnimationStyle(R.style.popwindowButtonAnimation2);
    // Puts the window alpha back to 1.0 whenever the dropdown closes, however it was closed.
    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

      @Override
      public void onDismiss() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
      }
    });
    // The gridView field is pointed at the grid of the newest popup on each call.
    gridView = pictureExitView.findViewById(R.id.popgv);
    popupWindow.setOutsideTouchable(true);
    initAdapter(gridView);

    // Tapping the touch_outside_search area of the popup layout closes the dropdown.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        popupWindow.dismiss();
      }
    });

    // The y offset is measured from the window top: a bar 120 px high with 8 px padding top and
    // bottom puts the popup's top 136 px down.
    popupWindow.showAtLocation(parent, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0,
        parent.getPaddingBottom() + parent.getPaddingTop() + parent.getHeight());
  }

  /**
   * Writes bgAlpha into the attributes read from the given activity's window, then applies them to
   * this activity's window with FLAG_DIM_BEHIND added.
   */
  public void backgroundAlpaha(Activity context, float bgAlpha) {
    WindowManager.LayoutParams lp = context.getWindow().getAttributes();
    lp.alpha = bgAlpha;
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    getWindow().setAttributes(lp);
  }

  int getScreenWidth() {
    // Pixel width of the current display metrics, so it follows rotation.
    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
    int width = displayMetrics.widthPixels;
    return width;
  }

  int getScreenHeight() {
    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
    int height = displayMetrics.heightPixels;
    return height;
  }

  /**
   * Closes any dropdown or region picker still showing so it does not outlive this activity's
   * window.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    if (popupWindow != null) {
      popupWindow.dismiss();
    }
    if (getLocation.isShow()) {
      getLocation.dismiss();
    }
    if (getLocationGrid.isShow()) {
      getLocationGrid.dismiss();
    }
  }

  @Override public void onBackPressed() {
    // Back ends the screen without setResult, so the caller gets the default canceled result.
    super.onBackPressed();
    finish();
  }
}

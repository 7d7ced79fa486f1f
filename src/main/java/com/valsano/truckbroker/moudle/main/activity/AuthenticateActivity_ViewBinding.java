/*
 * Wires AuthenticateActivity's form for ButterKnife. The constructor looks up each view in source
 * and stores it in the activity's field. For every clickable view it also keeps the view here and
 * sets a debouncing listener that passes the view to the activity's onViewClicked. unbind then
 * nulls the activity's fields, removes those listeners and at the end calls the base unbind, which
 * throws if the binding was already cleared.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity_ViewBinding;

/**
 * Binds the photo slots, form fields and commit button of AuthenticateActivity. Every id of its
 * @OnClick calls onViewClicked.
 */
public class AuthenticateActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The bound activity; it is null after unbind, which is how a second unbind is detected.
   */
  private AuthenticateActivity target;

  /**
   * Each clickable view is kept in its own field, so unbind can remove its listener without going
   * through the activity, whose fields are already nulled by then.
   */
  private View view_et_name;
  private View view_et_num;
  private View view_et_location;
  private View view_et_phonenum;
  private View view_btn_authen_commit;
  private View view_tv_name;
  private View view_tv_num;
  private View view_tv_location;
  private View view_tv_phonenum;
  private View view_et_telnum;
  private View view_tv_telnum;
  private View view_iv_cardA;
  private View view_iv_cardB;
  private View view_iv_cardC;
  private View view_tv_cardA;
  private View view_tv_cardB;
  private View view_tv_cardC;

  /**
   * Uses the window's decor view as source, the root that holds the activity's content layout.
   */
  public AuthenticateActivity_ViewBinding(AuthenticateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticateActivity_ViewBinding(final AuthenticateActivity target, View source) {
    // The base binding is built first and unbound last, so the base part outlives this class's
    // fields.
    super(target, source);

    this.target = target;

    // view is reused for each clickable id: it holds the raw view found until that view is cast
    // into the activity's field and saved for unbind.
    View view;
    // The description string is used only in the exception's message when the id is missing from
    // the layout, so it names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.et_name, "field 'etName' and method 'onViewClicked'");
    // castView throws IllegalStateException, naming the field, when the view found is not an
    // EditText.
    target.etName = Utils.castView(view, R.id.et_name, "field 'etName'", EditText.class);
    view_et_name = view;
    // Clicks are debounced: after one passes, later ones are dropped until the main thread runs
    // its next posted task, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, so one handler serves every id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_num, "field 'etNum' and method 'onViewClicked'");
    target.etNum = Utils.castView(view, R.id.et_num, "field 'etNum'", EditText.class);
    view_et_num = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_location is bound as a TextView, not an EditText, and is clickable like the input fields.
    view = Utils.findRequiredView(source, R.id.et_location, "field 'etLocation' and method 'onViewClicked'");
    target.etLocation = Utils.castView(view, R.id.et_location, "field 'etLocation'", TextView.class);
    view_et_location = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each block takes the same steps: find, cast into the field, save the view, set the listener;
    // changing one id means changing its find, cast and unbind lines together.
    view = Utils.findRequiredView(source, R.id.et_phonenum, "field 'etPhonenum' and method 'onViewClicked'");
    target.etPhonenum = Utils.castView(view, R.id.et_phonenum, "field 'etPhonenum'", EditText.class);
    view_et_phonenum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etPlaceDetail has no click listener and no saved view; unbind only nulls its field.
    target.etPlaceDetail = Utils.findRequiredViewAsType(source, R.id.et_placeDetail, "field 'etPlaceDetail'", EditText.class);
    // The commit button goes through the same onViewClicked as the fields and photos.
    view = Utils.findRequiredView(source, R.id.btn_authen_commit, "field 'btnAuthenCommit' and method 'onViewClicked'");
    target.btnAuthenCommit = Utils.castView(view, R.id.btn_authen_commit, "field 'btnAuthenCommit'", Button.class);
    view_btn_authen_commit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tv_ views are clickable too and are bound the same way as the et_ fields.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view_tv_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onViewClicked'");
    target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
    view_tv_num = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view_tv_location = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phonenum, "field 'tvPhonenum' and method 'onViewClicked'");
    target.tvPhonenum = Utils.castView(view, R.id.tv_phonenum, "field 'tvPhonenum'", TextView.class);
    view_tv_phonenum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the name pair, et_telnum and tv_telnum are both clickable and call onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_telnum, "field 'etTelnum' and method 'onViewClicked'");
    target.etTelnum = Utils.castView(view, R.id.et_telnum, "field 'etTelnum'", EditText.class);
    view_et_telnum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_telnum, "field 'tvTelnum' and method 'onViewClicked'");
    target.tvTelnum = Utils.castView(view, R.id.tv_telnum, "field 'tvTelnum'", TextView.class);
    view_tv_telnum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // touch_outside is bound as a plain View, with no type check and no listener.
    target.touch_outside = Utils.findRequiredView(source, R.id.touch_outside, "field 'touch_outside'");
    // Each of the three photo slots A, B and C gets its own listener and saved view.
    view = Utils.findRequiredView(source, R.id.iv_cardA, "field 'ivCardA' and method 'onViewClicked'");
    target.ivCardA = Utils.castView(view, R.id.iv_cardA, "field 'ivCardA'", ImageView.class);
    view_iv_cardA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cardB, "field 'ivCardB' and method 'onViewClicked'");
    target.ivCardB = Utils.castView(view, R.id.iv_cardB, "field 'ivCardB'", ImageView.class);
    view_iv_cardB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cardC, "field 'ivCardC' and method 'onViewClicked'");
    target.ivCardC = Utils.castView(view, R.id.iv_cardC, "field 'ivCardC'", ImageView.class);
    view_iv_cardC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_cardA to tv_cardC are cast to ImageView, so the layout must give them an ImageView type
    // or the binding throws.
    view = Utils.findRequiredView(source, R.id.tv_cardA, "field 'tvCardA' and method 'onViewClicked'");
    target.tvCardA = Utils.castView(view, R.id.tv_cardA, "field 'tvCardA'", ImageView.class);
    view_tv_cardA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cardB, "field 'tvCardB' and method 'onViewClicked'");
    target.tvCardB = Utils.castView(view, R.id.tv_cardB, "field 'tvCardB'", ImageView.class);
    view_tv_cardB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cardC, "field 'tvCardC' and method 'onViewClicked'");
    target.tvCardC = Utils.castView(view, R.id.tv_cardC, "field 'tvCardC'", ImageView.class);
    view_tv_cardC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The extension number and command inputs are plain fields with no click handling.
    target.etExtensionNumber = Utils.findRequiredViewAsType(source, R.id.et_ExtensionNumber, "field 'etExtensionNumber'", EditText.class);
    target.etCommand = Utils.findRequiredViewAsType(source, R.id.et_command, "field 'etCommand'", EditText.class);
  }

  @Override
  public void unbind() {
    // The field is copied and nulled first, so a second unbind finds null and throws.
    AuthenticateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field this binding set, clickable or not, is nulled so the activity drops its views.
    target.etName = null;
    target.etNum = null;
    target.etLocation = null;
    target.etPhonenum = null;
    target.etPlaceDetail = null;
    target.btnAuthenCommit = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvLocation = null;
    target.tvPhonenum = null;
    target.etTelnum = null;
    target.tvTelnum = null;
    target.touch_outside = null;
    target.ivCardA = null;
    target.ivCardB = null;
    target.ivCardC = null;
    target.tvCardA = null;
    target.tvCardB = null;
    target.tvCardC = null;
    target.etExtensionNumber = null;
    target.etCommand = null;

    // Removing the listeners drops from the views the anonymous classes, each of which holds the
    // activity as target.
    view_et_name.setOnClickListener(null);
    view_et_name = null;
    view_et_num.setOnClickListener(null);
    view_et_num = null;
    view_et_location.setOnClickListener(null);
    view_et_location = null;
    view_et_phonenum.setOnClickListener(null);
    view_et_phonenum = null;
    view_btn_authen_commit.setOnClickListener(null);
    view_btn_authen_commit = null;
    view_tv_name.setOnClickListener(null);
    view_tv_name = null;
    view_tv_num.setOnClickListener(null);
    view_tv_num = null;
    view_tv_location.setOnClickListener(null);
    view_tv_location = null;
    view_tv_phonenum.setOnClickListener(null);
    view_tv_phonenum = null;
    view_et_telnum.setOnClickListener(null);
    view_et_telnum = null;
    view_tv_telnum.setOnClickListener(null);
    view_tv_telnum = null;
    // The photo slots lose their listeners in the same A, B, C order in which they were set.
    view_iv_cardA.setOnClickListener(null);
    view_iv_cardA = null;
    view_iv_cardB.setOnClickListener(null);
    view_iv_cardB = null;
    view_iv_cardC.setOnClickListener(null);
    view_iv_cardC = null;
    view_tv_cardA.setOnClickListener(null);
    view_tv_cardA = null;
    view_tv_cardB.setOnClickListener(null);
    view_tv_cardB = null;
    view_tv_cardC.setOnClickListener(null);
    view_tv_cardC = null;

    // The base unbind runs last and clears its own target.
    super.unbind();
  }
}

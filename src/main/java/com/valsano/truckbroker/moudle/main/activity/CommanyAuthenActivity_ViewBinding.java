/*
 * Fills CommanyAuthenActivity's fields with the views of its company-authentication form and sends
 * every click on the clickable ones to a single handler, onViewClicked. The one-argument
 * constructor looks the ids up in the activity's whole window, and the two-argument one does the
 * actual binding against any root view. Each clickable view is found, cast to its field's type,
 * given a listener, and also kept in a view_ field of this binding. unbind then uses those view_
 * fields to remove the listeners after it has nulled the activity's fields, and finally hands over
 * to BaseActivity_ViewBinding.unbind.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity_ViewBinding;

/**
 * Binds the photo slots, form fields and commit button of CommanyAuthenActivity. Every id of
 * its @OnClick calls onViewClicked.
 */
public class CommanyAuthenActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound; set to null by unbind, and that null is how a second unbind is
   * detected and rejected.
   */
  private CommanyAuthenActivity target;

  /**
   * Each view_ field holds the same view as the matching activity field, but this binding owns it,
   * so unbind can still reach the view to remove its click listener after the activity field has
   * been cleared.
   */
  private View view_iv_cardA;
  private View view_tv_cardA;
  private View view_iv_cardB;
  private View view_tv_cardB;
  private View view_iv_cardC;
  private View view_tv_cardC;
  private View view_iv_cardD;
  private View view_tv_cardD;
  private View view_tv_name;
  private View view_et_commany_name;
  private View view_tv_linkman;
  private View view_et_linkman;
  private View view_tv_location;
  private View view_et_location;
  private View view_tv_phonenum;
  private View view_et_phonenum;
  private View view_tv_telnum;
  private View view_et_telnum;
  private View view_tv_fax;
  private View view_et_fax;
  private View view_btn_authen_commit;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole content of the
   * screen; the layout must already be set, or the first required lookup fails.
   */
  public CommanyAuthenActivity_ViewBinding(CommanyAuthenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommanyAuthenActivity_ViewBinding(final CommanyAuthenActivity target, View source) {
    // The base binding keeps its own reference to the activity, which its unbind checks and clears
    // at the end of this class's unbind.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException when the id is not under source, using the
    // description text to name the field and method in the message; castView throws in the same
    // way when the view is not of the requested class.
    view = Utils.findRequiredView(source, R.id.iv_cardA, "field 'ivCardA' and method 'onViewClicked'");
    target.ivCardA = Utils.castView(view, R.id.iv_cardA, "field 'ivCardA'", SimpleDraweeView.class);
    view_iv_cardA = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the main thread
    // has run again after the previous one, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, so onViewClicked has to tell the many slots apart by the
        // view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cardA, "field 'tvCardA' and method 'onViewClicked'");
    // tvCardA is bound as an ImageView, not a TextView, so the layout's view at tv_cardA must be
    // an ImageView or castView throws.
    target.tvCardA = Utils.castView(view, R.id.tv_cardA, "field 'tvCardA'", ImageView.class);
    view_tv_cardA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cardB, "field 'ivCardB' and method 'onViewClicked'");
    target.ivCardB = Utils.castView(view, R.id.iv_cardB, "field 'ivCardB'", SimpleDraweeView.class);
    view_iv_cardB = view;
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
    view = Utils.findRequiredView(source, R.id.iv_cardC, "field 'ivCardC' and method 'onViewClicked'");
    target.ivCardC = Utils.castView(view, R.id.iv_cardC, "field 'ivCardC'", SimpleDraweeView.class);
    view_iv_cardC = view;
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
    view = Utils.findRequiredView(source, R.id.iv_cardD, "field 'ivCardD' and method 'onViewClicked'");
    target.ivCardD = Utils.castView(view, R.id.iv_cardD, "field 'ivCardD'", SimpleDraweeView.class);
    view_iv_cardD = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cardD, "field 'tvCardD' and method 'onViewClicked'");
    target.tvCardD = Utils.castView(view, R.id.tv_cardD, "field 'tvCardD'", ImageView.class);
    view_tv_cardD = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view_tv_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit fields are clickable here as well, so a tap inside one of them also reaches
    // onViewClicked in addition to focusing it.
    view = Utils.findRequiredView(source, R.id.et_commany_name, "field 'etCommanyName' and method 'onViewClicked'");
    target.etCommanyName = Utils.castView(view, R.id.et_commany_name, "field 'etCommanyName'", EditText.class);
    view_et_commany_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_linkman, "field 'tvLinkman' and method 'onViewClicked'");
    target.tvLinkman = Utils.castView(view, R.id.tv_linkman, "field 'tvLinkman'", TextView.class);
    view_tv_linkman = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_linkman, "field 'etLinkman' and method 'onViewClicked'");
    target.etLinkman = Utils.castView(view, R.id.et_linkman, "field 'etLinkman'", EditText.class);
    view_et_linkman = view;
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
    view = Utils.findRequiredView(source, R.id.et_location, "field 'etLocation' and method 'onViewClicked'");
    // etLocation is cast only to TextView, so the view at et_location may be any TextView; code
    // using the field can rely only on TextView methods.
    target.etLocation = Utils.castView(view, R.id.et_location, "field 'etLocation'", TextView.class);
    view_et_location = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_uniform and et_PlaceDetail have no click handler, so findRequiredViewAsType finds and
    // casts them in one step and they need no view_ field.
    target.et_uniform = Utils.findRequiredViewAsType(source, R.id.et_uniform, "field 'et_uniform'", EditText.class);
    target.et_PlaceDetail = Utils.findRequiredViewAsType(source, R.id.et_placeDetail, "field 'et_PlaceDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_phonenum, "field 'tvPhonenum' and method 'onViewClicked'");
    target.tvPhonenum = Utils.castView(view, R.id.tv_phonenum, "field 'tvPhonenum'", TextView.class);
    view_tv_phonenum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_phonenum, "field 'etPhonenum' and method 'onViewClicked'");
    target.etPhonenum = Utils.castView(view, R.id.et_phonenum, "field 'etPhonenum'", EditText.class);
    view_et_phonenum = view;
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
    view = Utils.findRequiredView(source, R.id.et_telnum, "field 'etTelnum' and method 'onViewClicked'");
    target.etTelnum = Utils.castView(view, R.id.et_telnum, "field 'etTelnum'", EditText.class);
    view_et_telnum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etExtensionNumber, like et_uniform, is bound for its value only, without a listener.
    target.etExtensionNumber = Utils.findRequiredViewAsType(source, R.id.et_extensionNumber, "field 'etExtensionNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_fax, "field 'tvFax' and method 'onViewClicked'");
    target.tvFax = Utils.castView(view, R.id.tv_fax, "field 'tvFax'", TextView.class);
    view_tv_fax = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_fax, "field 'etFax' and method 'onViewClicked'");
    target.etFax = Utils.castView(view, R.id.et_fax, "field 'etFax'", EditText.class);
    view_et_fax = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_authen_commit, "field 'btnAuthenCommit' and method 'onViewClicked'");
    target.btnAuthenCommit = Utils.castView(view, R.id.btn_authen_commit, "field 'btnAuthenCommit'", Button.class);
    view_btn_authen_commit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // touch_outside is kept as a plain View with no cast, so any view type at that id is accepted.
    target.touch_outside = Utils.findRequiredView(source, R.id.touch_outside, "field 'touch_outside'");
    target.etCommand = Utils.findRequiredViewAsType(source, R.id.et_command, "field 'etCommand'", EditText.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for the clearing below, because this.target is
    // set to null before that clearing begins.
    CommanyAuthenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity holds no views after unbind, so any later use of
    // these fields fails with a NullPointerException.
    target.ivCardA = null;
    target.tvCardA = null;
    target.ivCardB = null;
    target.tvCardB = null;
    target.ivCardC = null;
    target.tvCardC = null;
    target.ivCardD = null;
    target.tvCardD = null;
    target.tvName = null;
    target.etCommanyName = null;
    target.tvLinkman = null;
    target.etLinkman = null;
    target.tvLocation = null;
    target.etLocation = null;
    target.et_uniform = null;
    target.et_PlaceDetail = null;
    target.tvPhonenum = null;
    target.etPhonenum = null;
    target.tvTelnum = null;
    target.etTelnum = null;
    target.etExtensionNumber = null;
    target.tvFax = null;
    target.etFax = null;
    target.btnAuthenCommit = null;
    target.touch_outside = null;
    target.etCommand = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures the activity, so a view that lives on does not keep the activity alive.
    view_iv_cardA.setOnClickListener(null);
    view_iv_cardA = null;
    view_tv_cardA.setOnClickListener(null);
    view_tv_cardA = null;
    view_iv_cardB.setOnClickListener(null);
    view_iv_cardB = null;
    view_tv_cardB.setOnClickListener(null);
    view_tv_cardB = null;
    view_iv_cardC.setOnClickListener(null);
    view_iv_cardC = null;
    view_tv_cardC.setOnClickListener(null);
    view_tv_cardC = null;
    view_iv_cardD.setOnClickListener(null);
    view_iv_cardD = null;
    view_tv_cardD.setOnClickListener(null);
    view_tv_cardD = null;
    view_tv_name.setOnClickListener(null);
    view_tv_name = null;
    view_et_commany_name.setOnClickListener(null);
    view_et_commany_name = null;
    view_tv_linkman.setOnClickListener(null);
    view_tv_linkman = null;
    view_et_linkman.setOnClickListener(null);
    view_et_linkman = null;
    view_tv_location.setOnClickListener(null);
    view_tv_location = null;
    view_et_location.setOnClickListener(null);
    view_et_location = null;
    view_tv_phonenum.setOnClickListener(null);
    view_tv_phonenum = null;
    view_et_phonenum.setOnClickListener(null);
    view_et_phonenum = null;
    view_tv_telnum.setOnClickListener(null);
    view_tv_telnum = null;
    view_et_telnum.setOnClickListener(null);
    view_et_telnum = null;
    view_tv_fax.setOnClickListener(null);
    view_tv_fax = null;
    view_et_fax.setOnClickListener(null);
    view_et_fax = null;
    view_btn_authen_commit.setOnClickListener(null);
    view_btn_authen_commit = null;

    // Runs last so that the base binding's own already-cleared check runs only after this class
    // has done its clearing.
    super.unbind();
  }
}

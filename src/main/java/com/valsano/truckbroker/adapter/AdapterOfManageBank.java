/*
 * Binds a wallet's bank-card list to rows of a list view. Each row masks the card number and picks
 * a logo and card background from keywords in the bank name. A row tap acts on the type string:
 * "grab" and "select" hand the card's fields to the GetDatas callback, and any other value opens
 * AddOrMakeActivity through the one Intent built in the constructor, with the card and the whole
 * wallet as extras. Setting a default card and deleting a card go through MainService via
 * Retrofit; on success they edit the list from walletIndexBean.getData() and call
 * notifyDataSetChanged. That list is the single source for the count, the rows and every edit.
 */
package com.valsano.truckbroker.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.interf.GetDatas;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.activity.AddOrMakeActivity;
import com.valsano.truckbroker.moudle.main.bean.WalletIndexBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.rx.RxHelper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class AdapterOfManageBank extends BaseAdapter implements View.OnClickListener {
	
	/**
	 * Row tap mode: "grab" and "select" route taps to getDatas, and null or any other value opens
	 * the edit screen.
	 */
	String type;
	private Context context;
	private WalletIndexBean walletIndexBean;
	
	/**
	 * Created once in the constructor and reused by every default-branch row tap and by the
	 * dialog's edit button. Each tap's putExtras overwrites the same keys on it.
	 */
	Intent intent;
	
	WalletIndexBean.DataBean bean;
	
	/**
	 * Receives the card fields on taps in "grab" or "select" mode. It must be set before such a
	 * tap, because it is called without a null check.
	 */
	private GetDatas getDatas;
	
	public WalletIndexBean getWalletIndexBean() {
		return walletIndexBean;
	}
	
	/**
	 * Replaces the whole backing bean and redraws, so getCount and getView read from the new bean
	 * from then on.
	 */
	public void setWalletIndexBean(WalletIndexBean walletIndexBean) {
		this.walletIndexBean = walletIndexBean;
		notifyDataSetChanged();
	}
	
	public GetDatas getGetDatas() {
		return getDatas;
	}
	
	public void setGetDatas(GetDatas getDatas) {
		this.getDatas = getDatas;
	}
	
	public String getType() {
		return type;
	}
	
	public void setType(String type) {
		this.type = type;
	}
	
	public AdapterOfManageBank(Context context, WalletIndexBean walletIndexBean) {
		this.context = context;
		this.walletIndexBean = walletIndexBean;
		intent = new Intent(this.context, AddOrMakeActivity.class);
	}
	
	/**
	 * Clears the list returned by getData and redraws, which leaves the view with no rows.
	 */
	public void clear() {
		walletIndexBean.getData().clear();
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return walletIndexBean.getData().size();
	}
	
	@Override
	public Object getItem(int position) {
		return walletIndexBean.getData().get(position);
	}
	
	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so rows are told apart by position only.
		return 0;
	}
	
	/**
	 * Caches a row's child views on the row's tag, so recycled rows skip findViewById.
	 */
	class ViewHolder {
		ImageView iv_logo_bank;
		TextView tv_bank_name;
		TextView tv_card_phone_num;
		TextView tv_name_of_bank_location;
		ImageView iv_bank_bg;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// This local bean shadows the field of the same name, and the click listener below
		// captures this one.
		final WalletIndexBean.DataBean bean = walletIndexBean.getData().get(position);
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.bankbackground, null);
			holder.tv_bank_name = (TextView) convertView.findViewById(R.id.tv_bank_name);
			holder.tv_card_phone_num = (TextView) convertView.findViewById(R.id.tv_card_phone_num);
			holder.tv_name_of_bank_location = (TextView) convertView.findViewById(R.id.tv_name_of_bank_location);
			holder.iv_logo_bank = (ImageView) convertView.findViewById(R.id.iv_logo_bank);
			holder.iv_bank_bg = (ImageView) convertView.findViewById(R.id.iv_bank_bg);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Mask the card number, showing only its last four digits
		if (bean.getBankCard().length() > 4) {
			String temp_bankCard = bean.getBankCard();
			if (temp_bankCard.contains(" ")) {
				temp_bankCard = temp_bankCard.replace(" ", "");
			}
			holder.tv_card_phone_num.setText("**** **** **** " + temp_bankCard.substring(temp_bankCard.length() - 4, temp_bankCard.length()));
		} else {
			holder.tv_card_phone_num.setText(bean.getBankCard());
		}
		// The empty-string prefix turns a null value into the text "null" rather than failing.
		holder.tv_bank_name.setText("" + bean.getBankName());
		holder.tv_name_of_bank_location.setText("" + bean.getOpenBank());
		setBankLogo(holder.iv_logo_bank, bean.getBankName());
		setBankBackGround(holder.iv_bank_bg, bean.getBankName());
		// The bundle is rebuilt on every bind with the row's fields under type "make". It is
		// attached to the intent only when a tap takes the default branch. "isDefault" and
		// "Status" carry the same value.
		Bundle bundle = new Bundle();
		bundle.putString("type", "make");
		bundle.putString("bankCode", bean.getBankCode());
		bundle.putString("openBank", bean.getOpenBank());
		bundle.putString("bankCard", bean.getBankCard());
		bundle.putString("isDefault", bean.getIsDefault() + "");
		bundle.putString("Status", bean.getIsDefault() + "");
		bundle.putString("bankName", bean.getBankName() + "");
		bundle.putInt("position", position);
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The null check comes first, so an unset type falls through to the edit branch.
				if (getType() != null && getType().equals("grab")) {
					Map<String, String> map = new HashMap<>();
					map.put("id", bean.getId() + "");
					map.put("isdefault", "" + 1);
					map.put("userId", "" + PrefGetter.getUserId());
					// The callback gets the mode tag, card number, bank name, open-bank value,
					// account name and card id, each turned into a string, in that order.
					getDatas.getDatas(new String[] {
							"grab",
							walletIndexBean.getData().get(position).getBankCard() + "",
							walletIndexBean.getData().get(position).getBankName() + "",
							walletIndexBean.getData().get(position).getOpenBank() + "",
							walletIndexBean.getData().get(position).getBankAccountName() + "",
							walletIndexBean.getData().get(position).getId() + ""
					});
				} else if (getType() != null && getType().equals("select")) {
					Map<String, String> map = new HashMap<>();
					map.put("id", bean.getId() + "");
					map.put("isdefault", "" + 1);
					map.put("userId", "" + PrefGetter.getUserId());
					getDatas.getDatas(new String[] {
							"select",
							walletIndexBean.getData().get(position).getBankCard() + "",
							walletIndexBean.getData().get(position).getBankName() + "",
							walletIndexBean.getData().get(position).getOpenBank() + "",
							walletIndexBean.getData().get(position).getBankAccountName() + "",
							walletIndexBean.getData().get(position).getId() + ""
					});
				} else {
					// The cast throws ClassCastException at tap time if the DataBean is not
					// Serializable.
					bundle.putSerializable("bean", (Serializable) walletIndexBean.getData().get(position));
					bundle.putSerializable("walletindexbean", walletIndexBean);
					intent.putExtras(bundle);
					toMake(intent);
				}
			}
		});
		
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				((Activity) context).getWindowManager().getDefaultDisplay().getWidth());
		layoutParams.height = 132 * ((Activity) context).getWindowManager().getDefaultDisplay().getWidth() / 351 - AppUtils.dip2px(context, 20);
		return convertView;
	}
	
	/**
	 * The positive button deletes the card at position. The negative button starts the shared
	 * intent, which holds whatever extras the last default-branch tap put on it.
	 */
	private void showupDialog(final int position) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("").setMessage("您想做什么操作？").setPositiveButton("删除", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				deleteBankCard(position);
			}
		}).setNegativeButton("编辑", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				toMake(intent);
			}
		});
		builder.create().show();
	}
	
	private void toMake(Intent intent) {
		context.startActivity(intent);
	}
	
	/**
	 * Posts the map to SetDefault. On success only position stays default; for example, three
	 * cards and position 1 end with isDefault 0, 1, 0.
	 */
	private void setDefault(Map<String, String> map, final int position) {
			RetrofitProvider.getService(MainService.class).SetDefault(map)
					.compose(RxHelper.scheduler_observable())
					.subscribe(new BaseObserver<BaseBean>() {
						@Override
						public void onSuccess(BaseBean baseBean) {
							// The success toast is suppressed only in "grab" mode.
							if (getType() == null || (getType() != null && !getType().equals("grab"))) {
								ToastUtils.showNormal("" + baseBean.getMsg());
							}
							walletIndexBean.getData().get(position).setIsDefault(1);
							for (int i = 0; i < walletIndexBean.getData().size(); i++) {
								if (i != position) {
									walletIndexBean.getData().get(i).setIsDefault(0);
								}
							}
							notifyDataSetChanged();
						}
						
						@Override
						public void onError(Throwable e) {
							// On failure every card's isDefault flag is left as it was.
							super.onError(e);
							ToastUtils.showNormal("设置银行卡为默认出现问题，请稍后重试");
							Log.e("===========设置银行卡为默认失败", e.toString() + "");
						}
					});
	}
	
	/**
	 * Sends the card's id and the current user id to DeleteWallet. On success it drops the row,
	 * stores the new card count and redraws.
	 */
	void deleteBankCard(final int position) {
		Map<String, String> map = new HashMap<>();
		map.put("id", walletIndexBean.getData().get(position).getId() + "");
		map.put("userId", "" + PrefGetter.getUserId());
			RetrofitProvider.getService(MainService.class).DeleteWallet(map)
					.compose(RxHelper.scheduler_observable())
					.subscribe(new BaseObserver<BaseBean>() {
						@Override
						public void onSuccess(BaseBean baseBean) {
							ToastUtils.showNormal("" + baseBean.getMsg());
							// position was captured when the request was sent, so the row removed
							// is whichever one sits at that index when the response arrives.
							walletIndexBean.getData().remove(position);
							// The stored count follows the list size after removal; for example, 3
							// cards become 2.
							PrefGetter.setBanknum(walletIndexBean.getData().size());
							notifyDataSetChanged();
						}
						
						@Override
						public void onError(Throwable e) {
							super.onError(e);
							ToastUtils.showNormal("删除银行卡出现问题，请稍后重试");
							Log.e("===========删除银行卡失败", e.toString() + "");
						}
					});
	}
	
	/**
	 * The first keyword found in the name wins, so the order of checks decides names that match
	 * several keywords. A name with none of them gets the fallback drawable, and a null name
	 * throws.
	 */
	private void setBankLogo(ImageView imageView, String bank_name) {
		if (bank_name.contains("工商")) {
			imageView.setImageResource(R.drawable.logo_gongshang);
		} else if (bank_name.contains("建设")) {
			imageView.setImageResource(R.drawable.logo_jianshe);
		} else if (bank_name.contains("交通")) {
			imageView.setImageResource(R.drawable.logo_jiaotong);
		} else if (bank_name.contains("农")) {
			imageView.setImageResource(R.drawable.logo_nonghang);
		} else if (bank_name.contains("平安")) {
			imageView.setImageResource(R.drawable.logo_pingan);
		} else if (bank_name.contains("浦发")) {
			imageView.setImageResource(R.drawable.logo_pufa);
		} else if (bank_name.contains("邮政")) {
			imageView.setImageResource(R.drawable.logo_youzheng);
		} else if (bank_name.contains("招商")) {
			imageView.setImageResource(R.drawable.logo_zhaoshang);
		} else if (bank_name.contains("中国银行")) {
			imageView.setImageResource(R.drawable.logo_zhongguo);
		} else {
			imageView.setImageResource(R.drawable.logo_yinlian);
		}
	}
	
	/**
	 * Uses the same keyword order as setBankLogo, so a name's logo and background always come from
	 * matching branches.
	 */
	private void setBankBackGround(ImageView imageView, String bank_name) {
		if (bank_name.contains("工商")) {
			imageView.setImageResource(R.drawable.bg_gongshang);
		} else if (bank_name.contains("建设")) {
			imageView.setImageResource(R.drawable.bg_jianshe);
		} else if (bank_name.contains("交通")) {
			imageView.setImageResource(R.drawable.bg_jiaotong);
		} else if (bank_name.contains("农")) {
			imageView.setImageResource(R.drawable.bg_nonghang);
		} else if (bank_name.contains("平安")) {
			imageView.setImageResource(R.drawable.bg_pingan);
		} else if (bank_name.contains("浦发")) {
			imageView.setImageResource(R.drawable.bg_pufa);
		} else if (bank_name.contains("邮政")) {
			imageView.setImageResource(R.drawable.bg_youzheng);
		} else if (bank_name.contains("招商")) {
			imageView.setImageResource(R.drawable.bg_zhangshang);
		} else if (bank_name.contains("中国银行")) {
			imageView.setImageResource(R.drawable.bg_zhongguo);
		} else {
			imageView.setImageResource(R.drawable.bg_yinlian);
		}
	}
	
	/**
	 * The adapter-level listener has an empty body; row taps are handled by the listeners set in
	 * getView.
	 */
	@Override
	public void onClick(View view) {
	
	}
}

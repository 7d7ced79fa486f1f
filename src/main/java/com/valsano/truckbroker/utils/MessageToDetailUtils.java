package com.valsano.truckbroker.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valsano.truckbroker.moudle.main.activity.AddCarActivity;
import com.valsano.truckbroker.moudle.main.activity.AddDriverActivity;
import com.valsano.truckbroker.moudle.main.activity.DetailOfBillActivity;
import com.valsano.truckbroker.moudle.main.activity.DetailOfJudgeActivity;
import com.valsano.truckbroker.moudle.main.activity.DetailOfOrderUngrabenActivity;
import com.valsano.truckbroker.moudle.main.activity.DetailOfSuggestActivity;
import com.valsano.truckbroker.moudle.main.activity.ManageRecordActivity;

/**
 * Opens the screen a tapped notification is about. The notification's relevanceType names the
 * kind of record and relevanceId its id; a type without a screen (or no id) opens nothing.
 */
public class MessageToDetailUtils {
    /** A published cargo order: its detail (orderId = relevanceId). */
    public static final int RELEVANCE_ORDER = 1;
    /** A vehicle (review result): the vehicle form loaded by id. */
    public static final int RELEVANCE_VEHICLE = 2;
    /** A driver (review result): the driver form loaded by id. */
    public static final int RELEVANCE_DRIVER = 3;
    /** A payment record (withdrawal, top-up, freight settlement): the bill detail (PMRId). */
    public static final int RELEVANCE_BILL = 4;
    /** A feedback thread that got a reply: the feedback detail (suggestId). */
    public static final int RELEVANCE_SUGGEST = 5;
    /** An evaluation of the user: the evaluation detail (id). */
    public static final int RELEVANCE_EVALUATE = 6;
    /** A waybill of the carrier: the grab-record list (no id needed). */
    public static final int RELEVANCE_WAYBILL = 7;

    private Activity activity;

    public MessageToDetailUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * ids holds notifyTypeId, relevanceId, notifyId and relevanceType, in that order.
     */
    public void toActivity(int[] ids) {
        int relevanceId = ids[1];
        int relevanceType = ids[3];
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (relevanceType) {
            case RELEVANCE_ORDER:
                intent.setClass(activity, DetailOfOrderUngrabenActivity.class);
                bundle.putString("orderId", "" + relevanceId);
                bundle.putString("userId", "" + PrefGetter.getUserId());
                break;
            case RELEVANCE_VEHICLE:
                intent.setClass(activity, AddCarActivity.class);
                bundle.putInt("id", relevanceId);
                break;
            case RELEVANCE_DRIVER:
                intent.setClass(activity, AddDriverActivity.class);
                bundle.putInt("id", relevanceId);
                break;
            case RELEVANCE_BILL:
                intent.setClass(activity, DetailOfBillActivity.class);
                bundle.putString("PMRId", "" + relevanceId);
                break;
            case RELEVANCE_SUGGEST:
                intent.setClass(activity, DetailOfSuggestActivity.class);
                bundle.putInt("suggestId", relevanceId);
                break;
            case RELEVANCE_EVALUATE:
                intent.setClass(activity, DetailOfJudgeActivity.class);
                bundle.putInt("id", relevanceId);
                break;
            case RELEVANCE_WAYBILL:
                intent.setClass(activity, ManageRecordActivity.class);
                break;
            default:
                // A plain notice: its text in the list is all there is.
                return;
        }
        // A record type needs its record; without an id there is nothing to open.
        if (relevanceType != RELEVANCE_WAYBILL && relevanceId <= 0) {
            return;
        }
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}

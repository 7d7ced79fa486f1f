/*
 * Declares the Retrofit GET for one page of push messages, filtered by message type and member id,
 * returned as a Single.
 */
package com.valsano.truckbroker.moudle.setting;

import com.valsano.truckbroker.moudle.setting.bean.SettingBean;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SettingService {

    /**
     * 获取推送消息
     */
    @GET("Notice/GetPushMessageList")
    Single<SettingBean> getNotification(@Query("page") int page, @Query("MsgTypeId") int MsgTypeId, @Query("pageSize") int pageSize, @Query("memberId") int memberId);
}

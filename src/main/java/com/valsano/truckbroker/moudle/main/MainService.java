/*
 * Declares the app's HTTP API as a Retrofit service, so each method stands for one server endpoint
 * and has no body of its own. The path, HTTP method and parameter annotations on each method tell
 * Retrofit how to build the request. Paths are relative and resolve against the base URL of
 * whichever Retrofit instance creates the implementation; some start with "api/" and some do not,
 * so both kinds rely on that base URL. Each call returns an RxJava Observable, which sends the
 * request when it is subscribed to and emits the converted response bean or an error. The
 * interface keeps no state, and its methods need no call order of their own.
 */
package com.valsano.truckbroker.moudle.main;

import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.moudle.main.bean.AbnormalDeclarationBean;
import com.valsano.truckbroker.moudle.main.bean.AddCommunicateRecordBean;
import com.valsano.truckbroker.moudle.main.bean.AddLineRecordBean;
import com.valsano.truckbroker.moudle.main.bean.AddPayMentRecordBean;
import com.valsano.truckbroker.moudle.main.bean.AddSecurityQuestionBean;
import com.valsano.truckbroker.moudle.main.bean.AddShareRecordBean;
import com.valsano.truckbroker.moudle.main.bean.AddSuggestionsBean;
import com.valsano.truckbroker.moudle.main.bean.AllAddressBean;
import com.valsano.truckbroker.moudle.main.bean.AreaBean;
import com.valsano.truckbroker.moudle.main.bean.BalanceBean;
import com.valsano.truckbroker.moudle.main.bean.CancelLineBean;
import com.valsano.truckbroker.moudle.main.bean.CarShowBean;
import com.valsano.truckbroker.moudle.main.bean.CarTypeBean;
import com.valsano.truckbroker.moudle.main.bean.ChannelBean;
import com.valsano.truckbroker.moudle.main.bean.CityBean;
import com.valsano.truckbroker.moudle.main.bean.ConfirmDischargeCargoBean;
import com.valsano.truckbroker.moudle.main.bean.DelETCByIdBean;
import com.valsano.truckbroker.moudle.main.bean.DetailOfCarMsgBean;
import com.valsano.truckbroker.moudle.main.bean.DriverListBean;
import com.valsano.truckbroker.moudle.main.bean.DriversBean;
import com.valsano.truckbroker.moudle.main.bean.GetAccountBalanceBean;
import com.valsano.truckbroker.moudle.main.bean.GetApplyDetailBean;
import com.valsano.truckbroker.moudle.main.bean.GetBankCardListBean;
import com.valsano.truckbroker.moudle.main.bean.GetCarryOrderListBean;
import com.valsano.truckbroker.moudle.main.bean.GetCompanyInfoById;
import com.valsano.truckbroker.moudle.main.bean.GetDriverDetailByIdBean;
import com.valsano.truckbroker.moudle.main.bean.GetEvaluateInfoByIdBean;
import com.valsano.truckbroker.moudle.main.bean.GetEvaluateListByUserIdBean;
import com.valsano.truckbroker.moudle.main.bean.GetFeightBillListByUserIdBean;
import com.valsano.truckbroker.moudle.main.bean.GetFuelCardListByUserIdBean;
import com.valsano.truckbroker.moudle.main.bean.GetGrabDetailBean;
import com.valsano.truckbroker.moudle.main.bean.GetInvoiceListByUserIdBean;
import com.valsano.truckbroker.moudle.main.bean.GetLatestVersionBean;
import com.valsano.truckbroker.moudle.main.bean.GetLineDetailByLineIdBean;
import com.valsano.truckbroker.moudle.main.bean.GetNotifyInfoDetailBean;
import com.valsano.truckbroker.moudle.main.bean.GetNotifyListByUserIdBean;
import com.valsano.truckbroker.moudle.main.bean.GetNotifyTypeListBean;
import com.valsano.truckbroker.moudle.main.bean.GetOrderDetailBean;
import com.valsano.truckbroker.moudle.main.bean.GetOrderDetailByIdBean;
import com.valsano.truckbroker.moudle.main.bean.GetOrderHallListBean;
import com.valsano.truckbroker.moudle.main.bean.GetOrderHallListNewBean;
import com.valsano.truckbroker.moudle.main.bean.GetOrderListBean;
import com.valsano.truckbroker.moudle.main.bean.GetRegularRouteListByUserIdBean;
import com.valsano.truckbroker.moudle.main.bean.GetReservationLineListBean;
import com.valsano.truckbroker.moudle.main.bean.GetScrambleOrderListBean;
import com.valsano.truckbroker.moudle.main.bean.GetSecurityQuestionListBean;
import com.valsano.truckbroker.moudle.main.bean.GetSuggestTypeListBean;
import com.valsano.truckbroker.moudle.main.bean.GetSuggestionsDetailBean;
import com.valsano.truckbroker.moudle.main.bean.GetSuggestionsListByUserIdBean;
import com.valsano.truckbroker.moudle.main.bean.GetUserETCListByUserIdBean;
import com.valsano.truckbroker.moudle.main.bean.GetUserInfoByIdBean;
import com.valsano.truckbroker.moudle.main.bean.GetVehicleListByUserIdBean;
import com.valsano.truckbroker.moudle.main.bean.LoginBean;
import com.valsano.truckbroker.moudle.main.bean.LoginByValidateCodeBean;
import com.valsano.truckbroker.moudle.main.bean.ManageBankCardBean;
import com.valsano.truckbroker.moudle.main.bean.ManageETCBean;
import com.valsano.truckbroker.moudle.main.bean.ManageRegularRouteBean;
import com.valsano.truckbroker.moudle.main.bean.ManageVehicleBean;
import com.valsano.truckbroker.moudle.main.bean.MangeVehicleNewBean;
import com.valsano.truckbroker.moudle.main.bean.PayOrderBean;
import com.valsano.truckbroker.moudle.main.bean.ReConfirmDischargeCargoBean;
import com.valsano.truckbroker.moudle.main.bean.ResponseBean;
import com.valsano.truckbroker.moudle.main.bean.ResponseBodyBean;
import com.valsano.truckbroker.moudle.main.bean.SendValidateCodeBean;
import com.valsano.truckbroker.moudle.main.bean.SetDefaultETCBean;
import com.valsano.truckbroker.moudle.main.bean.SetPayPasswordBean;
import com.valsano.truckbroker.moudle.main.bean.SetSecurityQuestionBean;
import com.valsano.truckbroker.moudle.main.bean.SnatchingHallBean;
import com.valsano.truckbroker.moudle.main.bean.TaskConditionBean;
import com.valsano.truckbroker.moudle.main.bean.TopAreaBean;
import com.valsano.truckbroker.moudle.main.bean.VcodeBean;
import com.valsano.truckbroker.moudle.main.bean.VehicleDetailNewBean;
import com.valsano.truckbroker.moudle.main.bean.WalletIndexBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MainService {


    /**
     * 获取验证码
     */
    @POST("api/User/SendVcode")
    Observable<VcodeBean> SendVcode(@Body Object body);

    /**
     * 注册账户
     */
    @FormUrlEncoded
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/User/Register")
    Observable<BaseBean> Register(@Field("Phone") String phone,
                              @Field("Password") String Password,
                              @Field("ConfirmPassword") String ConfirmPassword,
                              @Field("Type") int Type,
                              @Field("Source") int Source,
                              @Field("ValidateCode") String ValidateCode,
                              @Field("ReferenceId") String ReferenceId
                              );
    /**
     * Posts to the same registration path as the overload above, but sends the whole request as
     * one converted body instead of separate named fields. A call with a single argument always
     * binds here, because only this overload takes one parameter. The two headers set the content
     * type and ask for a JSON reply. The body object must carry whatever registration fields the
     * server expects, since nothing here checks them.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/User/Register")
    Observable<BaseBean> Register(@Body Object body
    );
    /**
     * 登录
     */
    @POST("api/User/Login")
    Observable<LoginBean> Login(@Body Object body);

    /**
     *  验证码登录
     */
    @POST("api/User/LoginByValidateCode")
    Observable<LoginByValidateCodeBean> LoginByValidateCode(@Body Object body);

    /**
     *  发送验证码
     */
    @POST("api/User/SendVcode")
    Observable<BaseBean> SendVcode(@Query("Phone") String Phone,
                                 @Query("ValidateType") int ValidateType,
                                 @Query("Source") int Source);

    /**
     *  判断手机号是否已存在
     */
    @GET("api/User/IsExistsPhone")
    Observable<BaseBean> IsExistsPhone(@Query("phone") String phone);

    /**
     * 获取司机列表
     */
    @GET("DriverList")
    Observable<DriverListBean> DriverList(@Query("UserId") String UserId);
    /**
     * 获取司机列表
     */
    @GET("DriverList")
    Observable<DriverListBean> DriverList(@Query("UserId") String UserId,
                                          @Query("PageIndex") int pageIndex,
                                          @Query("PageSize") int pageSize
                                          );

    /**
     * 当前审核状态，车辆认证或或则司机认证
     */
    @POST("DriverIndex")
    Observable<DriversBean> DriverIndex(@Body Object body);


    /**
     * 注册车辆认证
     */
    @POST("VehicleAE")
    Observable<BaseBean> VehicleAE(@Body Object body);

    /**
     * 车辆认证信息
     */
    @POST("VehicleDetail")
    Observable<DetailOfCarMsgBean> VehicleDetail(@Body Object body);

    /**
     * 车辆认证列表   Status
     */
    @POST("VehicleIndex")
    Observable<CarShowBean> VehicleIndex(@Body Object body);

    /**
     * 车辆认证详情新逻辑
     */
    @GET("VehicleDetailNew")
    Observable<VehicleDetailNewBean> VehicleDetailNew(@Query("Id")String Id, @Query("UserId") String UserId);

    /**
     * 管理车辆认证消息（重新认证）
     */
    @POST("MangeVehicle")
    Observable<BaseBean> MangeVehicle(@Body ManageVehicleBean body);

    /**
     * 管理车辆认证
     */
    @POST("MangeVehicleNew")
    Observable<BaseBean> MangeVehicle(@Body MangeVehicleNewBean body);

    /**
     * 注册司机
     */
    @POST("DriverAE")
    Observable<ResponseBean> DriverAE(@Body Object body);

    /**
     * 获取司机信息
     */
    @GET("GetDriverDetailById")
    Observable<GetDriverDetailByIdBean> GetDriverDetailById(@Query("Id")int Id);

    /**
     * 更新头像
     */
    @POST("UpdatePhoto")
    @Multipart
    Observable<BaseBean> UpdatePhoto(@Part List<MultipartBody.Part> Photo);

    /**
     * 车辆认证与司机认证管理
     */
    @POST("ManageDriver")
    Observable<BaseBean> ManageDriver(@Body Object body);

    /**
     * 删除司机
     */
    @POST("DeleteDriver")
    Observable<BaseBean> DeleteDriver(@Body Object body);
    /**
     * Shares the DeleteDriver path with the overload above, but sends the id as a URL query
     * parameter on a POST with no body. For example, DeleteDriver("12") becomes a POST to
     * DeleteDriver?id=12. A String argument always resolves to this overload and not the Object
     * one, because String is the more specific type. That means a caller who builds a JSON string
     * and expects it to go as a body gets a query parameter instead. To send a body, the argument
     * must have a non-String static type.
     */
    @POST("DeleteDriver")
    Observable<BaseBean> DeleteDriver(@Query("id") String body);

    /**
     * 获取最新版本
     */
    @GET("api/System/GetLatestVersion")
    Observable<GetLatestVersionBean> GetLatestVersion(@Query("AppType") String AppType);

    /**
     *  上传图片
     */
    @Multipart
    @POST("api/Company/UploadImage")
    Observable<BaseBean> UploadImage(@Part List<MultipartBody.Part> Photo);
    /**
     *  删除图片
     */
    @GET("api/Company/DelImage")
    Observable<BaseBean> DelImage(@Query("fileUrl") String fileUrl);
    /**
     *  验证码校验
     */
    @POST("ValidateCode")
    Observable<BaseBean> ValidateCode(@Body Object body);
    /**
     *  发送验证码
     */
    @POST("SendValidateCode")
    Observable<BaseBean> SendValidateCode(@Body SendValidateCodeBean body);

    /**
     *  钱包首页
     */
    @GET("WalletIndex")
    Observable<WalletIndexBean> WalletIndex(@Query("UserId")String UserId,
                                            @Query("PageIndex") String PageIndex,
                                            @Query("PageSize") String PageSize);

    /**
     *  钱包，流水信息
     */
    @POST("ManageWallet")
    Observable<ResponseBodyBean> ManageWallet(@Body Object body);

    /**
     *  设置默认支付方式
     */
    @POST("SetDefault")
    Observable<BaseBean> SetDefault(@Body Object body);
    /**
     *  删除钱包
     */
    @POST("DeleteWallet")
    Observable<BaseBean> DeleteWallet(@Body Object body);

    /**
     *  异常申报
     */
    @POST("AbnormalDeclaration")
    Observable<BaseBean> AbnormalDeclaration(@Body AbnormalDeclarationBean body);
    /**
     *  司机位置上传
     */
    @POST("SendLocation")
    Observable<BaseBean> SendLocation(@Body Object body);
    /**
     *  任务抢单司机接口
     */
    @POST("api/GrabASingle")
    Observable<BaseBean> GrabASingle(@Body Object body);
    /**
     *  微信支付下单
     */
    @POST("api/WeiXinPay/PayOrder")
    Observable<PayOrderBean> PayOrder(@Body Map<String,String> body);
    /**
     *  订单状态
     */
    @POST("TaskCondition")
    Observable<BaseBean> TaskCondition(@Body TaskConditionBean body);

    /**
     *  上传凭证信息
     */
    @POST("ManageProofPic")
    Observable<BaseBean> ManageProofPic(@Body Map<String,String> body);
    /**
     *  上传图片
     */
    @POST("UploadProofPic")
    @Multipart
    Observable<BaseBean> UploadProofPic(@Part List<MultipartBody.Part> Photo);
    /**
     * 设置凭证图片状态
     */
    @POST("SetProofPicStatus")
    Observable<BaseBean> SetProofPicStatus(@Body Map<String,String> body);

    /**
     *  确认发货
     */
    @POST("ConfirmShipment")
    Observable<BaseBean> ConfirmShipment(@Body Object body);
    /**
     * 找回密码
     */
    @POST("api/User/FindPassword")
    Observable<BaseBean> FindPassword(@Body Object body);

    /**
     * 设置密码
     */
    @POST("api/User/SetUpPassword")
    Observable<BaseBean> SetUpPassword(@Body Object body);

    /**
     * 获取车辆列表
     */
    @GET("GetVehicleListByUserId")
    Observable<GetVehicleListByUserIdBean> GetVehicleListByUserId(@Query("UserId") String UserId,
                                                                    @Query("PageIndex") String PageIndex,
                                                                  @Query("PageSize") String PageSize);
    /**
     * 删除车辆
     */
    @POST("DelVehicle")
    Observable<BaseBean> DelVehicle(@Body Object body);

    /**
     * 删除车辆
     */
    @POST("DeleteVehicle")
    Observable<BaseBean> DeleteVehicle(@Query("Id") String Id);

    /**
     * 删除日志
     */
    @POST("DeleteLog")
    Observable<BaseBean> DeleteLog(@Body Map<String,String> body);

    /**
     * 获取货运账单列表
     */
    @GET("GetFeightBillListByUserId")
    Observable<GetFeightBillListByUserIdBean> GetFeightBillListByUserId(@Query("UserId") String UserId,
                                                                        @Query("ApplyType") String ApplyType,
                                                                        @Query("Year") String Year,
                                                                        @Query("Month") String Month,
                                                                        @Query("PageIndex") String PageIndex,
                                                                        @Query("PageSize") String PageSize
                                                                    );


    /**
     * 获取运单列表
     */
    @POST("api/Order/SnatchingHall")
    Observable<SnatchingHallBean> SnatchingHall(@Query("page") int body);

    /**
     * 获取货运账单申请详情
     */
    @GET("GetApplyDetail")
    Observable<GetApplyDetailBean> GetApplyDetail(@Query("PMRId") String PMRId);

    /**
     * 获取账户余额
     */
    @GET("api/Balance/GetAccountBalance")
    Observable<GetAccountBalanceBean> GetAccountBalance(@Query("UserId") String UserId);

    /**
     * 交易
     */
    @POST("api/Balance")
    Observable<BaseBean> Balance(@Body BalanceBean body);
    /**
     * 设置支付密码
     */
    @POST("api/Balance/SetPayPassword")
    Observable<BaseBean> SetPayPassword(@Body SetPayPasswordBean body);
    /**
     * 验证支付密码
     */
    @GET("api/Balance/CheckPayPassWord")
    Observable<BaseBean> CheckPayPassWord(@Query("UserId")String UserId,
                                          @Query("PayPassWord")String PayPassWord);
    /**
     * 设置默认ETC
     */
    @POST("api/Balance/SetDefaultETC")
    Observable<BaseBean> SetDefaultETC(@Body SetDefaultETCBean body);
    /**
     * 充值申请
     */
    @POST("api/Balance/AddPayMentRecord")
    Observable<BaseBean> AddPayMentRecord(@Body AddPayMentRecordBean body);
    /**
     * 获取油卡列表
     */
    @GET("api/Balance/GetFuelCardListByUserId")
    Observable<GetFuelCardListByUserIdBean> GetFuelCardListByUserId(@Query("UserId")String UserId,
                                                                    @Query("PageIndex") int PageIndex,
                                                                    @Query("PageSize")int PageSize);
    /**
     * 获取ETC列表
     */
    @GET("api/Balance/GetUserETCListByUserId")
    Observable<GetUserETCListByUserIdBean> GetUserETCListByUserId(@Query("UserId")String UserId,
                                                                    @Query("PageIndex") int PageIndex,
                                                                  @Query("PageSize")int PageSize);
    /**
     * 判断余额是否够支付
     */
    @GET("api/Balance/IsEnoughToPay")
    Observable<BaseBean> IsEnoughToPay(@Query("UserId") String UserId,
                                       @Query("Money") String Money);
    /**
     * 获取银行卡列表
     */
    @GET("GetBankCardList")
    Observable<GetBankCardListBean> GetBankCardList(@Query("UserId") String UserId,
                                                    @Query("PageIndex") int PageIndex,
                                                    @Query("PageSize") int PageSize);
    /**
     * 管理银行卡
     */
    @POST("ManageBankCard")
    Observable<BaseBean> ManageBankCard(@Body ManageBankCardBean ManageBankCardBean);
    /**
     * 删除银行卡
     */
    @POST("DelBankCard")
    Observable<BaseBean> DelBankCard(@Body Map<String,String> ManageBankCardBean);


    /**
     * 运单列表
     */
    @POST("api/Order/SnatchingHall")
    Observable<SnatchingHallBean> SnatchingHall(@Body Object body);

    /**
     * 确认车辆任务
     */
    @POST("ConfirmVehicleTask")
    Observable<BaseBean> ConfirmVehicleTask(@Body Object body);

    /**
     * 货源大厅
     */
    @GET("api/Order/GetOrderHallList")
    Observable<GetOrderHallListBean> GetOrderHallList(@Query("PageIndex") int PageIndex,
                                                      @Query("PageSize") int PageSize,
                                                      @Query("SearchType") String SearchType,
                                                      @Query("SearchWhere")String SearchWhere
                                                      );
    /**
     * 货源大厅
     */
    @GET("api/Order/GetOrderHallListNew")
    Observable<GetOrderHallListNewBean> GetOrderHallListNew(@Query("PageIndex") int PageIndex,
                                                      @Query("PageSize") int PageSize,
                                                      @Query("SearchType") String SearchType,
                                                      @Query("SearchWhere")String SearchWhere,
                                                      @Query("ConsignorPlaceCode")String ConsignorPlaceCode,
                                                      @Query("ConsigneePlaceCode")String ConsigneePlaceCode,
                                                      @Query("OrderNumber")String OrderNumber,
                                                      @Query("CompanyName")String CompanyName
    );

    /**
     * 获取发布的货源列表
     */
    @GET("api/Order/GetOrderList")
    Observable<GetOrderListBean> GetOrderList(@Query("UserId") String UserId,
                                              @Query("Status") String Status,
                                              @Query("PageIndex") String PageIndex,
                                              @Query("PageSize") String PageSize,
                                              @Query("SearchType") String SearchType,
                                              @Query("SearchWhere") String SearchWhere);
    /**
     * 抢单大厅
     */
    @GET("api/Grab/GetScrambleOrderList")
    Observable<GetScrambleOrderListBean> GetScrambleOrderList(@Query("UserId") String UserId,
                                                              @Query("Status") String Status,
                                                              @Query("PageIndex") String PageIndex,
                                                              @Query("PageSize") String PageSize,
                                                              @Query("SearchType") String SearchType,
                                                              @Query("SearchWhere") String SearchWhere);
    /**
     * 抢单大厅未完成订单
     */
    @GET("api/Grab/GetScrambleOrderList")
    Observable<GetScrambleOrderListBean> GetScrambleOrderList(@Query("UserId") String UserId,
                                                              @Query("Status") String Status);
    /**
     * 发布货源
     */
    @POST("api/Order/AddOrder")
    Observable<BaseBean> AddOrder(@Body Object body);
    /**
     * 发布货源状态变更
     */
    @POST("api/Order/CancelOrder")
    Observable<BaseBean> CancelOrder(@Body Object body);
    /**
     * 释放车源状态变更
     */
    @POST("api/Grab/CancelScrambleOrder")
    Observable<ChannelBean> CancelScrambleOrder(@Body Object body);
    /**
     * 收货
     */
    @POST("ConfirmDischargeCargo")
    Observable<BaseBean> ConfirmDischargeCargo(@Body ConfirmDischargeCargoBean body);
    /**
     * 发送货源短息验证
     */
    @POST("api/Order/SendOrderValidateCode")
    Observable<BaseBean> SendOrderValidateCode(@Body Object body);
    /**
     * 添加任务
     */
    @POST("api/Grab/AddTask")
    Observable<BaseBean> AddTask(@Body Object body);
    /**
     * 常用地址列表
     */
    @GET("api/Address/GetAddressListByUserId")
    Observable<AllAddressBean> GetAddressListByUserId(@Query("PageIndex") int PageIndex,
                                                      @Query("UserId") String UserId,
                                                    @Query("ConsignType") String ConsignType);
    /**
     * 取消抢单
     */
    @POST("api/Grab/DelVehicleTask")
    Observable<BaseBean> DelVehicleTask(@Body Object body);
    /**
     * 上传发货信息
     */
    @POST("ReConfirmDischargeCargo")
    Observable<BaseBean> ReConfirmDischargeCargo(@Body ReConfirmDischargeCargoBean body);
    /**
     * 更改任务完成实际吨位
     */
    @POST("api/Grab/UpdateActualTon")
    Observable<BaseBean> UpdateActualTon(@Body Object body);
    /**
     * 添加安全问题
     */
    @POST("api/Balance/AddSecurityQuestion")
    Observable<BaseBean> AddSecurityQuestion(@Body AddSecurityQuestionBean body);
    /**
     * 设置安全问题
     */
    @POST("api/Balance/SetSecurityQuestion")
    Observable<BaseBean> SetSecurityQuestion(@Body SetSecurityQuestionBean body);
    /**
     * 获取安全提问
     */
    @GET("api/Balance/GetSecurityQuestionList")
    Observable<GetSecurityQuestionListBean> GetSecurityQuestionList(@Query("UserId") String UserId);
    /**
     * 管理ETC
     */
    @POST("api/Balance/ManageETC")
    Observable<BaseBean> ManageETC(@Body ManageETCBean manageETCBean);
    /**
     * 删除ETC
     */
    @POST("api/Balance/DelETCById")
    Observable<BaseBean> DelETCById(@Body DelETCByIdBean delETCByIdBean);
    /**
     * 运单状态变更
     */
    @POST("api/Grab/UpdateOrderStatus")
    Observable<BaseBean> UpdateOrderStatus(@Body Map<String,String> body);
    /**
     * 运单详情
     */
    @GET("api/Order/GetOrderDetail")
    Observable<GetOrderDetailBean> GetOrderDetail(@Query("Id")String Id,
                                                  @Query("UserId")String UserId);
    /**
     * 承运订单列表
     */
    @GET("api/Grab/GetCarryOrderList")
    Observable<GetCarryOrderListBean> GetCarryOrderList(@Query("UserId")String UserId,
                                                  @Query("Status")String Status,
                                                        @Query("PageIndex") String PageIndex,
                                                        @Query("PageSize") String PageSize,

                                                        @Query("SearchType") String SearchType,
                                                        @Query("SearchWhere") String SearchWhere);
    /**
     * 获取抢单详情
     */
    @GET("api/Grab/GetGrabDetail")
    Observable<GetGrabDetailBean> GetGrabDetail(@Query("GrabId")String GrabId,
                                                @Query("UserId")String UserId);
    /**
     * 获取货源详情
     */
    @GET("api/Order/GetOrderDetailById")
    Observable<GetOrderDetailByIdBean> GetOrderDetailById(@Query("Id")int Id);
    /**
     * 获取常用路线列表
     */
    @GET("api/ReservationLine/GetReservationLineList")
    Observable<GetReservationLineListBean> GetReservationLineList(@Query("LineType")int LineType,
                                                                  @Query("UserId")String UserId,
                                                                  @Query("PageIndex")int PageIndex,
                                                                  @Query("PageSize")int PageSize);
    /**
     * 获取常用路线详情
     */
    @GET("api/ReservationLine/GetLineDetailByLineId")
    Observable<GetLineDetailByLineIdBean> GetLineDetailByLineId(@Query("LineId")int LineId,
                                                                @Query("UserId")String UserId);
    /**
     * 添加常用路线日志
     */
    @POST("api/ReservationLine/AddLineRecord")
    Observable<BaseBean> AddLineRecord(@Body AddLineRecordBean body);
    /**
     * 取消常用路线
     */
    @POST("api/ReservationLine/CancelLine")
    Observable<BaseBean> CancelLine(@Body CancelLineBean body);
    /**
     * 获取通知分类
     */
    @GET("api/Notify/GetNotifyTypeList")
    Observable<GetNotifyTypeListBean> GetNotifyTypeList(@Query("UserId")String UserId);
    /**
     * 通知列表
     */
    @GET("api/Notify/GetNotifyListByUserId")
    Observable<GetNotifyListByUserIdBean> GetNotifyListByUserId(@Query("NotifyTypeId")int NotifyTypeId,
                                                                @Query("UserId")String UserId,
                                                                @Query("PageIndex")int PageIndex,
                                                                @Query("PageSize")int PageSize);
    /**
     * 通知单条信息
     */
    @GET("api/Notify/GetNotifyInfoDetail")
    Observable<GetNotifyInfoDetailBean> GetNotifyInfoDetail(@Query("NotifyTypeId")int NotifyTypeId,
                                                            @Query("UserId")String UserId);
    /**
     * 删除通知
     */
    @POST("api/Notify/DelNotifyList")
    Observable<BaseBean> DelNotifyList(@Body Map<String, String> body);
    /**
     * 删除全部
     */
    @POST("api/Notify/DelNotifyListAll")
    Observable<BaseBean> DelNotifyListAll(@Body Map<String, String> body);
    /**
     * 已读消息
     */
    @POST("api/Notify/ConfirmToReadList")
    Observable<BaseBean> ConfirmToReadList(@Body Map<String, String> body);
    /**
     * 全部已读消息
     */
    @POST("api/Notify/ConfirmToReadAll")
    Observable<BaseBean> ConfirmToReadAll(@Body Map<String, String> body);
    /**
     *获取常跑线路列表
     */
    @GET("api/RegularRoute/GetRegularRouteListByUserId")
    Observable<GetRegularRouteListByUserIdBean> GetRegularRouteListByUserId(@Query("UserId")String UserId,
                                                                            @Query("UserId")int PageIndex,
                                                                            @Query("UserId")int PageSize);
    /**
     * 管理常跑线路
     */
    @POST("api/RegularRoute/ManageRegularRoute")
    Observable<BaseBean> ManageRegularRoute(@Body ManageRegularRouteBean body);
    /**
     * 删除常跑线路
     */
    @POST("api/RegularRoute/DelRegularRoute")
    Observable<BaseBean> DelRegularRoute(@Body Map body);

    /**
     * 评价运单司机获取运单列表
     */
    @GET("api/Evaluate/GetEvaluateListByUserId")
    Observable<GetEvaluateListByUserIdBean> GetEvaluateListByUserId(@Query("UserId")String UserId,
                                                                    @Query("PageIndex")int PageIndex,
                                                                    @Query("PageSize")int PageSize);
    /**
     * 图片上传
     */
    @POST("api/Order/AddOrderImages")
    Observable<BaseBean> AddOrderImages(@Body Object body);

    /**
     * 司机评分
     */
    @GET("api/Evaluate/GetEvaluateInfoById")
    Observable<GetEvaluateInfoByIdBean> GetEvaluateInfoById(@Query("UserId")String UserId,
                                                            @Query("EvaluateId")int EvaluateId);

    /**
     * 添加常用地址
     */
    @POST("api/Address/MangeAddress")
    Observable<BaseBean> MangeAddress(@Body Object body);
    /**
     * 添加或修改发票
     */
    @POST("api/Invoice/MangeInvoice")
    Observable<BaseBean> MangeInvoice(@Body Object body);
    /**
     * 获取常用地址列表
     */
    @GET("api/Address/GetAddressListByUserId")
    Observable<AllAddressBean> GetAddressListByUserId(@QueryMap Map<String, Object> body);
    /**
     * 获取发票列表
     */
    @GET("api/Invoice/GetInvoiceListByUserId")
    Observable<GetInvoiceListByUserIdBean> GetInvoiceListByUserId(@Query("UserId")String UserId ,
                                                                    @Query("PageIndex")int PageIndex);
    /**
     * 获取发票列表
     */
    @GET("api/Invoice/GetInvoiceListByUserId")
    Observable<GetInvoiceListByUserIdBean> GetInvoiceListByUserId(@Query("UserId")String UserId ,
                                                                  @Query("PageIndex")int PageIndex,
                                                                  @Query("PageSize")int PageSize
                                                                    );
    /**
     * 删除地址
     */
    @POST("api/Address/DelAddress")
    Observable<BaseBean> DelAddress(@Body Object body);
    /**
     * 设置默认地址
     */
    @POST("api/Address/SetDefaultAddress")
    Observable<BaseBean> SetDefaultAddress(@Body Object body);
    /**
     * 设置默认发票
     */
    @POST("api/Invoice/SetDefaultInvoice")
    Observable<BaseBean> SetDefaultInvoice(@Body Object body);
    /**
     * 删除发票
     */
    @POST("api/Invoice/DelInvoice")
    Observable<BaseBean> DelInvoice(@Body Object body);
    /**
     * 用户反馈添加
     */
    @POST("api/Suggestions/AddSuggestions")
    Observable<BaseBean> AddSuggestions(@Body AddSuggestionsBean body);
    /**
     * 添加推广人
     */
    @POST("api/User/AddReferenceId")
    Observable<BaseBean> AddReferenceId(@Body Object body);
    /**
     * 获取用户信息
     */
    @GET("api/User/GetUserInfoById")
    Observable<GetUserInfoByIdBean> GetUserInfoById(@Query("UserId")String UserId);

    /**
     * 添加分享详情
     */
    @POST("api/Share/AddShareRecord")
    Observable<BaseBean> AddShareRecord(@Body AddShareRecordBean body);

    /**
     * 添加公司信息
     */
    @POST("api/Company/AddCompanyInfo")
    Observable<BaseBean> AddCompanyInfo(@Body Object body);

    /**
     * 添加沟通记录
     */
    @POST("api/Suggestions/AddCommunicateRecord")
    Observable<BaseBean> AddCommunicateRecord(@Body AddCommunicateRecordBean body);

    /**
     * 抢单
     */
    @POST("api/Grab/ScrambleOrder")
    Observable<BaseBean> ScrambleOrder(@Body Object body);

    /**
     * 接单
     */
    @POST("api/Grab/GrabOrder")
    Observable<BaseBean> GrabOrder(@Body Object body);

    /**
     * 更新运单
     */
    @POST("api/Grab/UpdateVehicleTask")
    Observable<BaseBean> UpdateVehicleTask(@Body Object body);

    /**
     * 获取省份列表
     */
    @GET("api/Company/GetProvince")
    Observable<TopAreaBean> GetProvince();

    /**
     * 获取城市列表
     */
    @GET("api/Company/GetCity")
    Observable<CityBean> GetCity(@Query("province")String province);
    /**
     * 获取区县列表
     */
    @GET("api/Company/GetArea")
    Observable<AreaBean> GetArea(@Query("city")String city);

    /**
     * 获取车型
     */
    @GET("api/Company/GetTypeCodeList")
    Observable<CarTypeBean> GetTypeCodeList(@Query("CodeTypeId")String CodeTypeId);

    /**
     * 获取公司信息
     */
    @GET("api/Company/GetCompanyInfoById")
    Observable<GetCompanyInfoById> GetCompanyInfoById(@Query("Id")String Id);

    /**
     * 反馈分类
     */
    @GET("api/Suggestions/GetSuggestTypeList")
    Observable<GetSuggestTypeListBean> GetSuggestTypeList();

    /**
     * 获取反馈列表
     */
    @GET("api/Suggestions/GetSuggestionsListByUserId")
    Observable<GetSuggestionsListByUserIdBean> GetSuggestionsListByUserId(@Query("UserId")String UserId,
                                                                          @Query("PageIndex")int PageIndex,
                                                                          @Query("PageSize")int PageSize);

    /**
     * 获取反馈详情
     */
    @GET("api/Suggestions/GetSuggestionsDetail")
    Observable<GetSuggestionsDetailBean> GetSuggestionsDetail(@Query("UserId")String UserId,
                                                              @Query("SuggestId")int SuggestId);

    /**
     * 问题解决
     */
    @POST("api/Suggestions/ConfirmToSolve")
    Observable<BaseBean> ConfirmToSolve(@Body Map<String, String> body);

}

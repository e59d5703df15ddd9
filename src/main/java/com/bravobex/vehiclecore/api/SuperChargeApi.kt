/*
 * Declares Retrofit suspend calls for the super charge order flow in the shopping mall service:
 * creating and cancelling a prepaid order, getting payment links, polling the payment result,
 * browsing charging records, applying for invoices and listing bank cards. Every call returns a
 * BaseBean envelope whose payload type differs per endpoint.
 */
package com.bravobex.vehiclecore.api

import com.bravobex.base.net.MutualTLSAuthentication
import com.bravobex.base.net.annotation.Description
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.vehiclecore.bean.ApplyEnterPriseReq
import com.bravobex.vehiclecore.bean.ApplyFullReq
import com.bravobex.vehiclecore.bean.ApplyHalfReq
import com.bravobex.vehiclecore.bean.CancelOrderRequest
import com.bravobex.vehiclecore.bean.CouponQuota
import com.bravobex.vehiclecore.bean.CouponQuotaRequest
import com.bravobex.vehiclecore.bean.CreateFrozenOrder
import com.bravobex.vehiclecore.bean.CreateFrozenOrderRequest
import com.bravobex.vehiclecore.bean.GoToPayRequest
import com.bravobex.vehiclecore.bean.OrderItem
import com.bravobex.vehiclecore.bean.OrderList
import com.bravobex.vehiclecore.bean.OrderRepayment
import com.bravobex.vehiclecore.bean.QueryPaymentResult
import com.bravobex.vehiclecore.bean.UserCards
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@MutualTLSAuthentication(support = false)
interface SuperChargeApi {

    /**
     * Returns the payment link as a bare String payload, both for the first payment of a prepaid
     * order and for a retry.
     */
    @Description("预支付单支付/重新支付（获取支付链接）")
    @POST("app-shoppingmall/api/v1.0/order/super_charge/go_to_pay")
    suspend fun goToPay(@Body request: GoToPayRequest): BaseBean<String>

    /**
     * Takes the same GoToPayRequest as goToPay but targets an actual-payment order, and returns an
     * OrderRepayment object instead of a string.
     */
    @Description("实付订单申请重新支付（获取支付链接）")
    @POST("app-shoppingmall/api/v1.0/order/super_charge/repayment")
    suspend fun repayment(@Body request: GoToPayRequest): BaseBean<OrderRepayment>

    @Description("获取礼品卡余额限制")
    @POST("app-shoppingmall/api/v1.0/order/super_charge/coupon_quota")
    suspend fun couponQuota(@Body request: CouponQuotaRequest): BaseBean<CouponQuota>

    @Description("取消预付单")
    @POST("app-shoppingmall/api/v1.0/order/super_charge/cancel")
    suspend fun cancel(@Body request: CancelOrderRequest): BaseBean<Any>

    @Description("创建预付单")
    @POST("app-shoppingmall/api/v1.0/order/super_charge/create_frozen_order")
    suspend fun createFrozenOrder(@Body request: CreateFrozenOrderRequest): BaseBean<CreateFrozenOrder>

    /**
     * collectionOrderNumber defaults to null, and Retrofit drops null query values, so a call
     * without it sends no such parameter.
     */
    @Description("查询支付结果")
    @GET("app-shoppingmall/api/v1.0/order/super_charge/query_payment_result")
    suspend fun queryPaymentResult(@Query("collectionOrderNumber") collectionOrderNumber: String? = null): BaseBean<QueryPaymentResult>

    /**
     * The record detail call and getUserCards both key their query on taskId.
     */
    @Description("充电记录详情")
    @GET("app-shoppingmall/api/v1.0/order/super_charge/detail")
    suspend fun detail(@Query("taskId") taskId: String): BaseBean<OrderItem>

    /**
     * Paging has no defaults, so every caller must choose pageNum and pageSize.
     */
    @Description("充电订单列表")
    @GET("app-shoppingmall/api/v1.0/order/super_charge/list")
    suspend fun list(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int
    ): BaseBean<OrderList>

    /**
     * The three invoice calls differ only in path and request type, and each answers with an
     * untyped payload.
     */
    @Description("申请全税发票")
    @POST("app-shoppingmall/api/v1.0/order/super_charge/invoice/apply_full")
    suspend fun applyFullInvoice(@Body request: ApplyFullReq): BaseBean<Any>

    @Description("申请半税发票")
    @POST("app-shoppingmall/api/v1.0/order/super_charge/invoice/apply_half")
    suspend fun applyHalfInvoice(@Body request: ApplyHalfReq): BaseBean<Any>

    @Description("申请企业发票")
    @POST("app-shoppingmall/api/v1.0/order/super_charge/invoice/apply_enterprise")
    suspend fun applyEnterpriseInvoice(@Body request: ApplyEnterPriseReq): BaseBean<Any>

    @Description("获取用户银行卡列表")
    @GET("app-shoppingmall/api/v1.0/order/super_charge/get_user_cards")
    suspend fun getUserCards(@Query("taskId") taskId: String): BaseBean<List<UserCards>>

}

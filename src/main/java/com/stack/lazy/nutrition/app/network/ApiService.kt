/*
 * Declares the server calls the app makes, as Retrofit suspend functions that each POST to a path
 * relative to the base URL and decode the reply into ApiResponse with a typed payload. Requests
 * take one of three body forms: a prebuilt RequestBody passed whole through @Body (login, logout,
 * requestConfig), form-encoded fields under @FormUrlEncoded, or multipart parts for uploadFile.
 * Methods with no parameters send an empty POST, so who is asking is carried only by what the
 * client adds to every request, such as the sign header and cookies set up in NetworkApi.kt. Five
 * update methods share the updateProfile path and each sends just one field.
 */
package com.stack.lazy.nutrition.app.network

import com.stack.lazy.nutrition.data.db.ActiveRightBean
import com.stack.lazy.nutrition.data.db.ExchangeBean
import com.stack.lazy.nutrition.data.db.ExchangeableBean
import com.stack.lazy.nutrition.data.db.SigningGeneralBean
import com.stack.lazy.nutrition.data.db.SigningTodayBean
import com.stack.lazy.nutrition.data.model.bean.ApiResponse
import com.stack.lazy.nutrition.data.model.bean.ArticleResponse
import com.stack.lazy.nutrition.data.model.bean.FeedbackInfo
import com.stack.lazy.nutrition.data.model.bean.FoodDetailResponse
import com.stack.lazy.nutrition.data.model.bean.TokenInfo
import com.stack.lazy.nutrition.data.model.bean.UpdateConfigInfo
import com.stack.lazy.nutrition.data.model.bean.UserInfo

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * 描述　: 服务器请求接口
 */
interface ApiService {
    /**
     * Holds the default base URL. The apiService instance in NetworkApi.kt reads it through
     * serverUrl, where the nutrition.server.url system property takes precedence when set.
     */
    companion object {
        const val SERVER_URL = "https://api.nutrition-app.example/"
    }

    /**
     * 登录/注册
     */
    @POST("regist")
    suspend fun login(@Body body: RequestBody): ApiResponse<UserInfo>

    /**
     * 退出
     */
    @POST("logout")
    suspend fun logout(@Body body: RequestBody): ApiResponse<Any>

    /**
     * 更新配置
     */
    @POST("getConfig")
    suspend fun requestConfig(@Body body: RequestBody): ApiResponse<UpdateConfigInfo>

    /**
     * 获取推荐
     */
    @POST("todayFood")
    suspend fun getTodayFood(): ApiResponse<FoodDetailResponse>

    /**
     * 获取签到
     */
    @POST("signToday")
    @FormUrlEncoded
    suspend fun signToday(@Field("isAD") isAD: Boolean): ApiResponse<SigningTodayBean>

    /**
     * 获取签到
     */
    @POST("getSignData")
    suspend fun getSignData(): ApiResponse<SigningGeneralBean>


    /**
     * 根据名字获取列表
     */
    @POST("foodDetailByName")
    @FormUrlEncoded
    suspend fun getSearchDataByKey(@Field("foodName") foodName: String): ApiResponse<ArrayList<ArticleResponse>>

    /**
     * 获取食物详情
     */
    @POST("foodDetail")
    @FormUrlEncoded
    suspend fun getFoodDetail(@Field("foodID") foodID: Long): ApiResponse<FoodDetailResponse>

    /**
     * 按分类筛选食物列表
     */
    @POST("foodCategotyFilter")
    @FormUrlEncoded
    suspend fun getFoodCategotyFilter(
        @Field("category") category: Int,
        @Field("pageNumber") pageNumber: Int,
        @Field("pageSize") pageSize: Int,
        @Field("fileterType") fileterType: Int,
        @Field("ascend") ascend: Int
    ): ApiResponse<ArrayList<ArticleResponse>>

    /**
     * 获取今日推荐
     */
    @POST("recommendFoodList")
    suspend fun getAritrilList(): ApiResponse<ArrayList<ArticleResponse>>

    /**
     * 获取token
     */
    @POST("token")
    suspend fun requestToken(): ApiResponse<TokenInfo>

    /**
     * 提交反馈
     */
    @FormUrlEncoded
    @POST("postFAQ")
    suspend fun feedback(
        @Field("faqContent") faqContent: String,
        @Field("faqTime") faqTime: String
    ): ApiResponse<Any>

    /**
     * 删除反馈
     */
    @FormUrlEncoded
    @POST("deleteFAQ")
    suspend fun deleteFeedback(@Field("faqID") faqID: Int): ApiResponse<Any>

    /**
     * 获取反馈列表
     */
    @FormUrlEncoded
    @POST("getFAQList")
    suspend fun getFeedbackList(@Field("faqType") faqType: Int): ApiResponse<ArrayList<FeedbackInfo>>

    /**
     * Sends two parts. The formData part takes its name from the annotation and is sent as a plain
     * RequestBody. The unnamed part must be a MultipartBody.Part, because Retrofit requires such a
     * part to carry its own name and headers, for example a file's content disposition.
     */
    @Multipart
    @POST("uploadFile")
    suspend fun uploadFile(
        @Part("formData") formData: RequestBody,
        @Part body: MultipartBody.Part
    ): ApiResponse<Any>


    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("requestSMSCode")
    suspend fun requestSMSCode(@Field("phone") phone: String): ApiResponse<Any>

    /**
     * 发送邮箱验证码
     */
    @FormUrlEncoded
    @POST("requestEmailCode")
    suspend fun requestEmailCode(@Field("email") email: String): ApiResponse<Any>

    /**
     * 邮箱验证
     */
    @FormUrlEncoded
    @POST("checkEmailCode")
    suspend fun checkEmailCode(
        @Field("email") email: String,
        @Field("code") code: String
    ): ApiResponse<Any>

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("changePassword")
    suspend fun changePassword(
        @Field("phone") phone: String,
        @Field("password") password: String
    ): ApiResponse<Any>

    /**
     * 检查验证码
     */
    @FormUrlEncoded
    @POST("checkSMSCode")
    suspend fun checkSMSCode(
        @Field("phone") phone: String,
        @Field("code") code: String
    ): ApiResponse<Any>

    /**
     * 检查电话
     */
    @FormUrlEncoded
    @POST("checkPhone")
    suspend fun checkPhone(@Field("phone") phone: String): ApiResponse<Any>

    /**
     * 更新用户昵称
     */
    @FormUrlEncoded
    @POST("updateProfile")
    suspend fun updateNickname(@Field("nickName") nickname: String): ApiResponse<Any>

    /**
     * 更新用户电话号码
     */
    @FormUrlEncoded
    @POST("updateProfile")
    suspend fun updatePhoneNum(@Field("phone") phone: String): ApiResponse<Any>

    /**
     * 更新用户邮箱
     */
    @FormUrlEncoded
    @POST("updateProfile")
    suspend fun updateEmail(@Field("email") email: String): ApiResponse<Any>

    /**
     * 更新用户性别
     */
    @FormUrlEncoded
    @POST("updateProfile")
    suspend fun updateGender(@Field("gender") gender: Int): ApiResponse<Any>

    /**
     * 更新个性签名
     */
    @FormUrlEncoded
    @POST("updateProfile")
    suspend fun updateSign(@Field("bio") bio: String): ApiResponse<Any>


    /**
     * 更新用户信息
     */
    @POST("updateUser")
    suspend fun updateUser(): ApiResponse<UserInfo>

    /**
     * 获取可兑换奖励列表
     */
    @POST("giftList")
    suspend fun getExchangeablList(): ApiResponse<ArrayList<ExchangeableBean>>

    /**
     * 兑换礼物
     */
    @FormUrlEncoded
    @POST("exchangeGift")
    suspend fun exchangeGift(@Field("giftID") giftID: Int): ApiResponse<Any>

    /**
     * 获取已激活权益
     */
    @POST("activeRights")
    suspend fun getActiveRights(): ApiResponse<ActiveRightBean>

    /**
     * 获取兑现记录
     */
    @FormUrlEncoded
    @POST("userRewardList")
    suspend fun getGiftList(@Field("pageNumber") pageNumber: Int,@Field("pageSize") pageSize: Int): ApiResponse<ArrayList<ExchangeBean>>

    /**
     * 添加文章
     */
    @FormUrlEncoded
    @POST("lg/user_article/add/json")
    suspend fun addAriticle(
        @Field("title") title: String,
        @Field("link") link: String
    ): ApiResponse<Any>
}

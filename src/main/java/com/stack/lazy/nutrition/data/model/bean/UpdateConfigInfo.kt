/*
 * Immutable record of app update and notice settings: a forced-popup flag, a review-mode flag,
 * notice and upgrade text with their URLs, and VIP pricing values.
 */
package com.stack.lazy.nutrition.data.model.bean

data class UpdateConfigInfo(
    val isForce: Boolean,   //升级信息中弹窗是否强制弹出标记
    val isReview: Boolean,   //审核模式标记
    val notice: String,    //通知信息
    val noticeID: Long,    //通知
    val noticeUrl: String,
    val openNotice: Boolean,
    val openUpgrade: Boolean,   //升级信息显示
    val referer: String,
    val upgradeContent: String, //升级信息弹窗内容
    val upgradeUrl: String,
    val upgradeVersion: String,
    val vipData: String,
    val vipOriginPrice: Int,
    val vipPrice: Int,
    val vip_content: String,
    val wxImage: String
)

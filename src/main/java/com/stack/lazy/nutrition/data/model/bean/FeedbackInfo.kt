package com.stack.lazy.nutrition.data.model.bean

/**
 * A feedback "反馈"; faqReply and faqReplyTime stay null until it is answered.
 */
data class FeedbackInfo(
    val id: Int,
    val faqContent: String,
    val faqTime: String,
    val faqReply: String?,
    val faqReplyTime: String?
)

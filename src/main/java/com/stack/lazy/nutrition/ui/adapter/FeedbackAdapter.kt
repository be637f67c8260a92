/*
 * Renders FeedbackInfo entries, each a submitted question with its time and an optional reply, in
 * the single item_feedback layout. The type delegate returns type 1 for every position. convert
 * shows the reply and its time when a reply exists, and otherwise hides the time and shows
 * placeholder text. The delete button forwards the item's id to the FeedbackClick set through
 * setOnFeedbackClickListener.
 */
package com.stack.lazy.nutrition.ui.adapter

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.stack.lazy.nutrition.R
import com.stack.lazy.nutrition.app.ext.setAdapterAnimation
import com.stack.lazy.nutrition.data.model.bean.FeedbackInfo

class FeedbackAdapter(data: MutableList<FeedbackInfo>) : BaseDelegateMultiAdapter<FeedbackInfo, BaseViewHolder>(data) {

    private var feedbackClick: FeedbackClick? = null

    interface FeedbackClick {
        fun onClick(id: Int)
    }

    init {
        // Passes a fixed 0 to setAdapterAnimation instead of reading the mode from SettingUtil as
        // the other adapters do.
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FeedbackInfo>() {
            override fun getItemType(data: List<FeedbackInfo>, position: Int): Int {
                return 1
            }
        })
        getMultiTypeDelegate()?.addItemType(1, R.layout.item_feedback)
    }

    override fun convert(helper: BaseViewHolder, item: FeedbackInfo) {
        helper.setText(R.id.tv_feedback_time, item.faqTime)
        helper.setText(R.id.tv_feedback, item.faqContent)
        // A null reply and an empty string are treated the same, both taking the placeholder
        // branch.
        if (item.faqReply != null && item.faqReply.isNotEmpty()) {
            // Made visible again explicitly because a recycled holder may have had this view set
            // to GONE by an earlier unanswered item.
            helper.setVisible(R.id.tv_reply_time, true)
            helper.setText(R.id.tv_reply_time, item.faqReplyTime)
            helper.setText(R.id.tv_reply, item.faqReply)
        } else {
            // Uses GONE so the time view takes no space while there is no reply.
            helper.getView<TextView>(R.id.tv_reply_time).visibility = View.GONE
            helper.setText(R.id.tv_reply, "暂未回复")
        }
        // Only the delete button is wired, not the whole row, and the listener is rebound each
        // time so it captures the current item's id.
        helper.getView<Button>(R.id.btn_delete).setOnClickListener {
            feedbackClick?.onClick(item.id)
        }
    }

    fun setOnFeedbackClickListener(
        click: FeedbackClick
    ) {
        feedbackClick = click
    }
}

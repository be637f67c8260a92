package com.stack.lazy.nutrition.app.weight.recyclerview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 描述　: 自定义的加载更多尾布局
 * The list's footer: a spinner while the next page loads, then "没有更多数据了" at the end, or the
 * error with a tap to retry. A tap also loads when the list waits for one (no auto load).
 */
class DefineLoadMoreView(context: Context) : LinearLayout(context), SwipeRecyclerView.LoadMoreView,
    View.OnClickListener {

    private val progressBar: ProgressBar
    private val tipView: TextView

    private var loadMoreListener: SwipeRecyclerView.LoadMoreListener? = null

    /** True while a tap should load: after an error, or while waiting for a manual load. */
    private var tapToLoad = false

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(48f))
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleSmall)
        addView(progressBar, LayoutParams(ConvertUtils.dp2px(20f), ConvertUtils.dp2px(20f)))
        tipView = TextView(context).apply {
            setTextColor(Color.GRAY)
            textSize = 14f
        }
        addView(tipView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            leftMargin = ConvertUtils.dp2px(8f)
        })
        setOnClickListener(this)
        // Nothing to show until the first page has answered.
        visibility = INVISIBLE
    }

    /**
     * The listener a tap calls (retry after an error, or a manual load).
     */
    fun setLoadMoreListener(loadMoreListener: SwipeRecyclerView.LoadMoreListener) {
        this.loadMoreListener = loadMoreListener
    }

    /**
     * Colours the spinner (the theme colour).
     */
    fun setLoadViewColor(colorStateList: ColorStateList) {
        progressBar.indeterminateTintList = colorStateList
    }

    override fun onLoading() {
        tapToLoad = false
        visibility = VISIBLE
        progressBar.visibility = VISIBLE
        tipView.text = "正在加载中..."
    }

    override fun onLoadFinish(dataEmpty: Boolean, hasMore: Boolean) {
        tapToLoad = false
        visibility = VISIBLE
        progressBar.visibility = GONE
        tipView.text = if (dataEmpty || !hasMore) "没有更多数据了" else "上拉加载更多"
    }

    override fun onWaitToLoadMore(loadMoreListener: SwipeRecyclerView.LoadMoreListener?) {
        tapToLoad = true
        visibility = VISIBLE
        progressBar.visibility = GONE
        tipView.text = "点我加载更多"
    }

    override fun onLoadError(errorCode: Int, errorMessage: String?) {
        tapToLoad = true
        visibility = VISIBLE
        progressBar.visibility = GONE
        tipView.text = if (errorMessage.isNullOrEmpty()) "加载失败，点我重试" else "$errorMessage，点我重试"
    }

    override fun onClick(v: View?) {
        if (tapToLoad) {
            loadMoreListener?.onLoadMore()
        }
    }
}

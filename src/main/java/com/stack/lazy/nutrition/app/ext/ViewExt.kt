package com.stack.lazy.nutrition.app.ext

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kingja.loadsir.core.LoadService
import com.stack.lazy.nutrition.R
import com.stack.lazy.nutrition.app.util.SettingUtil
import com.stack.lazy.nutrition.app.weight.loadCallBack.LoadingCallback
import com.stack.lazy.nutrition.app.weight.recyclerview.DefineLoadMoreView
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 初始化普通的toolbar 只设置标题
 */
fun Toolbar.init(titleStr: String = ""): Toolbar {
    setBackgroundColor(SettingUtil.getColor(context))
    setTitleTextColor(Color.WHITE)
    title = titleStr
    return this
}

/**
 * 初始化有返回键的toolbar
 */
fun Toolbar.initClose(title: String = "", onBack: () -> Unit): Toolbar {
    setBackgroundColor(SettingUtil.getColor(context))
    setTitleTextColor(Color.WHITE)
    this.title = title
    setNavigationIcon(R.drawable.ic_back)
    setNavigationOnClickListener { onBack() }
    return this
}

/**
 * 初始化普通的RecyclerView
 */
fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>
): RecyclerView {
    layoutManager = layoutManger
    adapter = bindAdapter
    return this
}

/**
 * 初始化SwipeRecyclerView
 */
fun SwipeRecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>
): SwipeRecyclerView {
    layoutManager = layoutManger
    adapter = bindAdapter
    return this
}

/**
 * Adds the load-more footer: reaching the end of the list runs [loadMoreListener]; a tap on the
 * footer after an error runs it again.
 */
fun SwipeRecyclerView.initFooter(loadMoreListener: () -> Unit): DefineLoadMoreView {
    val footerView = DefineLoadMoreView(context)
    footerView.setLoadViewColor(ColorStateList.valueOf(SettingUtil.getColor(context)))
    footerView.setLoadMoreListener(SwipeRecyclerView.LoadMoreListener {
        footerView.onLoading()
        loadMoreListener()
    })
    addFooterView(footerView)
    setLoadMoreView(footerView)
    setLoadMoreListener { loadMoreListener() }
    return footerView
}

/**
 * The back-to-top button: shown once the list is scrolled away from its top, hidden at the top;
 * a tap goes back to the first row (at once from far down, smoothly from near).
 */
fun RecyclerView.initFloatBtn(floatbtn: FloatingActionButton) {
    floatbtn.backgroundTintList = ColorStateList.valueOf(SettingUtil.getColor(context))
    floatbtn.visibility = View.INVISIBLE
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            floatbtn.visibility = if (recyclerView.canScrollVertically(-1)) View.VISIBLE else View.INVISIBLE
        }
    })
    floatbtn.setOnClickListener {
        val manager = layoutManager
        if (manager is LinearLayoutManager && manager.findFirstVisibleItemPosition() > 20) {
            scrollToPosition(0)
        } else {
            smoothScrollToPosition(0)
        }
    }
}

/**
 * 初始化SwipeRefreshLayout
 */
fun SwipeRefreshLayout.init(onRefreshListener: () -> Unit) {
    setColorSchemeColors(SettingUtil.getColor(context))
    setOnRefreshListener { onRefreshListener() }
}

/**
 * Sets the theme colour "设置界面的主题颜色" on each given item: a loading page's spinner, a
 * SwipeRefreshLayout's arrow or a view's background (null items are skipped).
 */
fun setUiTheme(color: Int, vararg anyList: Any?) {
    val colorStateList = ColorStateList.valueOf(color)
    anyList.forEach { item ->
        when (item) {
            is LoadService<*> -> item.setCallBack(LoadingCallback::class.java) { _, view ->
                view.findViewById<ProgressBar>(R.id.state_loading_progress).indeterminateTintList = colorStateList
            }
            is SwipeRefreshLayout -> item.setColorSchemeColors(color)
            is View -> item.setBackgroundColor(color)
        }
    }
}

/**
 * Sets the list animation "列表动画": [mode] 0 none, 1 alpha in, 2 scale in, 3 slide in from the
 * bottom, 4 from the left, 5 from the right.
 */
fun BaseQuickAdapter<*, *>.setAdapterAnimation(mode: Int) {
    if (mode == 0) {
        animationEnable = false
    } else {
        animationEnable = true
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.values()[mode - 1])
    }
}

/**
 * 隐藏软键盘
 */
fun hideSoftKeyboard(activity: Activity?) {
    val act = activity ?: return
    val focused = act.currentFocus ?: return
    val inputMethodManager = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(focused.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

package com.stack.lazy.nutrition.app.ext

import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.stack.lazy.nutrition.R
import com.stack.lazy.nutrition.app.network.stateCallback.ListDataUiState
import com.stack.lazy.nutrition.app.util.SettingUtil
import com.stack.lazy.nutrition.app.weight.loadCallBack.EmptyCallback
import com.stack.lazy.nutrition.app.weight.loadCallBack.ErrorCallback
import com.stack.lazy.nutrition.app.weight.loadCallBack.LoadingCallback
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * The status pages every screen uses; they hold no views, so one set serves all screens.
 */
private val statusPages: LoadSir by lazy {
    LoadSir.Builder()
        .addCallback(LoadingCallback())
        .addCallback(EmptyCallback())
        .addCallback(ErrorCallback())
        .build()
}

/**
 * Wraps this view so it can be swapped for the loading, empty and error pages. A tap on the
 * empty or error page runs [callback]. The view itself shows first.
 */
fun View.loadServiceInit(callback: () -> Unit): LoadService<Any> {
    val loadsir = statusPages.register<Any>(this) { callback() }
    setUiTheme(SettingUtil.getColor(context), loadsir)
    return loadsir
}

/**
 * 设置加载中
 */
fun LoadService<*>.showLoading() {
    showCallback(LoadingCallback::class.java)
}

/**
 * 设置空布局
 */
fun LoadService<*>.showEmpty() {
    showCallback(EmptyCallback::class.java)
}

/**
 * Shows the error page "设置错误布局" with [message] as its text, "加载失败" when it is empty.
 */
fun LoadService<*>.showError(message: String = "") {
    setCallBack(ErrorCallback::class.java) { _, view ->
        view.findViewById<TextView>(R.id.state_error_text).text = message.ifEmpty { "加载失败" }
    }
    showCallback(ErrorCallback::class.java)
}

/**
 * Loads the list data "加载列表数据": a refresh replaces the rows (or shows the empty page when
 * the first page is empty), a further page adds to them; the footer learns whether more pages
 * follow. A failed refresh shows the error page, a failed further page the footer's retry.
 */
fun <T> ListDataUiState<T>.loadListData(
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    loadService: LoadService<*>,
    recyclerView: SwipeRecyclerView,
    swipeRefreshLayout: SwipeRefreshLayout
) {
    swipeRefreshLayout.isRefreshing = false
    if (isSuccess) {
        recyclerView.loadMoreFinish(isEmpty, hasMore)
        when {
            isFirstEmpty -> {
                baseQuickAdapter.setList(listData)
                loadService.showEmpty()
            }
            isRefresh -> {
                baseQuickAdapter.setList(listData)
                loadService.showSuccess()
            }
            else -> {
                baseQuickAdapter.addData(listData)
                loadService.showSuccess()
            }
        }
    } else {
        if (isRefresh) {
            loadService.showError(errMessage)
        } else {
            recyclerView.loadMoreError(0, errMessage)
        }
    }
}

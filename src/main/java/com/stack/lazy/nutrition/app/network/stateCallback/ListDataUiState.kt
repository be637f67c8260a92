package com.stack.lazy.nutrition.app.network.stateCallback

/**
 * 描述　: 列表数据状态类
 * One page of a list request: whether it succeeded, whether it restarts the list, and the rows it
 * brought. isFirstEmpty marks a refresh that returned nothing, so the empty page can be shown.
 */
data class ListDataUiState<T>(
    //是否请求成功
    val isSuccess: Boolean,
    //错误消息 isSuccess为false才会有
    val errMessage: String = "",
    //是否为刷新
    val isRefresh: Boolean = false,
    //是否为空
    val isEmpty: Boolean = false,
    //是否还有更多
    val hasMore: Boolean = false,
    //是第一页且没有数据
    val isFirstEmpty: Boolean = false,
    //列表数据
    val listData: ArrayList<T> = arrayListOf()
)

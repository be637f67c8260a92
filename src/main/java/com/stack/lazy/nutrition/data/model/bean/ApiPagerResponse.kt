package com.stack.lazy.nutrition.data.model.bean

import java.io.Serializable

/**
 * 分页数据: the page's items in datas.
 */
data class ApiPagerResponse<T>(
    var datas: T,
    var curPage: Int,
    var pageCount: Int,
    var total: Int
) : Serializable

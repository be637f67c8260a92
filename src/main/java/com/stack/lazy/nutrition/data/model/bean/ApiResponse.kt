/*
 * Wraps a server reply of code, message and payload for the network layer, which counts only code
 * 1 as success.
 */
package com.stack.lazy.nutrition.data.model.bean

import me.hgj.jetpackmvvm.network.BaseResponse

data class ApiResponse<out T>(

    val code: Int,
    val msg: String,
    val data: T

) : BaseResponse<T>() {
    override fun isSucces() = code == 1

    override fun getResponseCode() = code

    override fun getResponseData() = data

    override fun getResponseMsg() = msg

}

// Replaces JetpackMvvm's me.hgj.jetpackmvvm.network.BaseResponse: what a server answer tells the
// request helpers (success, data, code, message).
package me.hgj.jetpackmvvm.network

abstract class BaseResponse<out T> {

    abstract fun isSucces(): Boolean

    abstract fun getResponseData(): T

    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String
}

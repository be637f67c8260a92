// Replaces JetpackMvvm's me.hgj.jetpackmvvm.network.AppException: a failed request, with the message
// to show.
package me.hgj.jetpackmvvm.network

class AppException(error: String?) : Exception(error ?: "请求失败") {

    val errorMsg: String = error ?: "请求失败"
}

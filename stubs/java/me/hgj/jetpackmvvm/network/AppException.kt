// Replaces JetpackMvvm's me.hgj.jetpackmvvm.network.AppException: a failed request, with the code
// and the message to show, and the detail for the log.
package me.hgj.jetpackmvvm.network

class AppException(
    val errCode: Int,
    error: String?,
    val errorLog: String? = error
) : Exception(error ?: "请求失败") {

    val errorMsg: String = error ?: "请求失败"
}

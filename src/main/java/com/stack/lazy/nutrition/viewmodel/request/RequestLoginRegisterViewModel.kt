/*
 * Sends the login, SMS-code and password-change calls to apiService through the request helper.
 * Each call has its own MutableLiveData field, and request publishes that call's ResultState into
 * it for observers.
 */
package com.stack.lazy.nutrition.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.stack.lazy.nutrition.app.network.apiService
import com.stack.lazy.nutrition.data.model.bean.UserInfo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import okhttp3.MediaType
import okhttp3.RequestBody

class RequestLoginRegisterViewModel : BaseViewModel() {

    var loginResult = MutableLiveData<ResultState<UserInfo>>()
    var sendSMSCode = MutableLiveData<ResultState<Any>>()
    var checkSMSCode = MutableLiveData<ResultState<Any>>()
    var changePassword = MutableLiveData<ResultState<Any>>()

    /**
     * 请求登录
     */
    fun loginReq(
        userName: String,
        password: String,
        qq: String,
        apple: String,
        avart: String,
        gender: Int,
        nickName: String
    ) {
        val gson = Gson()
        // Optional fields go into the map only when they are non-empty. Empty strings are left out
        // of the JSON instead of being sent as "".
        val map: MutableMap<String, Any?> = mutableMapOf()
        map["userName"] = userName
        map["password"] = password
        map["gender"] = gender
        if (qq.isNotEmpty()) { map["QQCode"] = qq }
        if (apple.isNotEmpty()) { map["AppleCode"] = apple }
        if (avart.isNotEmpty()) { map["avart"] = avart }
        if (nickName.isNotEmpty()) { map["nickName"] = nickName }
        // If qq, apple, avart and nickName are all empty, the JSON is
        // {"userName":…,"password":…,"gender":n}. mutableMapOf keeps the keys in insertion order.
        val s = gson.toJson(map)
        val requestBody =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), s)
        // Only login passes true and a loading message to request. The SMS and password calls use
        // request's defaults.
        request({ apiService.login(requestBody) }, loginResult, true, "正在登录中...")
    }

    fun sendSMSCode(phone: String){
        request({apiService.requestSMSCode(phone)}, sendSMSCode)
    }

    fun checkSMSCode(phone: String, code: String){
        request({ apiService.checkSMSCode(phone, code)}, checkSMSCode)
    }

    fun changePassword(phone: String, password: String){
        request({ apiService.changePassword(phone, password)}, changePassword)
    }
}

/*
 * Holds profile screen state: observable fields keep the displayed name, introduction and avatar
 * URL, and each action method wraps one apiService call in the request helper, delivering its
 * ResultState into the LiveData paired with it. Screens call a method and then observe its
 * matching LiveData.
 */
package com.stack.lazy.nutrition.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.stack.lazy.nutrition.app.network.apiService
import com.stack.lazy.nutrition.data.model.bean.TokenInfo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import okhttp3.MultipartBody
import okhttp3.RequestBody

class MeViewModel: BaseViewModel() {


    /**
     * The defaults are placeholder text shown until real profile values are written into these
     * fields.
     */
    var name = StringObservableField("请先登录~")
    var info = StringObservableField("没有自我介绍")
    /**
     * Starts empty, so no avatar URL is set until one is assigned.
     */
    var imageUrl = StringObservableField("")


    /**
     * The token result alone uses EventLiveData, while the other results use plain
     * MutableLiveData.
     */
    var requestTokenResult = EventLiveData<ResultState<TokenInfo>>()
    fun requestToken() {
        request({ apiService.requestToken() }, requestTokenResult)
    }

    var uploadResult = MutableLiveData<ResultState<Any>>()
    fun uploadFile(formData: RequestBody, body: MultipartBody.Part) {
        request({ apiService.uploadFile(formData, body) }, uploadResult)
    }

    /**
     * From here on, each property shares its name with the method that fills it: updateNickname(x)
     * sends the request, and updateNickname without arguments is the LiveData to observe.
     */
    var updateNickname = MutableLiveData<ResultState<Any>>()
    fun updateNickname(nickname:String){
        request({ apiService.updateNickname(nickname) }, updateNickname)
    }

    var updateGender = MutableLiveData<ResultState<Any>>()
    fun updateGender(gender:Int){
        request({ apiService.updateGender(gender) }, updateGender)
    }

    var updatePhone = MutableLiveData<ResultState<Any>>()
    fun updatePhone(phone:String){
        request({ apiService.updatePhoneNum(phone) }, updatePhone)
    }

    var updateEmail = MutableLiveData<ResultState<Any>>()
    fun updateEmail(email:String){
        request({ apiService.updateEmail(email) }, updateEmail)
    }

    var updateSign = MutableLiveData<ResultState<Any>>()
    fun updateSign(sign:String){
        request({ apiService.updateSign(sign) }, updateSign)
    }

    var sendEmailCode = MutableLiveData<ResultState<Any>>()
    fun sendEmailCode(email: String){
        request({ apiService.requestEmailCode(email) }, sendEmailCode)
    }


    var checkEmailCode = MutableLiveData<ResultState<Any>>()
    fun checkEmailCode(email: String, code: String){
        request({ apiService.checkEmailCode(email, code) }, checkEmailCode)
    }

    var checkPhone = MutableLiveData<ResultState<Any>>()
    fun checkPhone(phone: String){
        request({ apiService.checkPhone(phone) }, checkPhone)
    }

    var logoffResult = MutableLiveData<ResultState<Any>>()
    /**
     * The logoff action calls the service's logout endpoint and reports into logoffResult.
     */
    fun logoff(body: RequestBody){
        request({ apiService.logout(body) }, logoffResult)
    }
}

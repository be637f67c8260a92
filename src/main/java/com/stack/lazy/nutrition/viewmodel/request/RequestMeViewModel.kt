/*
 * Exposes meData, a LiveData holding a ResultState that wraps an IntegralResponse, for observers
 * to watch.
 */
package com.stack.lazy.nutrition.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.stack.lazy.nutrition.data.model.bean.IntegralResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.state.ResultState

class RequestMeViewModel : BaseViewModel() {

    var meData = MutableLiveData<ResultState<IntegralResponse>>()

    fun getIntegral() {

    }
}

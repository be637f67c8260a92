/*
 * Sends correction feedback for a food. feedback passes the content and time to apiService and
 * posts the outcome as a ResultState to feedbackResult.
 */
package com.stack.lazy.nutrition.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.stack.lazy.nutrition.app.network.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class FoodDetailViewModel : BaseViewModel() {

    var feedbackResult = MutableLiveData<ResultState<Any>>()

    /**
     * 纠错反馈
     */
    fun feedback(content: String, time: String) {
        request({ apiService.feedback(content, time) }, feedbackResult)
    }
}

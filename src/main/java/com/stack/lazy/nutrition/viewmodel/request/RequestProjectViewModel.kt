/*
 * Fetches today's food details from apiService.getTodayFood through the request helper. The helper
 * posts the resulting ResultState into todayFoodDetail.
 */
package com.stack.lazy.nutrition.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.stack.lazy.nutrition.app.network.apiService
import com.stack.lazy.nutrition.data.model.bean.FoodDetailResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestProjectViewModel : BaseViewModel() {

    var todayFoodDetail = MutableLiveData<ResultState<FoodDetailResponse>>()

    /**
     * 获取今日饮食数据
     */
    fun getTodayFoodData() {
        request({ apiService.getTodayFood() }, todayFoodDetail)
    }
}

/*
 * Holds the home screens' network calls and the LiveData each one fills. Each method starts a call
 * through the framework's request helper with apiService. List calls wrap the result, on success
 * or failure, in a ListDataUiState. The other calls post a ResultState to their own LiveData. The
 * category list keeps its paging state in pageNo and pageSize. So getFoodCategory must be called
 * with isRefresh true for the first page, then with false for each next page with the same filter.
 */
package com.stack.lazy.nutrition.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.stack.lazy.nutrition.app.network.apiService
import com.stack.lazy.nutrition.app.network.stateCallback.ListDataUiState
import com.stack.lazy.nutrition.data.model.bean.ArticleResponse
import com.stack.lazy.nutrition.data.model.bean.FoodDetailResponse
import com.stack.lazy.nutrition.data.model.bean.UserInfo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestHomeViewModel : BaseViewModel() {

    /**
     * Zero-based index of the next category page to request, like the gift records.
     */
    var pageNo = 0

    /**
     * Also the threshold for hasMore: a page with fewer than pageSize rows ends the list.
     */
    var pageSize = 20

    //首页推荐列表
    var mHomeDataState = MutableLiveData<ListDataUiState<ArticleResponse>>()

    var updateUserResult = EventLiveData<ResultState<UserInfo>>()

    var foodDetailResult = MutableLiveData<ResultState<FoodDetailResponse>>()

    var searchResult = MutableLiveData<ResultState<ArrayList<ArticleResponse>>>()

    private val foodCategoryState = MutableLiveData<ListDataUiState<ArticleResponse>>()

    /**
     * 获取首页推荐, 推荐列表不分页
     */
    fun getHomeData(isRefresh: Boolean) {
        // The whole list arrives in one call, so hasMore is always false and pageNo is not
        // touched.
        request({ apiService.getAritrilList() }, {
            mHomeDataState.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = false,
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it
            )
        }, {
            mHomeDataState.value = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf()
            )
        })
    }

    /**
     * 刷新登录用户的信息
     */
    fun updateUser() {
        request({ apiService.updateUser() }, updateUserResult)
    }

    /**
     * 分类食物列表, 按营养素(fileterType, 0 为默认)升序(ascend 1)或降序(0)
     */
    fun getFoodCategory(isRefresh: Boolean, category: Int, fileterType: Int, ascend: Int) {
        // A refresh restarts from page 0. Otherwise the call asks for pageNo, which is the page
        // after the last successful one.
        if (isRefresh) {
            pageNo = 0
        }
        // Example with pageSize 20: a first page of 20 rows gives hasMore true and leaves pageNo
        // at 1. A later page of 7 rows gives hasMore false.
        request({
            apiService.getFoodCategotyFilter(category, pageNo, pageSize, fileterType, ascend)
        }, {
            // Only a successful load moves to the next page.
            pageNo++
            foodCategoryState.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.size >= pageSize,
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it
            )
        }, {
            // A failed page leaves pageNo as it was, so the next call asks for the same page
            // again.
            foodCategoryState.value = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf()
            )
        })
    }

    fun getFoodCategoryResult(): MutableLiveData<ListDataUiState<ArticleResponse>> {
        return foodCategoryState
    }

    /**
     * 食物详情
     */
    fun getFoodDetail(foodId: Long) {
        request({ apiService.getFoodDetail(foodId) }, foodDetailResult)
    }

    /**
     * 按名字搜索食物
     */
    fun getSearchDataByKey(foodName: String) {
        request({ apiService.getSearchDataByKey(foodName) }, searchResult)
    }
}

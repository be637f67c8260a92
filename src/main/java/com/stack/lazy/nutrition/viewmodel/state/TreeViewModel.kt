/*
 * Sends network requests through apiService for feedback, gift exchange history, daily signing,
 * exchangeable items, active rights and gift exchanges, and posts each outcome to its own LiveData
 * for observers. Most methods hand their LiveData straight to request, which fills it with a
 * ResultState. getGiftList instead handles success and failure itself. It pages with pageNo and
 * pageSize and posts a ListDataUiState.
 */
package com.stack.lazy.nutrition.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.stack.lazy.nutrition.app.network.apiService
import com.stack.lazy.nutrition.app.network.stateCallback.ListDataUiState
import com.stack.lazy.nutrition.data.db.ActiveRightBean
import com.stack.lazy.nutrition.data.db.ExchangeBean
import com.stack.lazy.nutrition.data.db.ExchangeableBean
import com.stack.lazy.nutrition.data.db.SigningGeneralBean
import com.stack.lazy.nutrition.data.db.SigningTodayBean
import com.stack.lazy.nutrition.data.model.bean.FeedbackInfo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class TreeViewModel : BaseViewModel() {

    /**
     * Next gift-list page to fetch, starting at 0; only getGiftList reads or changes it.
     */
    var pageNo = 0
    /**
     * Page length for the gift list, also the hasMore threshold: a page of 14 items reports more
     * to load, while 13 does not.
     */
    var pageSize = 14

    //回调
    var feedbackResult = MutableLiveData<ResultState<Any>>()

    var deleteFeedbackResult = MutableLiveData<ResultState<Any>>()

    var feedbackList = MutableLiveData<ResultState<ArrayList<FeedbackInfo>>>()

    var giftResult = MutableLiveData<ListDataUiState<ExchangeBean>>()

    var signingDataResult = MutableLiveData<ResultState<SigningGeneralBean>>()

    var signingTodayResult = MutableLiveData<ResultState<SigningTodayBean>>()

    var exchangeablList = MutableLiveData<ResultState<ArrayList<ExchangeableBean>>>()

    var activeRights = MutableLiveData<ResultState<ActiveRightBean>>()

    var exchangeResult = MutableLiveData<ResultState<Any>>()

    /**
     * 评论
     */
    fun feedback(content: String, time: String) {
        request({
            apiService.feedback(content, time)
        }, feedbackResult)
    }

    /**
     * 评论列表
     */
    fun feedbackList() {
        request({
            // Always asks for page 1; pageNo and pageSize play no part here.
            apiService.getFeedbackList(1)
        }, feedbackList)
    }

    fun deleteFeedback(id: Int) {
        request({
            apiService.deleteFeedback(id)
        }, deleteFeedbackResult)

    }

    /**
     * 兑换记录
     */
    fun getGiftList(isRefresh: Boolean) {
        // A refresh restarts paging at page 0 so the observer can replace its list rather than
        // append.
        if (isRefresh) {
            pageNo = 0
        }
        request({ apiService.getGiftList(pageNo, pageSize) }, {
            // Advanced only on success, so a failed load asks for the same page again on the next
            // call.
            pageNo++
            giftResult.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.size >= pageSize,
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it
            )
        }, {
            // On failure pageNo stays put and an empty list is posted with the error message,
            // keeping isRefresh so the observer knows which load failed.
            giftResult.value = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf()
            )
        })
    }

    /**
     * 获取打卡数据
     */
    fun getSigningData() {
        request({ apiService.getSignData() }, signingDataResult)

    }

    /**
     * 打卡
     */
    fun signingToday(isAD: Boolean) {
        request({ apiService.signToday(isAD) }, signingTodayResult)
    }


    /**
     * 获取可兑换的元宝
     */
    fun getExchangeablList() {
        request({ apiService.getExchangeablList() }, exchangeablList)
    }

    /**
     * 活跃度兑换权益值
     */
    fun getActiveRights() {
        request({ apiService.getActiveRights() }, activeRights)
    }

    /**
     * 兑换
     */
    fun exchangeGift(giftId: Int) {
        request({ apiService.exchangeGift(giftId) }, exchangeResult)
    }
}

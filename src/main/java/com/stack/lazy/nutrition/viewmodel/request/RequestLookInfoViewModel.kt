/*
 * Keeps the list paging state: a page number plus LiveData holders for article list state and a
 * share response.
 */
package com.stack.lazy.nutrition.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.stack.lazy.nutrition.app.network.stateCallback.ListDataUiState
import com.stack.lazy.nutrition.data.model.bean.ArticleResponse
import com.stack.lazy.nutrition.data.model.bean.ShareResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class RequestLookInfoViewModel : BaseViewModel() {

    /**
     * Starts at 1, and getLookinfo sets it back to 1 when isRefresh is true.
     */
    var pageNo : Int = 1
    var shareListDataUistate = MutableLiveData<ListDataUiState<ArticleResponse>>()
    var shareResponse = MutableLiveData<ShareResponse>()

    /**
     * 刷新时重置页码
     */
    fun getLookinfo(id: Int, isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        }

    }
}

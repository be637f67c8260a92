package com.stack.lazy.nutrition.app.event

import com.stack.lazy.nutrition.app.util.CacheUtil
import com.stack.lazy.nutrition.app.util.SettingUtil
import com.stack.lazy.nutrition.data.model.bean.UserInfo
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.StateLiveData

/**
 * Lives as long as the app. Starts from what was saved: the cached user and the chosen colour.
 */
class AppViewModel : BaseViewModel() {

    /** The logged-in user; null when nobody is logged in. */
    val userInfo = StateLiveData<UserInfo?>()

    /** The theme colour the screens paint their bars with. */
    val appColor = StateLiveData<Int>()

    init {
        userInfo.value = CacheUtil.getUser()
        appColor.value = SettingUtil.getColor(appContext)
    }
}

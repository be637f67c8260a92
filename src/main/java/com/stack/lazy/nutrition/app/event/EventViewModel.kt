package com.stack.lazy.nutrition.app.event

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/**
 * Lives as long as the app and carries events between screens.
 */
class EventViewModel : BaseViewModel() {

    /** The index of the main screen's tab to show (0 食品, 1 今日饮食, 2 冰箱, 3 我的). */
    val switchTabEvent = EventLiveData<Int>()
}

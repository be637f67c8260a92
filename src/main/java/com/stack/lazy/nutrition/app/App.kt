package com.stack.lazy.nutrition.app

import android.app.Application
import com.stack.lazy.nutrition.app.event.AppViewModel
import com.stack.lazy.nutrition.app.event.EventViewModel
import me.hgj.jetpackmvvm.base.appContext

/**
 * App-wide state the screens share: the logged-in user and the theme colour.
 */
lateinit var appViewModel: AppViewModel
    private set

/**
 * App-wide events: switching the main screen's tab.
 */
lateinit var eventViewModel: EventViewModel
    private set

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = this
        appViewModel = AppViewModel()
        eventViewModel = EventViewModel()
    }
}

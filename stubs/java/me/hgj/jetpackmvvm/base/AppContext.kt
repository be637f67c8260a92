// Replaces JetpackMvvm's app context holder (me.hgj.jetpackmvvm.base.appContext): the Application,
// set by the app's Application class when it starts.
package me.hgj.jetpackmvvm.base

import android.app.Application

lateinit var appContext: Application

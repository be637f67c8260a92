// Replaces JetpackMvvm's me.hgj.jetpackmvvm.base.getAppContext(): the function form of appContext
// (its own file, so it does not clash with the property's getter).
package me.hgj.jetpackmvvm.base

import android.app.Application

fun getAppContext(): Application = appContext

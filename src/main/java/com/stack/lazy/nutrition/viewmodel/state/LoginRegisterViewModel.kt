/*
 * Keeps the login and register forms' input as observable fields for data binding, and derives the
 * visibility of the clear and show-password buttons from that text.
 */
package com.stack.lazy.nutrition.viewmodel.state

import android.view.View
import androidx.databinding.ObservableInt
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

/**
 * 登录/注册页面的输入状态
 */
class LoginRegisterViewModel : BaseViewModel() {

    var username = StringObservableField("")

    var password = StringObservableField("")

    var password2 = StringObservableField("")

    //是否显示明文密码
    var isShowPwd = BooleanObservableField(false)

    var isShowPwd2 = BooleanObservableField(false)

    //账号不为空时显示清除按钮
    var clearVisible = object : ObservableInt(username) {
        override fun get(): Int {
            return if (username.get().isEmpty()) View.GONE else View.VISIBLE
        }
    }

    //密码不为空时显示明文开关
    var passwordVisible = object : ObservableInt(password) {
        override fun get(): Int {
            return if (password.get().isEmpty()) View.GONE else View.VISIBLE
        }
    }

    var passwordVisible2 = object : ObservableInt(password2) {
        override fun get(): Int {
            return if (password2.get().isEmpty()) View.GONE else View.VISIBLE
        }
    }
}

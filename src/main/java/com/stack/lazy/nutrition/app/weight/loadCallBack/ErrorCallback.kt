package com.stack.lazy.nutrition.app.weight.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.stack.lazy.nutrition.R

/**
 * The page "加载失败 点击重试"; a tap runs the screen's reload action.
 */
class ErrorCallback : Callback() {

    override fun onCreateView(): Int = R.layout.layout_error
}

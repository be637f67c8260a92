package com.stack.lazy.nutrition.app.weight.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.stack.lazy.nutrition.R

/**
 * The page "暂无数据"; a tap runs the screen's reload action.
 */
class EmptyCallback : Callback() {

    override fun onCreateView(): Int = R.layout.layout_empty
}

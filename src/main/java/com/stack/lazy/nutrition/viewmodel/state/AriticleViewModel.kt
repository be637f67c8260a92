/*
 * Holds the three text fields of the article-sharing form as observable strings for data binding,
 * all starting empty.
 */
package com.stack.lazy.nutrition.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

/**
 * 分享文章页面: 标题, 链接和分享人
 */
class AriticleViewModel : BaseViewModel() {

    var shareTitle = StringObservableField("")

    var shareUrl = StringObservableField("")

    var shareName = StringObservableField("")
}

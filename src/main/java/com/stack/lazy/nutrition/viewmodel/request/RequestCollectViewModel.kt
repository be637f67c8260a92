package com.stack.lazy.nutrition.viewmodel.request

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The collection lives in the local database (CollectionDB), so this screen has no request.
 */
class RequestCollectViewModel : BaseViewModel()

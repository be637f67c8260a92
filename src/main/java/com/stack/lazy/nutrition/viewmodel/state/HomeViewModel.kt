/*
 * An empty view model; it adds no state or calls.
 */
package com.stack.lazy.nutrition.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class HomeViewModel : BaseViewModel()

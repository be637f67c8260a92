// Replaces JetpackMvvm's me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel: a ViewModel with the
// loading events that its screen turns into a loading dialog.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

open class BaseViewModel : ViewModel() {

    val loadingChange = UiLoadingChange()

    class UiLoadingChange {
        /** Carries the loading message: the screen shows its loading dialog. */
        val showDialog = EventLiveData<String>()

        /** The screen dismisses its loading dialog. */
        val dismissDialog = EventLiveData<Boolean>()
    }
}

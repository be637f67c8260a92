// Replaces JetpackMvvm's state LiveData (me.hgj.jetpackmvvm.callback.livedata): a LiveData holding
// shared state; a new observer gets the current value first, then every change.
package me.hgj.jetpackmvvm.callback.livedata

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class StateLiveData<T> : MutableLiveData<T>() {

    /**
     * Observes for as long as the fragment's view lives.
     */
    fun observeInFragment(fragment: Fragment, observer: Observer<T>) {
        observe(fragment.viewLifecycleOwner, observer)
    }
}

// Replaces JetpackMvvm's event LiveData (me.hgj.jetpackmvvm.callback.livedata.event): a LiveData of
// one-off events. An event is not replayed to an observer that comes after it was delivered; one
// set while nobody observed is delivered to the next observer.
package me.hgj.jetpackmvvm.callback.livedata.event

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class EventLiveData<T> : MutableLiveData<T>() {

    /** Counts the values set. */
    private var version = 0

    /** The last version handed to an observer. */
    private var deliveredVersion = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    /**
     * Observes for as long as the fragment's view lives.
     */
    fun observeInFragment(fragment: Fragment, observer: Observer<T>) {
        var seen = deliveredVersion
        observe(fragment.viewLifecycleOwner, Observer<T> {
            if (version > seen) {
                seen = version
                deliveredVersion = version
                observer.onChanged(it)
            }
        })
    }
}

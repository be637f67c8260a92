// Replaces me.hgj.jetpackmvvm.callback.databind.BooleanObservableField (the MVVM base library):
// an observable Boolean whose get() is never null (default false).
package me.hgj.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

open class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {

    override fun get(): Boolean {
        return super.get() ?: false
    }
}

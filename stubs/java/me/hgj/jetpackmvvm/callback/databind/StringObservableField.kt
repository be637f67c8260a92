// Replaces me.hgj.jetpackmvvm.callback.databind.StringObservableField (the MVVM base library):
// an observable String whose get() is never null (default "").
package me.hgj.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

open class StringObservableField(value: String = "") : ObservableField<String>(value) {

    override fun get(): String {
        return super.get() ?: ""
    }
}

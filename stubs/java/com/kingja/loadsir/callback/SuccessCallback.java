// Replaces LoadSir's com.kingja.loadsir.callback.SuccessCallback (com.kingja.loadsir:loadsir): the
// key of the wrapped content itself, shown by LoadService.showSuccess().
package com.kingja.loadsir.callback;

/** Stands for the wrapped view; it has no layout of its own. */
public final class SuccessCallback extends Callback {

    @Override
    protected int onCreateView() {
        return 0;
    }
}

// Replaces LoadSir's com.kingja.loadsir.callback.Callback (com.kingja.loadsir:loadsir): one status
// page (loading, empty, error...) described by the layout it shows.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

/**
 * A status page. It holds no view of its own: every wrapped view gets its own copy of the page,
 * inflated from {@link #onCreateView()}, so one callback can serve many screens.
 */
public abstract class Callback {

    /** Told when the user taps a status page that does not handle the tap itself. */
    public interface OnReloadListener {
        void onReload(View v);
    }

    /** The layout of this page. */
    protected abstract int onCreateView();

    /**
     * Called when the page is tapped. Returning true keeps the tap here, so the reload listener
     * is not told (a loading page, for instance, has nothing to retry).
     */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** The layout id to inflate for this page; used by the wrapping layout. */
    public int getLayoutId() {
        return onCreateView();
    }

    /** Runs {@link #onReloadEvent}; used by the wrapping layout. */
    public boolean handleReload(Context context, View view) {
        return onReloadEvent(context, view);
    }
}

// Replaces LoadSir's com.kingja.loadsir.core.LoadSir (com.kingja.loadsir:loadsir): a set of status
// pages that wraps a view in a LoadLayout taking its place in the parent.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {

    private final List<Callback> callbacks;

    private LoadSir(Builder builder) {
        this.callbacks = new ArrayList<>(builder.callbacks);
    }

    /**
     * Puts a LoadLayout where the target sits in its parent (same index, same layout params) and
     * moves the target into it. The content shows first.
     */
    public <T> LoadService<T> register(View target, Callback.OnReloadListener onReloadListener) {
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);

        LoadLayout loadLayout = new LoadLayout(target.getContext(), onReloadListener);
        loadLayout.setupSuccessLayout(target);
        for (Callback callback : callbacks) {
            loadLayout.addCallback(callback);
        }
        parent.addView(loadLayout, index, params);

        return new LoadService<>(loadLayout);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}

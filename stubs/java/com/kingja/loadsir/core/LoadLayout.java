// Replaces LoadSir's com.kingja.loadsir.core.LoadLayout (com.kingja.loadsir:loadsir): the frame
// that takes the wrapped view's place and swaps it for status pages and back.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the wrapped content and, on demand, one inflated page per registered callback. Only one
 * of them is visible at a time; the content is kept (made invisible) while a page shows, so its
 * state survives.
 */
public class LoadLayout extends FrameLayout {

    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Map<Class<? extends Callback>, View> pages = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private View content;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    void setupSuccessLayout(View content) {
        this.content = content;
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void addCallback(Callback callback) {
        callbacks.put(callback.getClass(), callback);
    }

    /** The page of a callback, inflated and added (hidden) the first time it is asked for. */
    View obtainPage(Class<? extends Callback> callbackClass) {
        if (callbackClass == SuccessCallback.class) {
            return content;
        }
        View page = pages.get(callbackClass);
        if (page != null) {
            return page;
        }
        final Callback callback = callbacks.get(callbackClass);
        if (callback == null) {
            throw new IllegalArgumentException(callbackClass.getName() + " is not registered");
        }
        page = LayoutInflater.from(getContext()).inflate(callback.getLayoutId(), this, false);
        page.setVisibility(View.GONE);
        page.setClickable(true);
        page.setOnClickListener(v -> {
            if (!callback.handleReload(getContext(), v) && onReloadListener != null) {
                onReloadListener.onReload(v);
            }
        });
        addView(page);
        pages.put(callbackClass, page);
        return page;
    }

    public void showCallback(Class<? extends Callback> callbackClass) {
        View shown = obtainPage(callbackClass);
        for (View page : pages.values()) {
            page.setVisibility(page == shown ? View.VISIBLE : View.GONE);
        }
        content.setVisibility(shown == content ? View.VISIBLE : View.INVISIBLE);
    }

    void setCallBack(Class<? extends Callback> callbackClass, Transport transport) {
        transport.order(getContext(), obtainPage(callbackClass));
    }
}

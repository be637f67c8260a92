// Replaces LoadSir's com.kingja.loadsir.core.Transport (com.kingja.loadsir:loadsir): a change to
// make on a status page's view (a text, a colour) before or while it shows.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}

// Replaces Matisse's com.zhihu.matisse.internal.entity.CaptureStrategy (com.zhihu.android:matisse):
// where a camera capture offered with the pick is stored.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    /** True: the photo goes to the shared pictures; false: to the app's own pictures folder. */
    public final boolean isPublic;
    /** Authority of the app's FileProvider that hands out the private photo's Uri. */
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}

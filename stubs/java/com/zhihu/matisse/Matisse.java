// Replaces Matisse's com.zhihu.matisse.Matisse (com.zhihu.android:matisse): starts an image pick
// for a fragment and reads the picked Uris from the result.
package com.zhihu.matisse;

import android.content.Intent;
import android.content.ClipData;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    /** Uri the camera writes to, when the last pick offered one; read back by obtainResult. */
    static Uri pendingCaptureUri;

    private final Fragment fragment;

    private Matisse(Fragment fragment) {
        this.fragment = fragment;
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(fragment, mimeTypes);
    }

    /**
     * The picked images: the result's Uri (or its clip items), or the camera's photo when the
     * user took one instead.
     */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> result = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            ClipData clipData = data.getClipData();
            for (int i = 0; i < clipData.getItemCount(); i++) {
                result.add(clipData.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            result.add(data.getData());
        } else if (pendingCaptureUri != null) {
            result.add(pendingCaptureUri);
        }
        pendingCaptureUri = null;
        return result;
    }
}

// Replaces Matisse's com.zhihu.matisse.SelectionCreator (com.zhihu.android:matisse): the settings
// of one pick, started with forResult as the system image picker.
package com.zhihu.matisse;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.Set;

/**
 * The grid settings (countable, grid size, orientation, thumbnail scale, theme, engine) belong
 * to a picker screen of its own; the system picker opened here has its own, so they are not
 * kept. The pick returns one image.
 */
public final class SelectionCreator {

    private final Fragment fragment;
    private final Set<MimeType> mimeTypes;
    private boolean capture;
    private CaptureStrategy captureStrategy;

    SelectionCreator(Fragment fragment, Set<MimeType> mimeTypes) {
        this.fragment = fragment;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator theme(int themeId) {
        return this;
    }

    public SelectionCreator imageEngine(GlideEngine imageEngine) {
        return this;
    }

    /** Also offer the camera; its photo is stored as captureStrategy says. */
    public SelectionCreator capture(boolean enable) {
        this.capture = enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        this.captureStrategy = captureStrategy;
        return this;
    }

    /**
     * Opens the gallery picker for the chosen image types (with the camera as a second choice
     * when capture is on); the fragment gets the answer in onActivityResult.
     */
    public void forResult(int requestCode) {
        Intent pick = new Intent(Intent.ACTION_PICK);
        String type = mimeTypes.size() == 1 ? mimeTypes.iterator().next().toString() : "image/*";
        pick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, type);

        Matisse.pendingCaptureUri = null;
        Intent intent = pick;
        if (capture && captureStrategy != null) {
            Uri output = createCaptureUri(fragment.requireContext());
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            camera.putExtra(MediaStore.EXTRA_OUTPUT, output);
            camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Matisse.pendingCaptureUri = output;
            intent = Intent.createChooser(pick, null);
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        fragment.startActivityForResult(intent, requestCode);
    }

    private Uri createCaptureUri(Context context) {
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        if (captureStrategy.isPublic) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return FileProvider.getUriForFile(context, captureStrategy.authority, new File(dir, name));
    }
}

/*
 * Glide target that receives the decoded avatar Bitmap and stores it on the ContainerMain
 * activity.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talvoza.devxdoux.ContainerMain;

public class AvatarTarget extends CustomTarget<Bitmap> {
    public final ContainerMain main;

    public AvatarTarget(ContainerMain main) {
        super();
        this.main = main;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // Only assigns the field; no view is updated here, so code that reads avatarBitmap must do
        // so after loading has finished.
        main.avatarBitmap = resource;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}

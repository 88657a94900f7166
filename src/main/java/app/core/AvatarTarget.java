package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.talvoza.devxdoux.ContainerMain;

public class AvatarTarget extends e.c.a.q.j.a {
    public final ContainerMain main;

    public AvatarTarget(ContainerMain main) {
        super();
        this.main = main;
    }

    @Override
    public void b(Object resource, e.c.a.q.k.b transition) {
        main.avatarBitmap = (Bitmap) resource;
    }

    @Override
    public void f(Drawable placeholder) {

    }
}

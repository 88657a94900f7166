// Stand-in for Glide's shrunk CustomTarget (e.c.a.q.j.a): a real com.bumptech.glide CustomTarget that forwards to b() and f().
package e.c.a.q.j;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class a extends CustomTarget<Object> {
    public a() {
        super();
    }

    /** The loaded resource. */
    public abstract void b(Object resource, e.c.a.q.k.b transition);

    /** The load was cleared; {@code placeholder} is shown meanwhile. */
    public abstract void f(Drawable placeholder);

    @Override
    public final void onResourceReady(Object resource, Transition<? super Object> transition) {
        b(resource, new e.c.a.q.k.b(transition));
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        f(placeholder);
    }
}

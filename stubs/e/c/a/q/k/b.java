// Stand-in for Glide's shrunk Transition (e.c.a.q.k.b): carries the real com.bumptech.glide Transition (may be null).
package e.c.a.q.k;

import com.bumptech.glide.request.transition.Transition;

public final class b {
    public final Transition<? super Object> transition;

    public b(Transition<? super Object> transition) {
        this.transition = transition;
    }
}

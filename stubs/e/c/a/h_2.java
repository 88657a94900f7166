// Stand-in for Glide's shrunk RequestBuilder (e.c.a.h_2): builds a real com.bumptech.glide.RequestBuilder and loads into a target.
package e.c.a;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;

public class h_2 {
    private RequestBuilder<Object> builder;

    /** A request through {@code manager} whose resource is of {@code resourceClass}. */
    @SuppressWarnings("unchecked")
    public h_2(Glide glide, i_2 manager, Class<?> resourceClass, Context context) {
        builder = (RequestBuilder<Object>) (RequestBuilder<?>) manager.manager.as(resourceClass);
    }

    public h_2 a(BaseRequestOptions<?> options) {
        builder = builder.apply(options);
        return this;
    }

    public h_2 v(String url) {
        builder = builder.load(url);
        return this;
    }

    public e.c.a.q.j.a u(e.c.a.q.j.a target) {
        return builder.into(target);
    }
}

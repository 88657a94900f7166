// Stand-in for Glide's shrunk entry point (e.c.a.b): b(ctx) hands on to com.bumptech.glide.Glide; its field `f` gives request managers.
package e.c.a;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class b {
    private static b instance;

    public final Glide glide;
    /** The request manager retriever. */
    public final Retriever f;

    private b(Glide glide) {
        this.glide = glide;
        this.f = new Retriever(glide);
    }

    public static synchronized b b(Context context) {
        Glide glide = Glide.get(context);
        if (instance == null || instance.glide != glide) {
            instance = new b(glide);
        }
        return instance;
    }

    public static final class Retriever {
        private final Glide glide;

        Retriever(Glide glide) {
            this.glide = glide;
        }

        /** The request manager for the context (its lifecycle when it is an activity). */
        public i_2 c(Context context) {
            return new i_2(glide, glide.getRequestManagerRetriever().get(context), context);
        }
    }
}

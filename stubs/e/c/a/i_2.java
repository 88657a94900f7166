// Stand-in for Glide's shrunk RequestManager (e.c.a.i_2): holds the real com.bumptech.glide.RequestManager.
package e.c.a;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

public class i_2 {
    /** Options that decode to a Bitmap. */
    public static final RequestOptions k_2 = RequestOptions.decodeTypeOf(Bitmap.class).lock();

    public final Glide a_4;
    public final Context b;
    public final RequestManager manager;

    public i_2(Glide glide, RequestManager manager, Context context) {
        this.a_4 = glide;
        this.manager = manager;
        this.b = context;
    }
}

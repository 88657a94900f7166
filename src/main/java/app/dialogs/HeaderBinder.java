/*
 * Wires a screen's header at construction: the back image finishes the activity, and the header
 * text shows the given title. The context must be an Activity whose layout holds both views, or
 * the cast or the null lookup fails.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvoza.devxdoux.R;

public class HeaderBinder {
    public HeaderBinder(final Context context, String title) {
        // bind
        ((ImageView) ((Activity) context).findViewById(R.id.btn_back_wd)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).finish();
            }
        });
        ((TextView) ((Activity) context).findViewById(R.id.card_wd_header)).setText(title);
    }
}

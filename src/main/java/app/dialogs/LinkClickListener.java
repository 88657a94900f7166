/*
 * Opens the stored url with an ACTION_VIEW intent on every click, leaving the system to choose the
 * app that handles it; UpdateChecker uses it for the download link.
 */
package app.dialogs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class LinkClickListener implements View.OnClickListener {

    public final Context context;
    public final String url;

    public LinkClickListener(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // The string is parsed at click time, not at construction.
        Uri url = Uri.parse(this.url);
        Intent intent = new Intent(Intent.ACTION_VIEW, url);
        context.startActivity(intent);
    }
}

/*
 * On click, sets the "rat_mexssxsdd" flag to true in the "loginShared1" preferences, then opens a
 * fixed web address with an ACTION_VIEW intent. The flag is written before the activity is
 * started, so it is recorded even if starting the intent fails.
 */
package app.dialogs;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import app.session.SessionManager;

import java.util.Objects;

public final class DownloadClickListener implements View.OnClickListener {
    public final Context context;

    public DownloadClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        final SessionManager sessionManager = SessionManager.getInstance(context);
        // The instance is only null-checked; the editor comes from the static
        // SessionManager.context.
        Objects.requireNonNull(sessionManager);
        {
            // mark the channel as clicked
            final SharedPreferences.Editor editor
                    = SessionManager.context.getSharedPreferences("loginShared1", Context.MODE_PRIVATE).edit();
            editor.putBoolean("rat_mexssxsdd", true);
            editor.apply();
        }
        context.startActivity(new Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID")
        ));
    }

}

package app.dialogs;

import android.view.View;

import com.android.volley.Response;

import d.b.a.j;

public class DismissClickListener implements View.OnClickListener {
    public final j dialog;

    public DismissClickListener(Response.Listener<String> owner, j dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

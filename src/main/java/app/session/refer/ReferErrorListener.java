package app.session.refer;

import com.talvoza.devxdoux.activity.ReferSubmitActivity;

import app.dialogs.ErrorDialog;
import e.b.b.q;
import e.b.b.u;

public class ReferErrorListener implements q.a {
    public final ReferSubmitActivity activity;

    public ReferErrorListener(ReferSubmitActivity referSubmitActivity) {
        activity = referSubmitActivity;
    }

    @Override
    public void a(u error) {
        activity.progressDialog.dismiss();
        new ErrorDialog(activity, true, false, "Something Went Wrong!" + error);
    }
}

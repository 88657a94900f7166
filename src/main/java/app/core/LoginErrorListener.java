package app.core;

import com.talvoza.devxdoux.LoginActivity;

import app.dialogs.ErrorDialog;
import e.b.b.q;
import e.b.b.u;

public final class LoginErrorListener implements q.a {
    public final LoginActivity activity;

    @Override
    public final void a(u error) {
        LoginActivity loginActivity = this.activity;
        new ErrorDialog(loginActivity, true, false, "Something Went Wrong!" + error);
    }

    public LoginErrorListener(LoginActivity activity) {
        this.activity = activity;
    }
}

package app.core;

import com.talvoza.devxdoux.ContainerMain;

import app.dialogs.ErrorDialog;
import e.b.b.q;
import e.b.b.u;

public final class MainErrorListener implements q.a {
    public final ContainerMain main;

    @Override
    public final void a(u error) {
        ContainerMain containerMain = this.main;
        new ErrorDialog(containerMain, true, false, "Something Went Wrong!" + error);
    }

    public MainErrorListener(ContainerMain main) {
        this.main = main;
    }
}

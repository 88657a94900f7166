package app.dialogs;

import e.b.b.q;
import e.b.b.u;

public final class EmptyErrorListener implements q.a {
    public static final EmptyErrorListener instance = new EmptyErrorListener();

    @Override
    public final void a(u ignored) {

    }
}

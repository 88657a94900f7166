// Stand-in for appcompat's AppCompatActivity: the activity base, here androidx FragmentActivity (real appcompat
// can't be linked beside the app's own androidx.appcompat.R$string).
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    // Nothing of appcompat's own is called; FragmentActivity gives the fragments and lifecycle the app uses.
}

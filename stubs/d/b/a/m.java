// Stand-in for appcompat's shrunk AppCompatActivity (d.b.a.m): the activity base, here androidx FragmentActivity.
package d.b.a;

import androidx.fragment.app.FragmentActivity;

public class m extends FragmentActivity {
    // Nothing of appcompat's own is called; FragmentActivity gives the fragments and lifecycle the app uses.
}

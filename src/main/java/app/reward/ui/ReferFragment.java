/*
 * Shows the user's refer code as text; tapping it, or the share button, hands this fragment to the
 * copy or share listener, which reads the code from it.
 */
package app.reward.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talvoza.devxdoux.R;

public class ReferFragment extends Fragment {
    /**
     * Set only by the constructor; ContainerMain passes its own referCode when the page is opened,
     * so it shows 0 if nothing has set that yet.
     */
    public int referCode;

    public ReferFragment(int referCode) {
        this.referCode = referCode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.referr_item_layout, null);
        TextView textView = (TextView) view.findViewById(R.id.tvRefCode);
        textView.setText(String.valueOf(referCode));
        textView.setOnClickListener(new CopyCodeClickListener(this));
        view.findViewById(R.id.btnShare).setOnClickListener(new ShareCodeClickListener(this));
        return view;
    }
}

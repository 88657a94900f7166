/*
 * Builds the profile screen from values the hosting ContainerMain already holds. The avatar
 * bitmap, user phone and user id are copied into the views once, when the view is created. Each
 * button gets a listener that keeps a reference to this fragment, and the website listener also
 * receives the activity.
 */
package app.reward.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talvoza.devxdoux.ContainerMain;
import com.talvoza.devxdoux.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragment extends Fragment{
    public ProfileFragment(){
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_profile,null);
        // The cast assumes ContainerMain is the host; any other activity throws ClassCastException
        // here.
        ContainerMain activity=(ContainerMain)getActivity();
        TextView tvPhone=(TextView)view.findViewById(R.id.tvPhone);
        TextView tvHashCode=(TextView)view.findViewById(R.id.tvHashCode);
        CircleImageView proPic=(CircleImageView)view.findViewById(R.id.userImage);
        // These values are read only at view creation, so later changes in the activity appear
        // only after the view is rebuilt.
        proPic.setImageBitmap(activity.avatarBitmap);
        tvPhone.setText(activity.userPhone);
        tvHashCode.setText(activity.userId);
        view.findViewById(R.id.btnRate).setOnClickListener(new RateAppClickListener(this));
        view.findViewById(R.id.btnRedeem).setOnClickListener(new RedeemClickListener(this));
        view.findViewById(R.id.btnPayment).setOnClickListener(new PaymentHistoryClickListener(this));
        view.findViewById(R.id.btnHistory).setOnClickListener(new WorkHistoryClickListener(this));
        view.findViewById(R.id.btnOpenWeb).setOnClickListener(new WebsiteClickListener(this,activity));
        view.findViewById(R.id.btnReadPrivacy).setOnClickListener(new PrivacyClickListener(this));
        return view;
    }
}

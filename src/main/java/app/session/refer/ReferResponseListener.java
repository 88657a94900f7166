package app.session.refer;

import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.talvoza.devxdoux.ContainerMain;
import com.talvoza.devxdoux.activity.ReferSubmitActivity;

import e.b.b.q;

import org.json.JSONException;
import org.json.JSONObject;

public class ReferResponseListener implements q.b {
    public final ReferSubmitActivity activity;

    public ReferResponseListener(ReferSubmitActivity referSubmitActivity) {
        activity = referSubmitActivity;
    }

    @Override
    public void a(Object response) {
        String str = (String) response;
        activity.progressDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(str);
            if (!jsonObject.getBoolean("error")) {
                activity.startActivity(new Intent(activity.getApplicationContext(), ContainerMain.class));
                activity.finishAffinity();
            } else {
                new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE).setTitleText(" ").setContentText(jsonObject.getString("message")).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE).setTitleText(" ").setContentText("Exception" + e.getMessage()).show();
        }
        activity.progressDialog.dismiss();
    }
}

package com.alnoza.crux.electronicsFree.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

public class RoboCourseProgressDialog {
    private Context context;
    private ProgressDialog progressDialog;

    /**
     * One dialog is created and reused. Each show overwrites its title and message.
     */
    public RoboCourseProgressDialog(Context context) {
        this.context = context;
        progressDialog = new ProgressDialog(context);
    }

    public void showProgressDialog(String title, String message, boolean flag) {

        // The context must be an Activity or the cast throws. Nothing is shown while
        // the activity is finishing.
        if (!((Activity) context).isFinishing()) {
            progressDialog.setTitle(title);
            progressDialog.setMessage(message);
            progressDialog.setCanceledOnTouchOutside(flag);
            progressDialog.show();
        }
    }

    //close this dialog box
    public void closeProgressDialog() {
        if (progressDialog.isShowing() && !((Activity) context).isDestroyed()) {
            progressDialog.dismiss();
        }
    }
}

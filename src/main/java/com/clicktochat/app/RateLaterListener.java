/*
 * Dismisses the rating dialog, then finishAffinity closes this activity and those below it in the
 * task; the rating preference stays unset.
 */
package com.clicktochat.app;

import android.app.Dialog;
import android.view.View;

import com.lorvino.clicktochat.MainActivity;

/** Later in the rating dialog: closes it and leaves the app, as the back press meant to. */
public class RateLaterListener implements View.OnClickListener {
    private final MainActivity activity;
    private final Dialog dialog;

    public RateLaterListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first so it does not outlive its finishing activity.
        dialog.dismiss();
        activity.finishAffinity();
    }
}

/*
 * Handles the rating dialog's Rate button with the SharedPreferences editor it was given. It
 * stores the "dontshowagain" flag, starts a view intent for the store page built from the package
 * name, and dismisses the dialog while the app stays open.
 */
package com.clicktochat.app;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.lorvino.clicktochat.MainActivity;

/**
 * Rate in the rating dialog: remembers "dontshowagain" so back no longer asks, opens the app's
 * store page and closes the dialog.
 */
public class RateListener implements View.OnClickListener {
    private final MainActivity activity;
    private final SharedPreferences.Editor editor;
    private final Dialog dialog;

    public RateListener(MainActivity activity, SharedPreferences.Editor editor, Dialog dialog) {
        this.activity = activity;
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        editor.putBoolean("dontshowagain", true);
        // apply updates the in-memory preferences at once and saves them to disk in the
        // background.
        editor.apply();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        dialog.dismiss();
    }
}

/*
 * Cancels the dialog whose button was pressed and touches no field on the dial screen, so the
 * typed text goes nowhere.
 */
package com.clicktochat.app;

import android.content.DialogInterface;

import com.lorvino.clicktochat.MainActivity;

/** CANCEL in the Add Name dialog: closes it and changes nothing on the dial screen. */
public class CancelNameListener implements DialogInterface.OnClickListener {
    public CancelNameListener(MainActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}

/*
 * Gives the Add Message dialog CancelNameListener's behaviour: pressing its button only cancels
 * the dialog.
 */
package com.clicktochat.app;

import com.lorvino.clicktochat.MainActivity;

/** CANCEL in the Add Message dialog: closes it and changes nothing on the dial screen. */
public class CancelMessageListener extends CancelNameListener {
    public CancelMessageListener(MainActivity activity) {
        super(activity);
    }
}

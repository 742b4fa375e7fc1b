/*
 * Reuses AddNameListener's ADD handling, pointed at the activity's message field, its clear button
 * and the "Add Message" placeholder.
 */
package com.clicktochat.app;

import android.widget.EditText;

import com.lorvino.clicktochat.MainActivity;

/** ADD in the Add Message dialog: the same as {@link AddNameListener}, for the message. */
public class AddMessageListener extends AddNameListener {
    public AddMessageListener(MainActivity activity, EditText input) {
        super(activity.messageText, activity.clearMessage, "Add Message", input);
    }
}

/*
 * Copies the dialog's typed text onto a dial-screen field when the positive button is pressed, and
 * shows or hides that field's clear button to match. The public constructor binds the name field.
 * The package constructor lets AddMessageListener bind the message field instead.
 */
package com.clicktochat.app;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvino.clicktochat.MainActivity;

/**
 * ADD in the Add Name dialog: the typed text becomes the name and its clear button shows; an
 * empty entry puts the placeholder back and hides the clear button.
 */
public class AddNameListener implements DialogInterface.OnClickListener {
    private final TextView field;
    private final View clear;
    private final String placeholder;
    private final EditText input;

    public AddNameListener(MainActivity activity, EditText input) {
        this(activity.nameText, activity.clearName, "Add Name", input);
    }

    /**
     * Package-private, so only classes in this package can bind another field, button and
     * placeholder.
     */
    AddNameListener(TextView field, View clear, String placeholder, EditText input) {
        this.field = field;
        this.clear = clear;
        this.placeholder = placeholder;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String text = input.getText().toString();
        // Whitespace counts as text: only a zero-length entry resets the field.
        if (text.isEmpty()) {
            field.setText(placeholder);
            clear.setVisibility(View.INVISIBLE);
        } else {
            field.setText(text);
            clear.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Exercises the dial screen's controls on a freshly launched activity: the keypad and clear button
 * editing phoneInput at its cursor, paste taking digits and a plus code from the clipboard, and
 * the name and message dialogs. answer and prefilled open a dialog through the view that opens it
 * and reach its R.id.enter_name box, which both dialogs share. dialogAddsCancelsAndClears runs the
 * same script against either field.
 */
package com.lorvino.clicktochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialScreenTest {
    private final MainActivity activity = LaunchTest.launch(null);

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private String number() {
        return activity.phoneInput.getText().toString();
    }

    /** Clicks the view that opens a dialog, types into its box and presses one of its buttons. */
    private AlertDialog answer(TextView opener, String typed, int button) {
        opener.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        EditText box = dialog.findViewById(R.id.enter_name);
        box.setText(typed);
        dialog.getButton(button).performClick();
        // Lets the button handlers and the dismissal run before the caller inspects the fields.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private String prefilled(TextView opener) {
        opener.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Dismissed without a button so the field stays as it was; the box's text shows what the
        // dialog was prefilled with.
        dialog.dismiss();
        return ((EditText) dialog.findViewById(R.id.enter_name)).getText().toString();
    }

    @Test
    public void keypadInsertsAtTheCursorAndClearDeletesBeforeIt() {
        click(R.id.btn_1);
        click(R.id.btn_2);
        click(R.id.btn_3);
        // The cursor sits after the 1, so 9 and 0 go in between: 123 becomes 19023.
        activity.phoneInput.setSelection(1);
        click(R.id.btn_9);
        click(R.id.btn_0);
        assertEquals("19023", number());
        // Deletes the character before the cursor, here the 0 typed last, giving 1923.
        click(R.id.btn_clear);
        assertEquals("1923", number());
        activity.phoneInput.setSelection(0);
        // At position 0 nothing stands before the cursor, so the text is unchanged.
        click(R.id.btn_clear);
        assertEquals("1923", number());
        activity.findViewById(R.id.btn_clear).performLongClick();
        assertEquals("", number());
    }

    @Test
    public void pasteReplacesTheFieldWithTheClipsDigitsAndTakesAPlusCode() {
        activity.phoneInput.setText("77");
        // With nothing on the clipboard, paste leaves the field alone.
        click(R.id.btn_paste);
        assertEquals("77", number());
        ClipboardManager clipBoard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipBoard.setPrimaryClip(ClipData.newPlainText("number", "0123 456"));
        click(R.id.btn_paste);
        // Non-digits are dropped, and with no plus the picker keeps its launch default of 60.
        assertEquals("0123456", number());
        assertEquals("60", activity.countryCodePicker.getSelectedCountryCode());
        clipBoard.setPrimaryClip(ClipData.newPlainText("number", "+44 20-7946 0000"));
        click(R.id.btn_paste);
        // A leading + code moves to the picker: 44 is taken off, and 20-7946 0000 leaves
        // 2079460000.
        assertEquals("2079460000", number());
        assertEquals("44", activity.countryCodePicker.getSelectedCountryCode());
    }

    /** The dialog that opener opens: ADD sets the text, CANCEL keeps it, clear and an empty ADD reset it. */
    private void dialogAddsCancelsAndClears(TextView opener, View clear, String placeholder) {
        // The dialog box starts empty while the field shows only its placeholder.
        assertEquals("", prefilled(opener));
        AlertDialog dialog = answer(opener, "Ann", DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        assertEquals("Ann", opener.getText().toString());
        assertEquals(View.VISIBLE, clear.getVisibility());
        // Once the field is set, reopening the dialog prefills the current text.
        assertEquals("Ann", prefilled(opener));
        answer(opener, "Bob", DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Ann", opener.getText().toString());
        clear.performClick();
        assertEquals(placeholder, opener.getText().toString());
        assertEquals(View.INVISIBLE, clear.getVisibility());
        // Sets Bob first so the empty ADD below has a value to reset.
        answer(opener, "Bob", DialogInterface.BUTTON_POSITIVE);
        answer(opener, "", DialogInterface.BUTTON_POSITIVE);
        assertEquals(placeholder, opener.getText().toString());
        assertEquals(View.INVISIBLE, clear.getVisibility());
    }

    @Test
    public void nameDialog() {
        dialogAddsCancelsAndClears(activity.nameText, activity.clearName, "Add Name");
        // The other field keeps its placeholder, so each dialog is bound to its own field.
        assertEquals("Add Message", activity.messageText.getText().toString());
    }

    @Test
    public void messageDialog() {
        dialogAddsCancelsAndClears(activity.messageText, activity.clearMessage, "Add Message");
        assertEquals("Add Name", activity.nameText.getText().toString());
    }
}

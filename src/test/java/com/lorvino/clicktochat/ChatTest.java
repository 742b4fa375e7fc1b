/*
 * Drives the chat button through chat(), which DrawerTest also uses, and checks what a press
 * leaves behind: the started view intent, the row added to the clicktochat table and the saved
 * dial code. rows() reads the table directly through DatabaseHelper in id order, so each assertion
 * lists chats oldest first.
 */
package com.lorvino.clicktochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import com.clicktochat.app.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private final MainActivity activity = LaunchTest.launch(null);

    /** Fills the screen and presses the chat button; null leaves the name or message unset. */
    static void chat(MainActivity activity, int code, String number, String name, String message) {
        activity.countryCodePicker.setCountryForPhoneCode(code);
        activity.phoneInput.setText(number);
        // null maps to the placeholder text, which the app treats as unset.
        activity.nameText.setText(name == null ? "Add Name" : name);
        activity.messageText.setText(message == null ? "Add Message" : message);
        activity.findViewById(R.id.btn_whatsapp).performClick();
        // Runs posted work, such as the stub ad's close callback, before the caller checks what
        // was started or saved.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> rows() {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = new DatabaseHelper(RuntimeEnvironment.getApplication())
                .getReadableDatabase().rawQuery(
                        "SELECT contactname, phno, country_code, message FROM clicktochat ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                // Joins the columns as [name|phone|code|message], so a whole table compares as one
                // string.
                rows.add("[" + cursor.getString(0) + "|" + cursor.getString(1) + "|"
                        + cursor.getString(2) + "|" + cursor.getString(3) + "]");
            }
        }
        return rows;
    }

    @Test
    public void chatSavesTheRowAndOpensTheLink() {
        chat(activity, 44, "5551234", "Ann", "Hi there & bye");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The message is form-encoded into the link's text parameter: spaces become + and &
        // becomes %26.
        assertEquals("https://wa.me/445551234?text=Hi+there+%26+bye", opened.getDataString());
        // Stored forms: the name gets a trailing space and the message is wrapped in parentheses.
        assertEquals("[[Ann |5551234|44|(Hi there & bye)]]", rows().toString());
        assertEquals(44, activity.getSharedPreferences("mypref", Context.MODE_PRIVATE)
                .getInt("cpp", 0));
    }

    @Test
    public void unsetNameAndMessageAreStoredInTheirEmptyForms() {
        chat(activity, 60, "123", null, null);
        chat(activity, 60, "456", "Bo", null);
        chat(activity, 60, "789", null, "Yo");
        assertEquals("[[|123|60|(No Message)], [Bo |456|60|(No Message)], [|789|60|(Yo)]]",
                rows().toString());
    }

    @Test
    public void chatOpensWhenNoAdHasLoaded() {
        // Clearing the stub's flag makes show do nothing, so the chat link must open without
        // waiting for an ad to close.
        activity.mInterstitialAd.loaded = false;
        chat(activity, 44, "5551234", null, null);
        // An unset message is sent as a single space.
        assertEquals("https://wa.me/445551234?text= ",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(1, rows().size());
    }

    @Test
    public void emptyNumberOnlyShowsTheToast() {
        chat(activity, 44, "", "Ann", "Hi");
        // With an empty number the press stops before anything is started or saved.
        assertEquals("Please enter valid mobile number.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, rows().size());
    }
}

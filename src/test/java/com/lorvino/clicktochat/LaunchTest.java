/*
 * Launches MainActivity under Robolectric and checks what onCreate sets up: the dial code from a
 * saved preference, else from the SIM country, else 60, and the fields filled from a "myjson"
 * Contact extra. The other tests share launch. simCountry changes the shadow TelephonyManager
 * before the launch that reads it.
 */
package com.lorvino.clicktochat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    static MainActivity launch(Intent intent) {
        // setup runs the lifecycle through resume, so the views are usable when the activity is
        // returned.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static void simCountry(String iso) {
        TelephonyManager manager = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(manager).setSimCountryIso(iso);
    }

    @Test
    public void simCountryPicksTheCodeElse60() {
        simCountry("gb");
        assertEquals("44", launch(null).countryCodePicker.getSelectedCountryCode());
        // An empty SIM country falls back to 60, and a fresh launch shows both clear buttons
        // hidden.
        simCountry("");
        MainActivity activity = launch(null);
        assertEquals("60", activity.countryCodePicker.getSelectedCountryCode());
        assertEquals(View.INVISIBLE, activity.clearName.getVisibility());
        assertEquals(View.INVISIBLE, activity.clearMessage.getVisibility());
    }

    @Test
    public void savedCodeWinsOverTheSim() {
        simCountry("gb");
        RuntimeEnvironment.getApplication().getSharedPreferences("mypref", Context.MODE_PRIVATE)
                .edit().putInt("cpp", 91).commit();
        assertEquals("91", launch(null).countryCodePicker.getSelectedCountryCode());
    }

    @Test
    public void contactExtraFillsTheScreen() {
        Intent intent = new Intent().putExtra("myjson",
                "{\"name\":\"Ann \",\"message\":\"(Hi there)\",\"phone\":\"5551234\",\"countryCode\":\"44\"}");
        MainActivity activity = launch(intent);
        assertEquals("Ann ", activity.nameText.getText().toString());
        // The message loses its stored parentheses while the name keeps its trailing space.
        assertEquals("Hi there", activity.messageText.getText().toString());
        assertEquals("5551234", activity.phoneInput.getText().toString());
        assertEquals("44", activity.countryCodePicker.getSelectedCountryCode());
        assertEquals(View.VISIBLE, activity.clearName.getVisibility());
        assertEquals(View.VISIBLE, activity.clearMessage.getVisibility());
        assertEquals("Privacy Policy   |   Version 1.3",
                ((TextView) activity.findViewById(R.id.txt_version)).getText().toString());
    }

    @Test
    public void storedEmptyFormsShowThePlaceholders() {
        MainActivity activity = launch(new Intent().putExtra("myjson",
                "{\"name\":\"\",\"message\":\"(No Message)\",\"phone\":\"1\",\"countryCode\":\"60\"}"));
        // The stored empty forms map back to the placeholders, the reverse of what ChatTest sees
        // saved.
        assertEquals("Add Name", activity.nameText.getText().toString());
        assertEquals("Add Message", activity.messageText.getText().toString());
        assertEquals(View.INVISIBLE, activity.clearName.getVisibility());
        assertEquals(View.INVISIBLE, activity.clearMessage.getVisibility());
    }
}

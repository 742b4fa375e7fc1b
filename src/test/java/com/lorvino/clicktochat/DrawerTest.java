/*
 * Tests the navigation drawer and its entries on a launched MainActivity. drawerEntry finds an
 * entry in the NavigationView's first header by its visible text, and each test then reads the
 * intent the activity started. The recents test goes through three activities: it saves chats with
 * ChatTest.chat, builds SQLiteRecyclerView from the started intent, then launches a new
 * MainActivity from the intent started by a row's tap.
 */
package com.lorvino.clicktochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    private final MainActivity activity = LaunchTest.launch(null);

    /** Clicks the drawer header's entry that shows this text. */
    private void drawerEntry(String text) {
        ViewGroup header = (ViewGroup) ((NavigationView) activity.findViewById(R.id.navView))
                .getHeaderView(0);
        // Every direct child of the header is cast to TextView, so a non-text child there makes
        // this throw ClassCastException.
        for (int i = 0; i < header.getChildCount(); i++) {
            TextView entry = (TextView) header.getChildAt(i);
            if (entry.getText().toString().equals(text)) {
                entry.performClick();
                return;
            }
        }
        // Fails the test rather than passing silently when no entry matches the text.
        throw new AssertionError("no drawer entry " + text);
    }

    @Test
    public void menuButtonOpensTheLeftDrawer() {
        activity.findViewById(R.id.btn_menu).performClick();
        // The drawer slides open over animation frames: each round advances the main looper clock
        // by 20 ms and steps the scroll, up to 100 rounds, or 2 seconds.
        for (int i = 0; i < 100 && !activity.drawerLayout.isDrawerOpen(GravityCompat.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            activity.drawerLayout.computeScroll();
        }
        assertTrue(activity.drawerLayout.isDrawerOpen(activity.findViewById(R.id.navView)));
    }

    @Test
    public void recentsListsNewestFirstAndReopensAChat() {
        ChatTest.chat(activity, 44, "5551234", "Ann", "Hi there");
        ChatTest.chat(activity, 1, "2025550100", null, null);
        drawerEntry("Recents");
        Intent recents = shadowOf(activity).getNextStartedActivity();
        assertEquals(SQLiteRecyclerView.class.getName(), recents.getComponent().getClassName());
        SQLiteRecyclerView list = Robolectric.buildActivity(SQLiteRecyclerView.class, recents)
                .setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // A detached RecyclerView makes no children until it is measured and laid out, and the
        // 1000 by 2000 box fits both rows.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals(2, rows.getChildCount());
        // Child 0 is the chat saved last, since the list is newest first.
        assertEquals("+1 2025550100", text(rows.getChildAt(0), R.id.row_number));
        assertEquals("(No Message)", text(rows.getChildAt(0), R.id.row_message));
        // The stored name keeps its trailing space.
        assertEquals("Ann ", text(rows.getChildAt(1), R.id.row_name));
        assertEquals("+44 5551234", text(rows.getChildAt(1), R.id.row_number));
        rows.getChildAt(1).performClick();
        // The row's tap started MainActivity with the Contact JSON, and launching from that intent
        // fills the screen again.
        MainActivity reopened = LaunchTest.launch(shadowOf(list).getNextStartedActivity());
        assertEquals("Ann ", reopened.nameText.getText().toString());
        // The stored "(Hi there)" is shown without its parentheses.
        assertEquals("Hi there", reopened.messageText.getText().toString());
        assertEquals("5551234", reopened.phoneInput.getText().toString());
        assertEquals("44", reopened.countryCodePicker.getSelectedCountryCode());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void shareOffersTheStoreLink() {
        drawerEntry("Share");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Let me recommend you this application\n\n"
                        + "https://play.google.com/store/apps/details?id=com.lorvino.clicktochat\n\n",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void versionLineOpensThePrivacyPolicy() {
        activity.findViewById(R.id.txt_version).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://docs.example/privacy-policy", opened.getDataString());
    }
}

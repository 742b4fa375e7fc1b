/*
 * Checks the rating dialog that back opens on MainActivity. Later leaves without remembering, Rate
 * remembers and opens the store page, and once the flag is remembered back finishes at once. Each
 * test launches a fresh activity and reads the "apprater" preferences that the listeners write to.
 */
package com.lorvino.clicktochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BackTest {
    private final MainActivity activity = LaunchTest.launch(null);
    private final SharedPreferences rater = activity.getSharedPreferences("apprater", 0);

    /**
     * Returns the newest dialog Robolectric has seen, which is null when back showed none.
     */
    private Dialog back() {
        activity.onBackPressed();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void laterClosesTheDialogAndLeaves() {
        Dialog dialog = back();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnLater).performClick();
        assertFalse(dialog.isShowing());
        // finishAffinity marks the activity as finishing, which is how leaving shows up here.
        assertTrue(activity.isFinishing());
        assertFalse(rater.getBoolean("dontshowagain", false));
    }

    @Test
    public void rateRemembersOpensTheStoreAndCloses() {
        Dialog dialog = back();
        dialog.findViewById(R.id.btnRate).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(rater.getBoolean("dontshowagain", false));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.lorvino.clicktochat",
                store.getDataString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void onceRatedBackLeavesAtOnce() {
        // commit writes synchronously, so the flag is set before back is pressed.
        rater.edit().putBoolean("dontshowagain", true).commit();
        assertNull(back());
        assertTrue(activity.isFinishing());
    }
}

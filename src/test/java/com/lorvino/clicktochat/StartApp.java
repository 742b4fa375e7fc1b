/*
 * Starts the app as a launcher would: it asks the package manager for this package's MAIN/LAUNCHER
 * activity, expects exactly one, builds that class by name with Robolectric, and prints the text
 * of six dial-screen views. Beyond the single match it asserts nothing.
 */
package com.lorvino.clicktochat;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The app's start (README): Robolectric, standing in for Android, resolves the manifest's
 * launcher intent and starts that activity, then prints what the dial screen shows. Run it with
 * {@code mvn -q test -Dtest=StartApp}; the test run leaves it out by its name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        // A manifest with no launcher activity, or with more than one, fails here before anything
        // starts.
        assertEquals(1, found.size());
        String name = found.get(0).activityInfo.name;
        launcher.setClassName(found.get(0).activityInfo.packageName, name);
        // The class is loaded by its manifest name, so a renamed activity is found without editing
        // this test.
        Activity activity = Robolectric.buildActivity(
                Class.forName(name).asSubclass(Activity.class), launcher).setup().get();
        System.out.println("Started " + name);
        for (int id : new int[]{R.id.ccp, R.id.editText, R.id.txt_name, R.id.txt_message,
                R.id.btn_whatsapp, R.id.txt_version}) {
            // Each listed id must be a TextView or a subclass, such as the stub picker, or the
            // cast fails.
            TextView view = activity.findViewById(id);
            System.out.println(activity.getResources().getResourceEntryName(id) + ": "
                    + view.getText());
        }
    }
}

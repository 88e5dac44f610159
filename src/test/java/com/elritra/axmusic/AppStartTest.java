/*
 * Robolectric test that the running application is AxMusicApplication, that the package's launcher
 * intent names MainActivity, and that this activity starts with the title "AX Music".
 */
package com.elritra.axmusic;

import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherIntentStartsTheActivityInTheApp() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof AxMusicApplication);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() drives the activity through create, start and resume and makes it visible;
        // destroy at the end releases it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        assertEquals("AX Music", controller.get().getTitle().toString());
        controller.destroy();
    }
}

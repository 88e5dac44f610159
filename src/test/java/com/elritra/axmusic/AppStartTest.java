package com.elritra.axmusic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherIntentStartsTheActivityInTheAppWithItsResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof AxMusicApplication);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals("AX Music", activity.getTitle().toString());

        View widget = LayoutInflater.from(context).inflate(R.layout.music_widget, null);
        int[] ids = {R.id.widget_open, R.id.widget_cover, R.id.widget_title, R.id.widget_artist,
                R.id.widget_previous, R.id.widget_play, R.id.widget_next};
        for (int id : ids) {
            assertNotNull(widget.findViewById(id));
        }
        assertEquals(context.getString(R.string.nothing_playing),
                ((TextView) widget.findViewById(R.id.widget_artist)).getText().toString());
    }
}

/*
 * Inflates every XML file in src/main/res/layout into a throwaway parent and fails once, listing
 * each layout whose inflation threw.
 */
package com.valrabex.aiguzhe;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Every layout of the app inflates through the real R, with the view classes it names.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The app theme is set so theme attributes the layouts reference can resolve.
        activity.setTheme(R.style.AppTheme);
        List<String> failed = new ArrayList<>();
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            try {
                // The file name, without ".xml", is looked up as a field of R.layout by
                // reflection. A file with no such field throws a checked exception and fails the
                // whole test at once.
                LayoutInflater.from(activity).inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(activity), true);
            } catch (RuntimeException e) {
                failed.add(name + ": " + e);
            }
        }
        // Comparing against an empty list makes one failure report every broken layout.
        assertEquals(new ArrayList<String>(), failed);
    }
}

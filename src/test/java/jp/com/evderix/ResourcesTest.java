/*
 * Checks that the R constants and the packaged resources agree: every constant must resolve back
 * to its own name, and sample drawable, sound, animation and style resources must load with the
 * expected contents.
 */
package jp.com.evderix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void everyNumberOfRNamesItsResource() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();
        int fields = 0;
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Expected names take the form package:type/entry, so R.drawable.ic_launcher must
                // resolve to jp.com.evderix:drawable/ic_launcher.
                String name = "jp.com.evderix:" + type.getSimpleName() + "/" + field.getName();
                assertEquals(name, res.getResourceName(field.getInt(null)));
                fields++;
            }
        }
        // The total is pinned, so adding or removing any resource fails here until the count is
        // updated.
        assertEquals(213, fields);

        assertNotNull(res.getDrawable(R.drawable.ic_launcher, null));
        try (InputStream sound = res.openRawResource(R.raw.s01_boot)) {
            byte[] riff = new byte[4];
            // Only the four-byte RIFF signature is compared, which confirms the container format
            // without parsing the sound.
            assertEquals(4, sound.read(riff));
            assertArrayEquals("RIFF".getBytes(), riff);
        }
        assertTrue(AnimationUtils.loadAnimation(context, R.anim.translate_open_enter) instanceof TranslateAnimation);
        // Indexes 0 and 1 below follow this attribute array's order: enter, then exit.
        TypedArray window = context.obtainStyledAttributes(R.style.DialogEffect,
                new int[] {android.R.attr.windowEnterAnimation, android.R.attr.windowExitAnimation});
        assertEquals(R.anim.translate_open_enter, window.getResourceId(0, 0));
        assertEquals(R.anim.translate_open_exit, window.getResourceId(1, 0));
        window.recycle();
    }
}

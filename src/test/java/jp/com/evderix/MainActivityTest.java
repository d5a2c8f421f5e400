/*
 * Launches whichever activity the package declares as its launcher, running it through its full
 * lifecycle, and checks the screen it shows against R.id. Every id field is read by reflection, so
 * each id must exist in that screen, sit under the parent its name prefix implies and have the
 * widget type its suffix implies.
 */
package jp.com.evderix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsTheMainScreenWithEveryView() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("jp.com.evderix");
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertEquals("Driver", activity.getTitle().toString());
        for (Field field : R.id.class.getFields()) {
            String name = field.getName();
            View view = activity.findViewById(field.getInt(null));
            // The prefix picks the expected parent: "ls_" or "els_" means LinearLayout, while
            // names without a prefix, such as the layouts themselves, expect a parent with no id.
            int group = name.startsWith("driver_") ? R.id.DriverLayout
                    : name.startsWith("front_driver_") ? R.id.FrontDriverLayout
                    : name.startsWith("els_") || name.startsWith("ls_") ? R.id.LinearLayout : View.NO_ID;
            assertEquals(name, group, ((View) view.getParent()).getId());
            assertTrue(name, name.endsWith("Layout") ? view instanceof ViewGroup : view instanceof ImageView);
        }
    }
}

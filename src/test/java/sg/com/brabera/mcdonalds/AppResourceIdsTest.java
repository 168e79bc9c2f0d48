/*
 * Checks under Robolectric that the resource numbers held in AppResourceIds match the packaged
 * resources. The name helper turns each number into its type/entry form through the application's
 * Resources, and each assertion compares that with the expected name.
 */
package sg.com.brabera.mcdonalds;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The numbers written in AppResourceIds name the packaged resources of the same names. */
@RunWith(RobolectricTestRunner.class)

public class AppResourceIdsTest {

    /**
     * If an id is not in the package, Resources throws NotFoundException. The test then fails
     * outright instead of comparing a wrong name.
     */
    private static String name(int id) {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        return resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id);
    }

    @Test
    public void numbersWrittenInTheCodeResolveToTheirResources() {
        assertEquals("string/action_settings", name(AppResourceIds.StringIds.action_settings));
        // a blank final that a static block assigns
        assertEquals("string/app_name", name(AppResourceIds.StringIds.app_name));
        assertEquals("id/quantityMaxDesc", name(AppResourceIds.ViewIds.quantityMaxDesc));
        // a view id copied from R.id keeps the number the code wrote for it
        assertEquals(2131493291, AppResourceIds.ViewIds.dimenIcon);
        assertEquals("layout/activity_base", name(AppResourceIds.LayoutIds.activity_base));
        assertEquals("drawable/ab_icon_4_3", name(AppResourceIds.Drawable.ab_icon_4_3));
    }
}

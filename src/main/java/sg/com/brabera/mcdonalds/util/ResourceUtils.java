/*
 * Looks up a resource ID by type and name in the app's own package and logs the request under the
 * caller's class tag. Resources.getIdentifier returns 0 when no such resource exists.
 */
package sg.com.brabera.mcdonalds.util;

import android.content.Context;

public class ResourceUtils {

    public static int getResourceIdByName(Class<?> clazz, Context context,
                                          String resourceType, String resourceName) {
        DebugLog.logDebug(clazz, "getResourceIdByName : " + resourceType
                + "/" + resourceName);
        String packageName = context.getPackageName();
        return context.getResources().getIdentifier(resourceName, resourceType,
                packageName);
    }
}

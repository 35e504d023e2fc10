/*
 * Returns the device model name from the platform build info.
 */
package jalrovio;

import android.os.Build;

public class SystemUtil {

    public static String getSystemModel() {
        return Build.MODEL;//手机型号
    }
}

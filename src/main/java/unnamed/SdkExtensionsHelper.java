/*
 * Singleton wrapper that returns the SdkExtensions version the platform reports for a given SDK
 * number. SdkExtensions exists only from API 30.
 */
package unnamed;

import android.os.ext.SdkExtensions;

public final class SdkExtensionsHelper {

    public static final SdkExtensionsHelper INSTANCE = new SdkExtensionsHelper();

    private SdkExtensionsHelper() {
    }

    public final int extensionVersion(int i) {
        int extensionVersion = SdkExtensions.getExtensionVersion(i);
        return extensionVersion;
    }
}

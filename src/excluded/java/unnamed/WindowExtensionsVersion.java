/*
 * Reports the vendor API level of the window extensions. It returns 0 when the library class is
 * missing, is a stub, or fails with a null pointer, and each failure is logged only when
 * verification mode is LOG.
 */
package unnamed;

import android.util.Log;

import androidx.window.extensions.WindowExtensionsProvider;

public abstract class WindowExtensionsVersion {
   /**
    * Log tag taken from this class's simple name.
    */
   public static final String tag = ClassNames.factory.kotlinClass(WindowExtensionsVersion.class).getSimpleName();

   public static int vendorApiLevel() {
      String tag = WindowExtensionsVersion.tag;

      try {
         return WindowExtensionsProvider.getWindowExtensions().getVendorApiLevel();
      } catch (NoClassDefFoundError e) {
         if (ExtensionsConfig.verificationMode == StrictnessMode.LOG) {
            Log.d(tag, "Embedding extension version not found");
         }
      } catch (UnsupportedOperationException e) {
         if (ExtensionsConfig.verificationMode == StrictnessMode.LOG) {
            Log.d(tag, "Stub Extension");
         }
      } catch (NullPointerException e) {
         if (ExtensionsConfig.verificationMode == StrictnessMode.LOG) {
            Log.d(tag, "Error with Extension implementation");
         }
      }

      return 0;
   }
}

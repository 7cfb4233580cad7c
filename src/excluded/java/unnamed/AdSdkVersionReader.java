/*
 * Returns the lite SDK version string from the secondary service of the AdSdkManager for the
 * provider's context. It returns null when there is no service, when the remote call fails, or
 * when the call yields no version info.
 */
package unnamed;

import android.os.RemoteException;

public final class AdSdkVersionReader implements Factory2 {
    public final ContextSupplier provider;

    public AdSdkVersionReader(ContextSupplier provider) {
        this.provider = provider;
    }

    @Override
    public final String get() {
        return getSdkVersion();
    }

    public final String getSdkVersion() {
        SdkVersionInfo versionInfo;
        LiteSdkService service = (LiteSdkService) AdSdkManager.getInstance(this.provider.getContext()).secondary;
        if (service != null) {
            try {
                versionInfo = service.getLiteSdkVersion();
            } catch (RemoteException e) {
                versionInfo = null;
            }
        } else {
            versionInfo = null;
        }
        if (versionInfo != null) {
            return versionInfo.version;
        }
        return null;
    }
}

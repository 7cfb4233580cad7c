/*
 * Loads an ad request either on a background executor or directly through a remote loader. Two
 * boolean flags pick the path, and config keys are set up from the context before either flag is
 * read.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class AdLoader {
  public final Context context;
  public final RemoteAdLoader loader;

  public AdLoader(Context context, RemoteAdLoader loader) {
    this.context = context;
    this.loader = loader;
  }

  public final void loadAd(ServiceWrapper wrapper) {
    AdRequest request = wrapper.service;
    ConfigKeys.initialize(this.context);
    // The executor path is taken only when both this flag and the registry value for
    // AD_LOADER_FLAG are true. If either is false, the code falls through to the direct call.
    if (((Boolean)FlagHolder.flag.get())) {
      ConfigKey key = ConfigKeys.AD_LOADER_FLAG;
      if (((Boolean)ConfigRegistry.INSTANCE.reader.delegate(key)).booleanValue()) {
        BackgroundExecutors.executor.execute(new AdLoadTask((byte)2, this, request, false));
        return;
      }
    }

    try {
      if (false) {
        throw (RemoteException) null;
      }
      // On the direct path a RemoteException is logged and swallowed, so callers get no failure
      // signal.
      this.loader.deliverAd(ComposeHost.wrap(this.context, request));
    } catch (RemoteException e) {
      AdLog.logErrorThrowable("Failed to load ad.", e);
    }

  }
}

/*
 * Runs one of several background jobs chosen by the type byte and treats payload as that job's
 * input. Codes 0 to 4 build a network snapshot, wrap a string, wrap a list, run a pending task or
 * resolve a Uri. Any other code builds an Initializer. The second constructor fixes type to 1, so
 * it always takes the string path. If the payload is not the class that its case casts to, call
 * throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;

import java.util.List;
import java.util.concurrent.Callable;

public final class DispatchingCallable implements Callable {
  public final byte type;

  public final Object payload;

  public DispatchingCallable(Object payload, byte type) {
    this.type = type;
    this.payload = payload;
  }

  public DispatchingCallable(EmptyValues sdk) {
    this.type = 1;
    this.payload = sdk;
  }

  @Override
  public final Object call() throws CallException {
    byte kind = type;
    Object task = payload;
    switch (kind) {
      case 0:
        return buildNetworkState((NetworkRequest) task);

      case 1:
        EmptyValues sdk = (EmptyValues) task;
        String adUnit = (String) sdk.value;

        return new StringResult(adUnit, null, (byte) 1);


      case 2:
        return new ListResult((List) ((ListHolder) task).items, (byte) 5);


      case 3:
        PendingTask callback = (PendingTask) task;
        callback.execute();

        return null;


      case 4:
        return AdMobSdk.resolveUri((Uri) task);

      default:
        return new InitializerResult(buildInitializer((InitRequest) task));
    }
  }

  private static Object buildNetworkState(NetworkRequest req) {
    Context context = req.context;
    TelephonyManager telephonyManager =
        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    String operator = telephonyManager.getNetworkOperator();
    int phoneType = telephonyManager.getPhoneType();
    AdMobConfig config = AdMobConfig.INSTANCE;
    // detailedState stays -1 unless an active network is found.
    int detailedState = -1;
    boolean isActiveNetworkMetered;
    int networkType;
    // Without ACCESS_NETWORK_STATE the ConnectivityManager is never queried: networkType becomes
    // -2 and metered becomes false. With the permission but no active network, networkType is -1,
    // so callers can tell the two cases apart.
    if (AdMobSdk.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {

      ConnectivityManager connectivityManager =
          (ConnectivityManager) context.getSystemService(
              Context.CONNECTIVITY_SERVICE);
      NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

      if (activeNetwork != null) {
        networkType = activeNetwork.getType();
        detailedState = activeNetwork.getDetailedState().ordinal();
      } else {
        networkType = -1;
      }
      isActiveNetworkMetered = connectivityManager.isActiveNetworkMetered();
    } else {
      networkType = -2;
      isActiveNetworkMetered = false;
    }
    int connType = config.connectivity.getConnectionType(context);

    return new NetworkState(operator, networkType, connType, phoneType, isActiveNetworkMetered,
        detailedState);
  }

  private static Initializer buildInitializer(InitRequest request) {
    String adUnit = request.config.adUnit;
    Context context = request.context;
    // The static initialize call runs before the instance is built from the same context and
    // adUnit.
    Initializer.initialize(context, false);
    Initializer initializer = new Initializer(context, adUnit, false);

    return initializer;
  }
}

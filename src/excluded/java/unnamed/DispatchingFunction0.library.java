// Library-copy roles of unnamed.DispatchingFunction0, set aside from it; not built.
// Library: Airship SDK internals (its Room databases, channel registration), androidx.window / Compose window size, Room's in-memory connection, Compose foundation text field.

package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;
import com.urbanairship.analytics.data.AnalyticsDatabase_Impl;
import com.urbanairship.cache.CacheDatabase_Impl;


// case 2: copy of Airship's AnalyticsDatabase_Impl DAO factory (lazy DAO over the Airship analytics Room database)
            case 2:
                return new TokenRepository((AnalyticsDatabase_Impl) this.receiver);

// case 19: copy of Airship's CacheDatabase_Impl DAO factory (lazy DAO over the Airship cache Room database)
            case 19:
                return new CacheRepository((CacheDatabase_Impl) this.receiver);

// case 20: copy of Airship's channel API client log message ("Creating channel with payload: ...")
            case 20:
                return "Creating channel with payload: " + ((FlowState) this.receiver);

// case 24: copy of the androidx.window / Compose window-size calculation (WindowMetricsCalculator bounds by SDK level, else the Configuration's screen dp size)
            case 24:
                ViewHost viewHost = (ViewHost) this.receiver;
                // The window is measured only when sameSize reports the two zero sizes as equal.
                // Otherwise a zero pixel size and its dp conversion are returned.
                boolean unspecified = ComputableKt.sameSize(0L, 0L);
                View view = viewHost.view;
                if (unspecified) {
                    Context context = null;
                    Object found = null;
                    Context viewContext = view.getContext();
                    ContextWrapper contextWrapper;
                    // Walks the wrapper chain up to the hosting Activity, InputMethodService or Application.
                    for (Context current = viewContext; current instanceof ContextWrapper; current = contextWrapper.getBaseContext()) {
                        if ((current instanceof Activity) || (current instanceof InputMethodService) || (current instanceof Application)) {
                            context = current;
                            found = context;
                            break;
                        }
                        contextWrapper = (ContextWrapper) current;
                        if (contextWrapper.getBaseContext() == null) {
                            break;
                        }
                    }
                    // An Activity, InputMethodService or Application was found, so the real window
                    // bounds are measured. Otherwise the size comes from the resource
                    // Configuration below.
                    if (found != null) {
                        WindowMetricsDefaults defaults = WindowMetricsDefaults.instance;
                        MetricsConfig config = WindowMetricsDefaults.config;
                        int sdkInt = Build.VERSION.SDK_INT;
                        // Picks the bounds calculator by SDK level: 34 and up, 30 to 33, or older.
                        WindowLayout computerWindowBounds = (sdkInt >= 34 ? WindowBoundsApi34.instance : sdkInt >= 30 ? WindowBoundsApi30.instance : WindowBoundsLegacy.instance).compute(context, config.densityHelper).layout;
                        int width = computerWindowBounds.bounds().width();
                        // Packs the width into the high 32 bits and the height into the low 32,
                        // for example 1080x2400 becomes (1080L << 32) | 2400. The mask stops a
                        // sign-extended height from overwriting the width bits.
                        long packedSize = 0xffffffffL & computerWindowBounds.bounds().height() | (long) width << 32;
                        long dpSize = DensityUtils.densityOf(context).toDpSize(IntSizes.toSize(packedSize));
                        return new WindowDimensions(packedSize, dpSize);
                    }
                    Configuration configuration = viewContext.getResources().getConfiguration();
                    ScreenDensity density = DensityUtils.densityOf(viewContext);
                    long dpSize = DpSizes.of(configuration.screenWidthDp, configuration.screenHeightDp);
                    long size = density.toPixelSize(dpSize);
                    // The pixel size holds float bits in each half. Each half is decoded and
                    // truncated to an int (411.7 becomes 411) and then repacked the same way as
                    // above.
                    int width = (int) Float.intBitsToFloat((int) (size >> 32));
                    long packedSize = 0xffffffffL & (int) Float.intBitsToFloat((int) (size & 0xffffffffL)) | (long) width << 32;
                    return new WindowDimensions(packedSize, dpSize);
                }
                return new WindowDimensions(0L, DensityUtils.densityOf(view.getContext()).toDpSize(IntSizes.toSize(0L)));

// case 25: copy of Room's in-memory connection opener (driver.open(":memory:"))
            case 25:
                return ((PlayerInfo) this.receiver).open(":memory:");

// case 26: copy of a Compose foundation CoreTextField lambda (LegacyTextFieldState's layout result)
            case 26:
                return ((PlayerState2) this.receiver).getPosition();

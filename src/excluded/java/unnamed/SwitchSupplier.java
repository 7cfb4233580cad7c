/*
 * A single Function0 class whose kind byte chooses what invoke returns. The choices are constants,
 * log strings, child serializers, fresh UUIDs, Unit, defaults, config values, a colour, and a
 * main-thread dispatcher context. Kinds 4 to 8 never return a value and throw through
 * MissingLocal.fail instead. Kinds 0 to 28 each have a case, and every other byte value, negative
 * ones included, falls to the enum serializer in the default branch.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.annotation.Annotation;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uk.co.quarator.android.sportdatamodule.dataitems.models.AnalyticsProvidersResponse;
import uk.co.quarator.authtoolkit.autoSignIn.AutoSignInUserData;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.AudioBadge;
import uk.co.quarator.nswapps.remoteconfig.sport.ArticlesConfig;

public final class SwitchSupplier implements Function0 {

    /**
     * Fixed at construction. Invoking the same instance repeatedly always takes the same branch.
     */
    public final byte kind;

    public SwitchSupplier(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ProductCode.SPORT_GNL;
            case 1:
                return "No channel ID, skipping analytics send.";
            case 2:
                return "Deleting all analytic events.";
            case 3:
                return AnalyticsProvidersResponse.createChildSerializer();
            case 4:
                MissingLocal.fail("LocalConfiguration");
                // Kinds 4 to 8 report a missing local by name. The explicit throw stops execution
                // even if the fail helper returns.
                throw null;
            case 5:
                MissingLocal.fail("LocalContext");
                throw null;
            case 6:
                MissingLocal.fail("LocalImageVectorCache");
                throw null;
            case 7:
                MissingLocal.fail("LocalResourceIdCache");
                throw null;
            case 8:
                MissingLocal.fail("LocalView");
                throw null;
            case 9:
                // Kinds 9 and 10 each return a new random UUID on every invoke.
                return UUID.randomUUID();
            case 10:
                return UUID.randomUUID();
            case 11:
                return "DEFAULT_TEST_TAG";
            case 12:
                {
                    Object companion = MainThreadDispatcher.Companion;
                    Choreographer choreographer;
                    // The Choreographer has to be obtained on the main thread
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        choreographer = Choreographer.getInstance();
                    } else {
                        DispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                        choreographer = (Choreographer) CoroutineHelpers.runBlocking(MainDispatcherHolder.dispatcher,
                                new DispatchLambda(2, null, (byte) 0));
                    }
                    // The async handler on the main looper and the choreographer together back the
                    // dispatcher. The result is the dispatcher combined with its frame clock as
                    // one coroutine context.
                    Handler handler = HandlerHelpers.createAsync(Looper.getMainLooper());
                    MainThreadDispatcher dispatcher = new MainThreadDispatcher(choreographer, handler);
                    return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(dispatcher, dispatcher.frameClock);
                }
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                // The first component is the most negative float, with zeros for the other two.
                return new FloatTriple(-3.4028235E38F, 0.0F, 0.0F);
            case 17:
                {
                    // The static field is read before the default instance is returned, so the
                    // holder class is initialized first.
                    LazyFunction local = LocalHolder.local;
                    return PrimaryDefault.instance;
                }
            case 18:
                {
                    LazyFunction local = LocalHolder.local;
                    return SecondaryDefault.instance;
                }
            case 19:
                {
                    // Touching the enum's value array initializes VariantType before the defaults
                    // object is built.
                    VariantType[] variants = VariantType.$VALUES;
                    return new VariantDefaults();
                }
            case 20:
                // Forces the shared lazy value, creating it on the first call.
                return (SharedComponent) SharedLazies.instance.getValue();
            case 21:
                return ArticlesConfig.createChildSerializer();
            case 22:
                return AudioBadge.createChildSerializer();
            case 23:
                {
                    ConfigAccessor accessor = ConfigRoot.instance;
                    // Kinds 23 to 25 read from the current config. ConfigRoot.instance is touched
                    // first, as in kinds 17 and 18.
                    return SharedHelpers.currentConfig().primary;
                }
            case 24:
                {
                    ConfigAccessor accessor = ConfigRoot.instance;
                    return SharedHelpers.currentConfig().secondary;
                }
            case 25:
                {
                    ConfigAccessor accessor = ConfigRoot.instance;
                    ValueSource source = SharedHelpers.currentConfig().source;
                    // Wraps the config's value source in a kind-3 accessor and returns its
                    // resolved value.
                    return (ResolvedValue) new ConfigAccessor(source, (byte) 3).resolve().get();
                }
            case 26:
                return Unit.INSTANCE;
            case 27:
                return AutoSignInUserData.createChildSerializer();
            case 28:
                {
                    // The ARGB int is converted to the long colour form that ColorHolder stores.
                    long color = ColorUtils.fromArgb(1308617531);
                    return new ColorHolder(color);
                }
            default:
                // Builds an enum serializer for BadgeContentStyle that maps the single value to
                // the name "live" and attaches no annotations.
                return EnumSerializerFactory.create("uk.co.quarator.android.sportdatamodule.dataitems.models.BadgeContentStyleResponse",
                        BadgeContentStyle.values(), new String[]{"live"}, new Annotation[][]{null});
        }
    }

    public SwitchSupplier(SupplierMarker marker) {
        // The marker argument is ignored, and kind is set to 0.
        this.kind = (byte) 0;
    }
}

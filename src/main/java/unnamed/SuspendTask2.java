/*
 * Kotlin suspend lambda whose mode byte selects one of three jobs. Mode 0 merges query targeting
 * into an ad request and loads it. Mode 1 builds and starts an event tracker, with signed-in
 * identity when auth is enabled. Other modes fetch an image with Picasso away from the main thread
 * and hand the bitmap to a callback coroutine. Each constructor fills the token, config and
 * callback slots with objects specific to its mode. invoke always goes through create and then
 * invokeSuspend with Unit, and no branch returns the suspension marker.
 */
package unnamed;

import uk.co.quarator.android.sport.stats.analytics.tracking.ContentType;
import android.graphics.Bitmap;
import android.os.Looper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import java.io.IOException;
import java.io.UncheckedIOException;

import java.util.Date;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import uk.co.quarator.android.sport.SportApplicationImpl;
import uk.co.quarator.iDAuth.v5.usercore.UserCore;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendTask2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte mode;
    public final Object token;
    public final Object config;
    public final Object callback;
    public Object receiver;

    /**
     * Mode 0 constructor: the first request config becomes receiver, which is the request that is
     * changed and loaded. The second config (token) and the session manager are handed to the load
     * callback.
     */
    public SuspendTask2(DisplayAdRequestConfig adInfo, TaggedHolder4 taggedHolder4, DisplayAdRequestConfig adInfo2, SessionManager2 sessionManager2, Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.receiver = adInfo;
        this.config = taggedHolder4;
        this.token = adInfo2;
        this.callback = sessionManager2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object completion) {
        // Every mode takes the same path here and only create tells them apart; value is cast to
        // CoroutineScope before use.
        switch (this.mode) {
            case 0:
                return ((SuspendTask2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SuspendTask2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SuspendTask2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendTask2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        SuspendTask2 task;
        byte currentMode = this.mode;
        Object token = this.token;
        Object callback = this.callback;
        Object config = this.config;
        switch (currentMode) {
            case 0:
                task = new SuspendTask2((DisplayAdRequestConfig) this.receiver, (TaggedHolder4) config, (DisplayAdRequestConfig) token, (SessionManager2) callback, continuation);
                break;
            case 1:
                task = new SuspendTask2((AesMediaHelper) this.receiver, (AuthConfig) token, (StatsConfig) config, (AppBootstrapArgs) callback, continuation);
                break;
            default:
                SuspendTask2 imageTask = new SuspendTask2((String) token, (FollowBatchSender) config, (ImageCallback) callback, continuation, (byte) 4);
                imageTask.receiver = value;
                return imageTask;
        }
        return task;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        byte currentMode = this.mode;
        boolean personalisationFallback = false;
        Unit unit = null;
        Object callback = this.callback;
        Object config = this.config;
        Object token = this.token;
        switch (currentMode) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                UtilityFunctions.throwIfFailed(result);
                DisplayAdRequestConfig adInfo = (DisplayAdRequestConfig) this.receiver;
                TaggedHolder4 taggedHolder4 = (TaggedHolder4) config;
                ComponentHelper componentHelper = (ComponentHelper) taggedHolder4.tertiary;
                // Without a component helper, the query side is a ConfigMap built from an empty
                // HashMap, so only the request's own targeting survives.
                ConfigMap queryMap = componentHelper != null ? componentHelper.parseQueryMap(adInfo.contentUrl) : new ConfigMap(new HashMap());
                ConfigMap customTargeting = adInfo.customTargeting;
                customTargeting.getClass();
                // Query values are put after the request's own values, so on a duplicate key the
                // URL query wins; for example, own {pos=top} plus query {pos=mid} gives pos=mid.
                // Single values and list values merge separately.
                HashMap hashMap = new HashMap();
                hashMap.putAll(customTargeting.getSingleValues());
                hashMap.putAll(queryMap.getSingleValues());
                HashMap hashMap2 = new HashMap();
                hashMap2.putAll(customTargeting.getListValues());
                hashMap2.putAll(queryMap.getListValues());
                // The merged map replaces the request's targeting in place, so the caller's adInfo
                // object is changed before loading.
                adInfo.customTargeting = new ConfigMap(hashMap, hashMap2);
                ((NotificationBuilderHelper) taggedHolder4.secondary).loadAd(adInfo, new ComposeLambda5(taggedHolder4, (DisplayAdRequestConfig) token, (SessionManager2) callback, (byte) 1));
                // Returns as soon as loadAd has been called; any outcome is left to the
                // ComposeLambda5 passed to it.
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                UtilityFunctions.throwIfFailed(result);
                AuthConfig authConfig = (AuthConfig) token;
                StatsConfig statsConfig = (StatsConfig) config;
                AppBootstrapArgs appBootstrapArgs = (AppBootstrapArgs) callback;
                ConfigProviderFactory configProviderFactory = appBootstrapArgs.configProviderFactory;
                SportApplicationImpl application = appBootstrapArgs.application;
                // A new config provider is built from the factory on every run.
                ConfigProvider configProvider = (ConfigProvider) configProviderFactory.invoke();
                Object serviceHelperCompanion = ServiceHelper.Companion;
                configProvider.getClass();
                ServiceHelper serviceHelper = new ServiceHelper();
                serviceHelper.application = application;
                serviceHelper.configProvider = configProvider;
                serviceHelper.statsConfig = statsConfig;
                EchoTracker echoTracker;
                // The stored admin user is read and an automatic sign-in recorded only on this
                // auth-enabled path.
                if (authConfig.isEnabled()) {
                    CookieManagerWrapper repository = ClientSession2.repository;
                    UserSession adminUser = AuthToolkitUtils.getAuthManager().database.getAdminUser();
                    EchoIdentityState echoIdentityState;
                    // With no stored user, the default identity state is used instead.
                    if (adminUser != null) {
                        EchoIdentityState defaultState = EchoIdentityHolder.DEFAULT;
                        String hashedUserId = adminUser.hashedUserId.getValue();
                        String accessToken = adminUser.accessToken.getTokenValue();
                        String tokenData = adminUser.tokenData.getTokenValue();
                        long refreshTimestamp = adminUser.refreshTimestamp.getValue();
                        Date refreshDate = new Date(refreshTimestamp);
                        UserCore userCore = adminUser.userCore;
                        // A null personalisation setting falls back to false.
                        boolean personalisationEnabled = userCore.getEnablePersonalisation() != null
                                ? userCore.getEnablePersonalisation().booleanValue() : personalisationFallback;
                        echoIdentityState = new EchoIdentityState(true, hashedUserId, accessToken, tokenData, refreshDate, personalisationEnabled);
                    } else {
                        echoIdentityState = EchoIdentityHolder.DEFAULT;
                    }
                    echoIdentityState.getClass();
                    echoTracker = serviceHelper.buildAdConfig(echoIdentityState);
                    AuthSession authSession = AuthToolkitUtils.getAuthManager().database;
                    MultiTypeHolder3 trackerHolder = new MultiTypeHolder3(echoTracker, authSession, (byte) 7);
                    ClientSession2 authManager = AuthToolkitUtils.getAuthManager();
                    SignInTracker signInTracker = authManager.options;
                    // The tracker holder goes into the static slot before the enabled check, so it
                    // is set even when authManager.enabled is false.
                    ClientSession2.keyStore = trackerHolder;
                    // When enabled, one sign-in is recorded in this order: start, an event to the
                    // held tracker, record, recordMode, finish. All of these share one tracking
                    // id.
                    if (authManager.enabled) {
                        String trackingId = ArgUtil.createTrackingId();
                        SignInMode signInMode = SignInMode.AUTOMATIC;
                        signInTracker.start(signInMode);
                        MultiTypeHolder3 multiTypeHolder3 = ClientSession2.keyStore;
                        // The static holder is read back rather than using echoTracker directly;
                        // its first slot holds the tracker stored just above.
                        if (multiTypeHolder3 != null) {
                            EchoTracker heldTracker = (EchoTracker) multiTypeHolder3.first;
                            HashMap attributes = new HashMap();
                            attributes.put("is_background", String.valueOf(true));
                            heldTracker.trackEvent("signing-in", "auto-signin-success", kotlin.collections.MapsKt.toMap(attributes));
                        }
                        AuthAction authAction = AuthAction.SIGN_IN;
                        signInTracker.record(authAction, trackingId);
                        SignInTracker.recordMode(signInTracker, signInMode, trackingId);
                        signInTracker.finish(signInMode, trackingId, authAction);
                    }
                } else {
                    // Without auth, the tracker is built from a null identity and no sign-in is
                    // recorded.
                    echoTracker = serviceHelper.buildAdConfig(null);
                }
                // Both paths apply the same category, content type, foreground call and enable
                // before the tracker is returned as the result.
                echoTracker.setCategory("sport");
                echoTracker.setContentType(ContentType.SPORT);
                echoTracker.onForeground(null);
                echoTracker.enable();
                return echoTracker;
            default:
                // receiver here is the scope that create stored.
                CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                UtilityFunctions.throwIfFailed(result);
                RequestCreator imageRequest = Picasso.get().load((String) token);
                long nanoTime = System.nanoTime();
                // The bitmap decode is only allowed off the main thread; RequestCreator.get() itself
                // throws for a deferred (fit) request ("Fit cannot be used with get.").
                if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                    try {
                        Bitmap bitmap;
                        // get() decodes synchronously on this thread and declares IOException,
                        // which is rethrown as an unchecked exception.
                        bitmap = imageRequest.get();
                        CoroutineContext context = (CoroutineContext) ((FollowBatchSender) config).service;
                        // The bitmap is delivered by launching a new coroutine in the stored
                        // scope, on the context taken from config's service field.
                        UtilityHelpers.startCoroutineWithDefaults(coroutineScope2, context, null, new FlowFilter((ImageCallback) callback, bitmap, null, (byte) 27), 2);
                        unit = Unit.INSTANCE;
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                } else {
                    // On the main thread no request is made; the call is refused through
                    // Preconditions2.throwIllegalState, and unit stays null if that returns.
                    Preconditions2.throwIllegalState("Method call should not happen from the main thread.");
                }
                return unit;
        }
    }

    /**
     * Mode 1 constructor: token holds authConfig and config holds statsConfig, which is the
     * reverse of the parameter order.
     */
    public SuspendTask2(AesMediaHelper aesMediaHelper, AuthConfig authConfig, StatsConfig statsConfig, AppBootstrapArgs appBootstrapArgs, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.receiver = aesMediaHelper;
        this.config = statsConfig;
        this.token = authConfig;
        this.callback = appBootstrapArgs;
    }

    /**
     * Generic constructor that create uses for the image mode; receiver stays null until create
     * sets it.
     */
    public SuspendTask2(Object token, Object config, Object callback, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.token = token;
        this.config = config;
        this.callback = callback;
    }
}

package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
/**
 * Session state; the last instance built is kept in the static instance field.
 */
public final class ClientSession2 {
    public static AnalyticsHolder2 analytics;
    public static MultiTypeHolder3 keyStore;
    public static StoreHolder storeHolder;
    public static ServiceLocator serviceLocator;
    /** The cookie store of the session (SuspendTask2 reads it while building the tracker); what sets it is not shown. */
    public static CookieManagerWrapper repository;
    public static ClientSession2 instance;
    public static final MutableStateFlow mutableFlag;
    public static final StateFlow ready;
    public static final ObservableValue flagValue;
    public final AuthSession authSession;
    /** The session's store as the auth toolkit's users read it (SuspendTask2: getAuthManager().database): the authSession under another name. */
    public final AuthSession database;
    public final ContentClient contentClient;
    public final ConfigResolver configResolver;
    public final Logger3 logger;
    public final ApplicationState applicationState;
    public final TokenStore tokenStore;
    public final boolean enabled;
    public final AuthFlowTracker authFlowTracker;
    /** The sign-in tracker of the session (SuspendTask2 tracks a sign-in through it); what sets it is not shown. */
    public SignInTracker options;

    static {
        Boolean bool = Boolean.FALSE;
        // mutableFlag and flagValue both start false, and ready gives read-only access to
        // mutableFlag.
        mutableFlag = StateFlowKt.MutableStateFlow(bool);
        ready = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableFlag);
        flagValue = new ObservableValue(bool);
    }

    public ClientSession2(AuthSession authSession, ContentClient contentClient, ConfigResolver configResolver,
                          Logger3 logger, ApplicationState applicationState, SpanMatcher spanMatcher, TokenStore tokenStore,
                          boolean z, AuthFlowTracker authFlowTracker, SpanMatcher searchJob,
                          MultiTypeHolder3 multiTypeHolder) {
        this.authSession = authSession;
        this.database = authSession;
        this.contentClient = contentClient;
        this.configResolver = configResolver;
        this.logger = logger;
        this.applicationState = applicationState;
        this.tokenStore = tokenStore;
        this.enabled = z;
        this.authFlowTracker = authFlowTracker;
        // Each construction replaces the shared instance, so only the newest session is reachable
        // through it.
        instance = this;
    }

    /**
     * Starts a sign-in (the side menu's sign-in button; SignInMenuItem): a flow controller made by the
     * toolkit's flow factory with this session's token store, which picks the sign-in screen.
     */
    public final void signIn(Object origin) {
        startFlow(AuthMode.SIGN_IN);
    }

    /** Starts a registration (the side menu's register button), as signIn does. */
    public final void register(Object origin) {
        startFlow(AuthMode.REGISTER);
    }

    private void startFlow(AuthMode mode) {
        AuthFlowFactory factory = AuthToolkitUtils.requireInstance().manager.flowFactory;
        factory.create(AppContextHolder.getApplication(), tokenStore).startSignIn(mode);
    }
}

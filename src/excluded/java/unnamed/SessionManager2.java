package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.quarator.android.sport.SportApplicationImpl;
import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken;

/**
 * One class serving many roles: type picks the role and target holds the object it works on. Each
 * method casts target to its role's type, so calling another role's method throws
 * ClassCastException.
 */
public class SessionManager2 implements ControlListener, LoaderProvider, AssetOpener, DrawerCloser, ResponseCallback, ValueHolder, CallbackTarget, DescriptorBuilder, SubtypeSource, ToggleListener, ResultListener {
    public Object target;
    public final byte type;

    @Override
    public BuiltDescriptor build() {
        return (PassthroughDescriptor) target;
    }

    /**
     * Listeners are copied out before any is cancelled, so the loop does not read queue.items
     * while cancel calls may change it. Any entry left afterwards is reported as a failure.
     */
    public void cancelAll(final CancellationException cancellationException) {
        final ComposerHost queue = (ComposerHost) target;
        final CancellableListener[] array = new CancellableListener[queue.size];
        for (int i2 = 0; i2 < array.length; ++i2) {
            array[i2] = ((s52) queue.items[i2]).b;
        }
        for (final CancellableListener listener : array) {
            listener.cancel(cancellationException);
        }
        if (queue.size == 0) {
            return;
        }
        StateChecks.fail("uncancelled requests present");
    }

    /**
     * Throws NullPointerException when target is null and ClassCastException when it is not
     * Pingable.
     */
    public void ping() {
        ((Pingable) target).getClass();
    }

    @Override
    public ta7 newDecoder(final MultiModeHolder decoderFactory) {
        switch (type) {
            case 6:
                return new AssetPathLoader((AssetManager) target, this, (byte) 0);
            default:
                return new WrappedLoader((Logger5) target, (byte) 1);
        }
    }

    /**
     * State 1 gives a holder that is already true. Otherwise it returns a state that starts at
     * FALSE and is shared with the registered ReadyCallback.
     */
    public glb getRequestFuture() {
        final LoadStateTracker tracker = LoadStateTracker.get();
        if (tracker.getLoadState() == 1) {
            return new BooleanValueHolder(true);
        }
        final vd8 mutableStateOf = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        tracker.registerCallback(new ReadyCallback(mutableStateOf, this));
        return mutableStateOf;
    }

    public StyleOptions getConfig() {
        return (StyleOptions) ((t79) target).d;
    }

    public void updateTimeout() {
        final TimedTask task = (TimedTask) target;
        long l;
        // hasValue and value are read under the same lock so they match. With no value, the
        // timestamp becomes -9223372036854775807, which is Long.MIN_VALUE + 1.
        synchronized (GlobalClock.LOCK) {
            l = GlobalClock.hasValue ? GlobalClock.value : -9223372036854775807L;
        }
        task.timestamp = l;
        task.update(true);
    }

    /**
     * Each pending continuation resumes with Unit in index order; the queue is cleared only after
     * all of them.
     */
    public void resumeAll() {
        final ComposerHost queue = (ComposerHost) target;
        final kotlin.ranges.IntProgression range = RangeUtils.range(0, queue.size);
        int index = range.getFirst();
        final int last = range.getLast();
        if (index <= last) {
            while (true) {
                final Listener continuation = ((s52) queue.items[index]).b;
                final ResultCompanion companion = SuccessResult2.Companion;
                continuation.resumeWith(Unit.INSTANCE);
                if (index == last) {
                    break;
                }
                index++;
            }
        }
        queue.clear();
    }

    public void showSnackbar(final String text, final boolean indefinite) {
        // A null text throws NullPointerException before anything is shown.
        text.getClass();
        // Duration code is 0 by default and -2 when indefinite.
        int duration = 0;
        if (indefinite) {
            duration = -2;
        }
        final Activity activity = ((ActivityHolder) target).getActivity();
        // Nothing is shown if the activity is gone or has no content view.
        if (activity != null) {
            final View viewById = activity.findViewById(R.id.content);
            if (viewById != null) {
                cab.h(viewById, text, duration).j();
            }
        }
    }

    public boolean isTokenValid() {
        // A missing result or missing token counts as invalid.
        final TokenResult result = (TokenResult) ((ChannelHolder) target).fetchResult().getValue();
        AccessToken value;
        if (result != null) {
            value = result.accessToken;
        } else {
            value = null;
        }
        if (value != null) {
            final long expiryTime = value.getExpiryTime();
            // Valid when it never expires or more than ten minutes remain.
            if (expiryTime == 0L || expiryTime - System.currentTimeMillis() > 600000L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Holds both this object's monitor and storage.lock, so the clear cannot overlap other users
     * of that lock. apply() writes to disk asynchronously.
     */
    public synchronized void clearPreferences() {
        final SignInStorage storage = (SignInStorage) target;
        final ReentrantLock lock = storage.lock;
        lock.lock();
        try {
            storage.prefs.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }

    /**
     * These builder setters record nothing. They return this for chaining, and some only reject a
     * null argument.
     */
    @Override
    public DescriptorBuilder setList(final List list) {
        list.getClass();
        return this;
    }

    @Override
    public DescriptorBuilder setFlags(final int n) {
        // A zero value throws NullPointerException.
        if (n == 0) {
            throw null;
        }
        return this;
    }

    @Override
    public boolean closeDrawer(final View view) {
        final DrawerLayout drawerLayout = (DrawerLayout) target;
        // Returns true only when it has closed the drawer; otherwise the view is left unchanged.
        if (drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            drawerLayout.closeDrawer(view);
            return true;
        }
        return false;
    }

    @Override
    public DescriptorBuilder setRequest(final RequestSpec request) {
        return this;
    }

    /**
     * Keeps only supertypes whose declaration resolves to a ClassDescriptor2, in the same order.
     * The mapper's result replaces a candidate unless it is null.
     */
    @Override
    public Iterable collectSubtypes(final Object o) {
        final DescriptorMapper mapper = (DescriptorMapper) target;
        final Collection collection = ((ClassDescriptor2) o).getTypeInfo().getSupertypes();
        collection.getClass();
        final ArrayList list = new ArrayList();
        final Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            final el1 declaration = ((ExpressionContext) iterator.next()).getHead().getDeclaration();
            el1 original;
            if (declaration != null) {
                original = declaration.c();
            } else {
                original = null;
            }
            ClassDescriptor2 candidate;
            if (original instanceof ClassDescriptor2) {
                candidate = (ClassDescriptor2) original;
            } else {
                candidate = null;
            }
            if (candidate == null) {
                continue;
            }
            ClassDescriptor2 mapped;
            if ((mapped = mapper.map(candidate)) == null) {
                mapped = candidate;
            }
            if (mapped == null) {
                continue;
            }
            list.add(mapped);
        }
        return list;
    }

    @Override
    public DescriptorBuilder setFallback() {
        return this;
    }

    @Override
    public DescriptorBuilder setDefaults() {
        return this;
    }

    @Override
    public Object getTaggedHolder() {
        return new TaggedHolder3((Context) ((ContextRef) target).value, new hs7((byte) 25), new OverlayIntentLauncher((byte) 23), (byte) 4);
    }

    @Override
    public DescriptorBuilder setHeaders() {
        return this;
    }

    @Override
    public DescriptorBuilder setCollection(final Collection2 collection2) {
        collection2.getClass();
        return this;
    }

    @Override
    public DescriptorBuilder setAnalytics(final AnalyticsHolder analyticsHolder) {
        analyticsHolder.getClass();
        return this;
    }

    @Override
    public DescriptorBuilder setHandle(final HandleSpec handle) {
        handle.getClass();
        return this;
    }

    @Override
    public DescriptorBuilder setSynthesized() {
        return this;
    }

    @Override
    public void setVisibility(final int n) {
    }

    @Override
    public DescriptorBuilder setModifier(final ka7 modifier) {
        return this;
    }

    @Override
    public DescriptorBuilder setCallback(final ExpressionContext expressionContext) {
        expressionContext.getClass();
        return this;
    }

    @Override
    public DescriptorBuilder setHidden() {
        return this;
    }

    @Override
    public AssetFetchHandle openAsset(final AssetManager assetManager, final String s) {
        return new AssetStreamHandle(assetManager, s, (byte) 0);
    }

    @Override
    public DescriptorBuilder setKind(final KindSpec kind) {
        return this;
    }

    /**
     * Always resumes the listener with a failure. No response, or a body that is not JSON, gives
     * SERVER_ERROR with code 118.
     */
    @Override
    public void onErrorResponse(final RequestError requestError) {
        SignInError error;
        final RawResponse response = requestError.response;
        if (response == null) {
            error = new SignInError(ErrorType.SERVER_ERROR, null, 118);
        } else {
            final int status = response.statusCode;
            final byte[] data = response.data;
            // A null body throws NullPointerException.
            data.getClass();
            final String s = new String(data, Charsets.UTF_8);
            try {
                // A 400 body goes to jm9.u. Other statuses use the JSON "message" field, which is
                // empty when that field is absent.
                if (status == 400) {
                    error = jm9.u(s);
                } else {
                    final ErrorType errorType;
                    if (status == 401) {
                        errorType = ErrorType.AUTHENTICATION_ERROR;
                    } else if (status == 403) {
                        errorType = ErrorType.ACCOUNT_LOCKED_ERROR;
                    } else if (status == 404) {
                        errorType = ErrorType.USER_NOT_FOUND_ERROR;
                    } else if (status == 500) {
                        errorType = ErrorType.SERVER_ERROR;
                    } else {
                        errorType = ErrorType.FAILURE_WITH_ERROR_MESSAGE;
                    }
                    error = new SignInError(errorType, new JSONObject(s).optString("message"), 102);
                }
            }
            catch (JSONException ex) {
                error = new SignInError(ErrorType.SERVER_ERROR, null, 118);
            }
        }
        final Listener listener = (Listener) target;
        final ResultCompanion companion = SuccessResult2.Companion;
        listener.resumeWith(new SuccessResult2(new FailureResult(new SignInFailure(error))));
    }

    @Override
    public String toString() {
        switch (type) {
            case 26:
                final DelegatingNode node = (DelegatingNode) target;
                // Type 26 prints the node followed by the keys of its entries map.
                return node + ": " + ((Map) DelegateAccess.getValue(node.entries, DelegatingNode.PROPERTIES[0])).keySet();
            default:
                return super.toString();
        }
    }

    @Override
    public DescriptorBuilder setIdentifier(final ij7 identifier) {
        return this;
    }

    @Override
    public void setMode(final int n) {
    }

    @Override
    public void onResult(final CallResult result) {
        ((Function1) target).invoke(result);
    }

    @Override
    public void setProgress(final int n, final float n2) {
    }

    /**
     * Completion is signalled by invoking the function with null.
     */
    @Override
    public void onComplete() {
        ((Function1) target).invoke(null);
    }

    @Override
    public DescriptorBuilder setRetained() {
        return this;
    }

    public SessionManager2(final Object target, final byte type) {
        this.type = type;
        this.target = target;
    }

    /**
     * owner is ignored; only the listener is kept.
     */
    public SessionManager2(CallOwner owner, Listener listener) {
        this.type = 8;
        this.target = listener;
    }

    /**
     * The store is wrapped in a ChannelHolder, which isTokenValid reads.
     */
    public SessionManager2(TokenStore store) {
        this.type = 2;
        final ChannelHolder holder = new ChannelHolder(store);
        this.target = holder;
    }

    public SessionManager2(SportApplicationImpl app) {
        super();
        this.type = 19;
        this.target = new ComponentHub(app);
    }

    /**
     * Case 17 and any type with no matching case leave target null. Case 9 creates the queue that
     * cancelAll and resumeAll use.
     */
    public SessionManager2(final byte type) {
        this.type = type;
        switch (type) {
            default: {
                // Prefer the descriptor-based factory when it is on the classpath.
                MessageInfoSource source;
                try {
                    source = (MessageInfoSource) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", (Class[]) new Class[0]).invoke(null, new Object[0]);
                }
                catch (Exception ex) {
                    // Any reflection failure, such as a missing class or method or an invocation
                    // error, falls back to emptyFactory.
                    source = emptyFactory;
                }
                final CompositeSchemaFactory target = new CompositeSchemaFactory(new MessageInfoSource[] {InfoFactoryStub.DEFAULT, source});
                final Charset charset = ProtoCharsets.CHARSET;
                this.target = target;
                break;
            }
            case 10: {
                this.target = new StateTable((byte) 0);
                break;
            }
            case 15: {
                this.target = new Logger5((byte) 7);
                break;
            }
            case 9: {
                final s52[] array = new s52[16];
                this.target = new ComposerHost(array);
                break;
            }
            case 17: {
                break;
            }
            case 21: {
                this.target = Executors.newSingleThreadExecutor();
                break;
            }
        }
    }

    /**
     * The first call creates the role 0 instance from the application context. Later calls return
     * it, whatever context they pass.
     */
    public static SessionManager2 getInstance(final Context context) {
        synchronized (SessionManager2.class) {
            final Context applicationContext = context.getApplicationContext();
            synchronized (SessionManager2.class) {
                SessionManager2 sessionManager;
                if ((sessionManager = SessionManager2.instance) == null) {
                    sessionManager = new SessionManager2(applicationContext, (byte)0);
                    SessionManager2.instance = sessionManager;
                }
                return sessionManager;
            }
        }
    }

    public SessionManager2(Context context, byte type) {
        this.type = type;
        switch (type) {
            case 24: {
                this.target = new ContextBackedStore(context, (byte) 3);
                break;
            }
            case 7: {
                // "audio" is the Context.AUDIO_SERVICE name.
                final Object systemService = context.getSystemService("audio");
                this.target = (AudioManager) systemService;
                break;
            }
            default: {
                SignInStorage storage = SignInStorage.getInstance(context);
                this.target = storage;
                // Storage is prepared before any value is read.
                storage.prepare();
                String googleSignInAccount = storage.getValue("defaultGoogleSignInAccount");

                // Stored options are read only when a default account name is present. Their key
                // is built from that account.
                if (!TextUtils.isEmpty(googleSignInAccount)) {
                    String optionsJson = storage.getValue(SignInStorage.keyFor("googleSignInOptions", googleSignInAccount));
                    if (optionsJson != null) {
                        try {
                            // The parsed options are discarded; only the parse runs.
                            GoogleSignInOptions.zaa(optionsJson);
                        }
                        catch (JSONException ex) {
                            // Malformed stored options are ignored.
                        }
                    }
                }
                break;
            }
        }
    }

    public static final InfoFactoryStub emptyFactory = new InfoFactoryStub((byte) 1);

    /**
     * getInstance reads and writes this under the class lock.
     */
    public static SessionManager2 instance;
}

// Library-copy roles of unnamed.SessionManager2, set aside from it; not built.
// Library: kotlin-reflect (descriptor copy builder, supertype collection), Compose foundation bring-into-view request queue and ui-text emoji load state, Glide asset loaders, Play services auth sign-in storage, androidx.drawerlayout, Google datatransport.

package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import android.content.res.AssetManager;
import androidx.drawerlayout.widget.DrawerLayout;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;

// type 20: copy of a kotlin-reflect FunctionDescriptor CopyBuilder whose setters record nothing (build returns the target); created by PassthroughDescriptor (kotlin-reflect copy)
    @Override
    public BuiltDescriptor build() {
        return (PassthroughDescriptor) target;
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
    public DescriptorBuilder setRequest(final RequestSpec request) {
        return this;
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
    public DescriptorBuilder setKind(final KindSpec kind) {
        return this;
    }

    @Override
    public DescriptorBuilder setIdentifier(final ij7 identifier) {
        return this;
    }

    @Override
    public DescriptorBuilder setRetained() {
        return this;
    }


// copy of kotlin-reflect supertype collection (getSupertypes mapped to class descriptors)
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


// type 9: copy of androidx.compose.foundation BringIntoViewRequestPriorityQueue (cancelAndRemoveAll, resumeAndRemoveAll: "uncancelled requests present"); created by DragScrollController (Compose copy)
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

            case 9: {
                final s52[] array = new s52[16];
                this.target = new ComposerHost(array);
                break;
            }

// types 6, default: copies of com.bumptech.glide.load.model.AssetUriLoader factories (newDecoder/openAsset)
    @Override
    public ta7 newDecoder(final MultiModeHolder decoderFactory) {
        switch (type) {
            case 6:
                return new AssetPathLoader((AssetManager) target, this, (byte) 0);
            default:
                return new WrappedLoader((Logger5) target, (byte) 1);
        }
    }

    @Override
    public AssetFetchHandle openAsset(final AssetManager assetManager, final String s) {
        return new AssetStreamHandle(assetManager, s, (byte) 0);
    }


// copy of androidx.compose.ui.text.EmojiCompatStatus DefaultImpl.getFontLoaded (mutableStateOf(false) + init callback)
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


// copy of com.google.android.gms.auth.api.signin.internal.Storage (getInstance, clear)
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

    /**
     * getInstance reads and writes this under the class lock.
     */
    public static SessionManager2 instance;

// copy of the androidx.drawerlayout.widget.DrawerLayout close-drawer accessibility action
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


// type 13: copy of a Google datatransport Dagger provider (creation-context factory); created by ResourceFileDescriptorFactory (datatransport copy)
    @Override
    public Object getTaggedHolder() {
        return new TaggedHolder3((Context) ((ContextRef) target).value, new hs7((byte) 25), new OverlayIntentLauncher((byte) 23), (byte) 4);
    }

// constructor SessionManager2(byte), default branch, with the emptyFactory field it reads: copy of com.google.protobuf.ManifestSchemaFactory's
// message-info factory (CompositeMessageInfoFactory over GeneratedMessageInfoFactory and DescriptorMessageInfoFactory); no app
// code builds it (CompositeSchemaFactory, the composite it builds, is the protobuf copy set out of the build)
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

    public static final InfoFactoryStub emptyFactory = new InfoFactoryStub((byte) 1);

// constructor SessionManager2(Context, byte), default branch: copy of com.google.android.gms.auth.api.signin.internal.Storage's
// restore of the stored default account and its sign-in options (the Storage copy above)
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

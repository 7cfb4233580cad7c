/*
 * Creates compositions for an owner view and disposes them under one shared lock, choosing a
 * backend by platform level. On API 29 and later it prepares the view and uses Api29Backend. Below
 * that it tries LegacyBackend, and once that throws it uses a ContainerBackend that draws into a
 * child LayerContainerView added to the owner when first needed. The constructor registers the
 * configuration callbacks with the application context if the owner is already attached, then
 * installs an attach-state listener that receives this strategy.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * Creates and disposes compositions for a {@link OwnerView}.
 */
public final class ComposeViewStrategy implements CompositionStrategy {

    /**
     * The {@link OwnerView} this strategy is associated with.
     */
    public final OwnerView owner;

    /**
     * Registered with the application context while the owner is attached.
     */
    public final ConfigurationCallbacks callbacks;

    /**
     * Guards creating and disposing compositions.
     */
    public final Object lock;

    /**
     * Tracks if {@link #callbacks} has been registered.
     */
    public boolean attached;

    /**
     * Cleared once creating a {@link LegacyBackend} has failed.
     */
    public static boolean useNativeComposer = true;

    /**
     * The lazily created child view that hosts container-backed compositions.
     */
    public LayerContainerView containerView;

    public ComposeViewStrategy(OwnerView owner) {
        this.owner = owner;
        this.lock = new Object();
        this.callbacks = new ConfigurationCallbacks();

        // Covers an owner that is already attached when the strategy is built; `attached` records
        // that the callbacks are now registered.
        if (owner.isAttachedToWindow()) {
            Context context = owner.getContext();
            if (!attached) {
                context.getApplicationContext().registerComponentCallbacks(callbacks);
                attached = true;
            }
        }

        owner.addOnAttachStateChangeListener(new AttachStateListener(this, (byte) 0));
    }

    @Override
    public final void dispose(ManagedComposition composition) {
        synchronized (lock) {
            // The disposed flag makes dispose idempotent, so onDisposed runs at most once per
            // composition even if dispose is called again.
            if (!composition.disposed) {
                composition.disposed = true;
                composition.onDisposed();
            }
        }
    }

    @Override
    public final ManagedComposition createComposition() {
        // Holding the same lock as dispose means a composition cannot be created while another is
        // being disposed, and the static fallback flag and containerView are only changed under
        // it.
        synchronized (lock) {
            OwnerView view = this.owner;

            if (Build.VERSION.SDK_INT >= 29) {
                Api29Helpers.prepare(view);
            }

            CompositionBackend res;

            if (Build.VERSION.SDK_INT >= 29) {
                res = new Api29Backend();
            } else if (useNativeComposer) {
                try {
                    res = new LegacyBackend(
                        this.owner,
                        new CanvasHolder(),
                        new DrawScopeHolder()
                    );
                } catch (Throwable t) {
                    // The flag is static, so after one failure every later composition in the
                    // process, from any strategy, skips the LegacyBackend attempt.
                    useNativeComposer = false;
                    res = new ContainerBackend(
                        ensureContainerView(this.owner)
                    );
                }
            } else {
                res = new ContainerBackend(
                    ensureContainerView(this.owner)
                );
            }

            return new ManagedComposition(res);
        }
    }

    /**
     * Creates the child only once and returns the same view afterwards. It is appended as the
     * owner's last child with clipping turned off, so content drawn outside its bounds is not cut.
     */
    public final LayerContainer ensureContainerView(OwnerView view) {
        if (containerView == null) {
            Context context = view.getContext();
            LayerContainerView child = new LayerContainerView(context);
            child.setClipChildren(false);
            child.setClipToPadding(false);
            child.setTag(R.id.compose_view_saveable_id_tag, true);
            view.addView(child, -1);
            containerView = child;
            return child;
        }
        return containerView;
    }
}

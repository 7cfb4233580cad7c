/*
 * Finds the ViewOwner for the current composition in three stages, each tried only when the
 * previous one found nothing. First it reads the LOCAL_OWNER composition local. Next it walks up
 * the view tree from the composition's view, looking for a ViewOwner stored as a view tag. Last it
 * follows the composition's context through its ContextWrapper base contexts. Each stage is
 * wrapped in a replace group with its own key, so the composer's group structure follows whichever
 * branch was taken.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

public abstract class LocalOwnerResolver {
    /**
     * Composition local read first; its default comes from a LocalDefaultFactory built with tag 4.
     */
    public static final LazyFunction LOCAL_OWNER;

    static {
        LocalDefaultFactory callback = new LocalDefaultFactory((byte) 4);
        LOCAL_OWNER = new LazyFunction(callback, (byte) 0);
    }

    // Looks up the owner in the composition, then on the view tree, then along the context chain.
    public static ViewOwner resolveOwner(Composer composer) {
        ViewOwner owner;
        owner = (ViewOwner) composer.consume(LOCAL_OWNER);
        Context context = null;
        if (owner == null) {
            composer.startReplaceGroup(1208426157);
            View view = (View) composer.consume(CompositionLocals.localView);
            // Throws NullPointerException if the composition supplies no view, so the null check
            // inside the loop only ends the walk after climbing past the root.
            view.getClass();
            while (true) {
                if (view == null) {
                    owner = null;
                    break;
                }
                Object tag = view.getTag(R.id.inspection_slot_table_set);
                if (tag instanceof ViewOwner) {
                    owner = (ViewOwner) tag;
                } else {
                    owner = null;
                }
                if (owner != null) {
                    break;
                }
                // The walk stops when the parent is not itself a View, which ends the search with
                // a null owner.
                ViewParent viewParent = NotificationToggleUtils.getViewParent(view);
                if (viewParent instanceof View) {
                    view = (View) viewParent;
                } else {
                    view = null;
                }
            }
        } else {
            composer.startReplaceGroup(1208423708);
        }
        composer.endReplaceGroup();
        if (owner == null) {
            composer.startReplaceGroup(1208428160);
            // The loop ends at the first wrapper that is a ViewOwner, or when the context is no
            // longer a ContextWrapper. A context that is not a ContextWrapper is never checked,
            // even if it implements ViewOwner.
            for (Context context2 = (Context) composer.consume(CompositionLocals.localContext);
                    context == null && (context2 instanceof ContextWrapper);
                    context2 = ((ContextWrapper) context2).getBaseContext()) {
                if (context2 instanceof ViewOwner) {
                    context = context2;
                }
            }
            // Stays null when no wrapper in the chain is a ViewOwner, so the method can return
            // null.
            owner = (ViewOwner) context;
            composer.endReplaceGroup();
        } else {
            // An empty group keeps this branch's group structure parallel to the lookup branch
            // above.
            composer.startReplaceGroup(1208423789);
            composer.endReplaceGroup();
        }
        return owner;
    }
}

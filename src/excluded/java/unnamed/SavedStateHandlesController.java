/*
 * Saves and restores the state of saved-state handles, reading restored state from a registry
 * under the key androidx.lifecycle.internal.SavedStateHandlesProvider. restoreState runs once,
 * merging the state already held with the registry's entry. saveState merges that held state with
 * a fresh save of each handle and clears the flag, so the next restoreState reads the registry
 * again. The handles come from a provider that providerLazy builds from the ViewModel owner on
 * first use.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.LazyKt;

public final class SavedStateHandlesController implements CacheEntry {
    /**
     * Set once restoreState has merged the registry state; saveState clears it.
     */
    public boolean hasSaved;
    public Bundle savedState;
    public final CacheHolder registry;
    public final Lazy providerLazy;

    public SavedStateHandlesController(CacheHolder registry, ViewModelOwner viewModelStoreOwner) {
        registry.getClass();
        this.registry = registry;
        this.providerLazy = LazyKt.lazy(new Function0Dispatcher(viewModelStoreOwner, (byte) 6));
    }

    @Override
    public Bundle saveState() {
        EmptyHolder2.shared.getClass();
        int size = 0;
        // A zero-length pair array gives toBundle no entries, so the result's content comes only
        // from the merges below.
        Pair[] pairs = new Pair[size];
        Bundle bundle = ComposeUtils7.toBundle(Arrays.copyOf(pairs, size));
        Bundle saved = this.savedState;
        // Held state goes in first, so a handle saved below under the same key replaces it.
        if (saved != null) {
            bundle.putAll(saved);
        }

        for (Map.Entry entry : (Set<Map.Entry>) ((HandlesProvider) this.providerLazy.getValue()).handles.entrySet()) {
            String key = (String) entry.getKey();
            Bundle handleBundle = ((StateProvider) ((HandleEntry) entry.getValue()).handle.provider).save();
            // A handle with nothing to save adds no entry, and any held entry under that key
            // stays.
            if (!handleBundle.isEmpty()) {
                key.getClass();
                bundle.putBundle(key, handleBundle);
            }
        }

        this.hasSaved = false;
        return bundle;
    }

    public void restoreState() {
        // The guard makes repeated calls between saves take from the registry only once.
        if (!this.hasSaved) {
            Bundle restored = this.registry.take("androidx.lifecycle.internal.SavedStateHandlesProvider");
            EmptyHolder2.shared.getClass();
            int size = 0;
            Pair[] pairs = new Pair[size];
            Bundle bundle = ComposeUtils7.toBundle(Arrays.copyOf(pairs, size));
            Bundle saved = this.savedState;
            if (saved != null) {
                bundle.putAll(saved);
            }
            // Registry state is merged after held state, so the registry's value wins when both
            // have the same key.
            if (restored != null) {
                bundle.putAll(restored);
            }
            this.savedState = bundle;
            this.hasSaved = true;
            // Reading the lazy value creates the handles provider if it does not exist yet.
            HandlesProvider provider = (HandlesProvider) this.providerLazy.getValue();
        }
    }
}

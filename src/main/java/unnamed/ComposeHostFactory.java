package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.reflect.KClass;

/**
 * lifecycle-viewmodel-compose's viewModel() under the holder name the app's compiled composables
 * call it by (ComposeUtilsKt.ViewabilityCheckHost): the view model of the type from the owner's
 * store, made by the factory with the extras when the store has none yet (no key).
 */
public final class ComposeHostFactory {
    private ComposeHostFactory() {
    }

    public static <VM extends ViewModel> VM viewModel(KClass<VM> type, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
                                                     CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(type, owner, null, factory, extras, composer, 0, 0);
    }
}

package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

/**
 * koin-androidx-compose's koinViewModel, inlined in the search screen: the view model of [type] in
 * the owner's store, made (once per store) by the application's own view-model factory (the scope
 * KoinScopes.current returns).
 */
public final class ViewModelResolver {
    private ViewModelResolver() {
    }

    public static ViewModel resolve(KClass type, ViewModelStore store, CreationExtras extras, SportApplication scope) {
        return new ViewModelProvider(store, scope.getViewModelFactory(), extras).get((KClass<ViewModel>) type);
    }

    /** foundation-layout's Modifier.offset { .. }: the search bar drawn at the offset its scroll state gives. */
    public static androidx.compose.ui.Modifier chainModifier(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 offset) {
        return androidx.compose.foundation.layout.OffsetKt.offset(modifier, offset);
    }
}

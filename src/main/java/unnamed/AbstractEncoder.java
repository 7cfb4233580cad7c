package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The static helpers the app's compiled composables and its property-list binder call under this
 * name (the excluded AbstractEncoder.kt is a copy of kotlinx.serialization's AbstractEncoder and
 * stays out): Compose runtime's effects in their compiled call form (DECISIONS item 1), and the
 * collection a collection field is filled into.
 */
public final class AbstractEncoder {
    private AbstractEncoder() {
    }

    /** The composition's coroutine scope (what rememberCoroutineScope remembers). */
    public static CoroutineScope rememberScope(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launchedEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void rememberScopedEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void rememberScopedEffectPair(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** DisposableEffect keyed on key. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void rememberLambda(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** DisposableEffect keyed on key (the short name ComposeLambda4 calls). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void J(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /**
     * A new, empty collection for a collection field of a bound class (ComponentHub's property-list
     * binder fills it): the field's own class when it can be made, else a set for a Set field and a
     * list for any other.
     */
    @SuppressWarnings("rawtypes")
    public static Collection createCollection(Field field) throws ReflectiveOperationException {
        Class<?> type = field.getType();
        if (!type.isInterface() && !Modifier.isAbstract(type.getModifiers())) {
            return (Collection) type.getDeclaredConstructor().newInstance();
        }
        if (Set.class.isAssignableFrom(type)) {
            return new LinkedHashSet();
        }
        return new ArrayList();
    }

    /**
     * The context menu's anchor box modifier with the app's default padding around it
     * (ComposeUtilsKt.showContextMenu). The padding's size is not shown: 8 dp, the plainest value that
     * keeps the anchor clear of its neighbours (DECISIONS 6). Written by part 3.
     */
    public static androidx.compose.ui.Modifier withDefaultPadding(androidx.compose.ui.Modifier modifier) {
        return Paddings.padding(modifier, 8.0f);
    }
}

package unnamed

import androidx.compose.ui.materialize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as UiModifier
import android.opengl.EGL14
import android.opengl.GLES20
import android.opengl.GLU
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.AbstractCollection
import java.util.TreeSet
import kotlin.reflect.KTypeProjection
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder

// The first commit's merged AbstractEncoder: a copy of kotlinx.serialization's AbstractEncoder whose companion holds
// statics of other roles. Its members the build needs stand here, with the written members below that its callers
// name (Compose runtime's effects, the collection field binder's createCollection, withDefaultPadding); its library
// copies, the encoder's own members among them, are set aside in AbstractEncoder.library.kt, its app composables and
// the helpers whose types no file declares, which nothing calls, in AbstractEncoder.roles.kt (src/excluded/java/unnamed).

/**
 * Base encoder that forwards every value to [encodeValue], which rejects it unless overridden.
 * The companion object holds shared static helpers.
 */
abstract class AbstractEncoder : Encoder, CompositeEncoder {

    companion object {
        @JvmField
        val flags = BooleanArray(3)

        @JvmStatic
        fun hasFlags(value: Int, flags: Int): Boolean {
            // Every bit in flags must be set in value, so flags 0 always returns true. Example:
            // value 0b1011 with flags 0b0011 is true, and with 0b0110 it is false.
            return (value and flags) == flags
        }

        /** Instantiates a collection for the field, picking a concrete type when the declared one is abstract. */
        @JvmStatic
        @Throws(IllegalAccessException::class, InstantiationException::class, UnsupportedFieldTypeException::class)
        fun createCollectionFor(field: Field): Collection<*> {
            var type: Class<*> = field.type
            val modifiers = type.modifiers
            // An abstract or interface type gets the first of ArrayList, HashSet and TreeSet that
            // it accepts. List and Collection get ArrayList, Set gets HashSet, and SortedSet gets
            // TreeSet; Queue matches none and throws.
            if (Modifier.isAbstract(modifiers) || Modifier.isInterface(modifiers)) {
                val declaredType: Class<*> = field.type
                type = ArrayList::class.java
                if (!declaredType.isAssignableFrom(ArrayList::class.java)) {
                    type = HashSet::class.java
                    if (!declaredType.isAssignableFrom(HashSet::class.java)) {
                        type = TreeSet::class.java
                        if (!declaredType.isAssignableFrom(TreeSet::class.java)) {
                            declaredType.toString()
                            throw UnsupportedFieldTypeException()
                        }
                    }
                }
            }
            // A concrete field type must itself be a Collection. newInstance then needs an
            // accessible no-argument constructor.
            if (!Collection::class.java.isAssignableFrom(type)) {
                type.toString()
                throw UnsupportedFieldTypeException()
            }
            return type.newInstance() as Collection<*>
        }
        // Written: the members the first commit's callers name under this class that it holds only as library
        // copies (Compose runtime's effects, set aside in AbstractEncoder.library.kt) or not at all. The effects hand
        // on to the library through ComposeEffects (their compiled call form); createCollection is createCollectionFor.

        /** The composition's coroutine scope (what rememberCoroutineScope remembers). */
        @JvmStatic
        fun rememberScope(context: kotlin.coroutines.CoroutineContext, composer: Composer): kotlinx.coroutines.CoroutineScope =
            ComposeEffects.e0(context, composer)

        /** LaunchedEffect keyed on key. */
        @JvmStatic
        fun launchedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) = ComposeEffects.O(composer, key, block)

        /** LaunchedEffect keyed on key (the name the view models' composables call). */
        @JvmStatic
        fun rememberScopedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) = ComposeEffects.O(composer, key, block)

        /** LaunchedEffect keyed on key1 and key2. */
        @JvmStatic
        fun rememberScopedEffectPair(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) =
            ComposeEffects.P(key1, key2, block, composer)

        /** DisposableEffect keyed on key. */
        @JvmStatic
        fun rememberLambda(key: Any?, effect: Function1<*, *>, composer: Composer) = ComposeEffects.J(key, effect, composer)

        /** DisposableEffect keyed on key (the short name ComposeLambda4 calls). */
        @JvmStatic
        fun J(key: Any?, effect: Function1<*, *>, composer: Composer) = ComposeEffects.J(key, effect, composer)

        /** A new, empty collection for a collection field of a bound class (ComponentHub's property-list binder). */
        @JvmStatic
        fun createCollection(field: Field): Collection<*> = createCollectionFor(field)

        /**
         * The context menu's anchor box modifier with the app's default padding around it
         * (ComposeUtilsKt.showContextMenu). The padding's size is not shown: 8 dp, the plainest value that
         * keeps the anchor clear of its neighbours.
         */
        @JvmStatic
        fun withDefaultPadding(modifier: UiModifier): UiModifier = Paddings.padding(modifier, 8.0f)
    }
}

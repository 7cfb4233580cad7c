package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Compose's modifier materialisation (Composer.materialize) under the name some layouts call. */
object UiUtils {
    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /**
     * The spacing container of an All Sport entry (ComposeUtilsKt.ThemedContent): its content in a box
     * padded by the spacing spec, as ComposeUtils2.ScopedContent draws it (the same call form).
     */
    @JvmStatic
    fun withConfig(config: Modifier3, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) {
        ComposeUtils2.ScopedContent(config, content, composer, changed)
    }
}

/**
 * The account-linking consent screen's header (MultiKindLambda kind 2), in compiled call form: a
 * top app bar whose navigation button reports its tap to [onClose] under its label and runs
 * [onNavigate] (ViewBlocks.linkHeader). Bits 3 and 5 to 8 of [defaults] leave the title, the two
 * colours and the last two slots at their defaults; what the title and the last two slots hold is
 * not shown (the only caller leaves them null).
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun UiUtils.header(
    linked: Boolean,
    onNavigate: Function0<Unit>,
    onClose: Function1<Any?, Unit>,
    title: Any?,
    scrollBehavior: androidx.compose.material3.TopAppBarScrollBehavior?,
    containerColor: Long,
    contentColor: Long,
    actions: Any?,
    insets: Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    LinkHeaders.header(
        linked, onNavigate, onClose, scrollBehavior,
        if (defaults and 32 != 0) 0L else containerColor,
        if (defaults and 64 != 0) 0L else contentColor,
        composer,
    )
}

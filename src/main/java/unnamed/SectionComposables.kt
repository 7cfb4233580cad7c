package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * The heading part of SharedUtils.summaryCard, in the compiled call form the card uses: the title,
 * then the label, description and timestamp each on its own line when present, in the current
 * text style (the original styling of each line is not shown).
 */
object SectionComposables {
    /** Every Text parameter but the text itself takes its default (style from LocalTextStyle). */
    private const val TEXT_DEFAULTS = 131070

    @JvmStatic
    fun header(title: String, label: String?, description: String, timestamp: String?, composer: Composer, changed: Int) {
        composer.startReplaceGroup(1394870528)
        for (line in listOf(title, label, description, timestamp)) {
            if (line != null) {
                TextComposables.text(line, Modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, TEXT_DEFAULTS)
            }
        }
        composer.endReplaceGroup()
    }

    /**
     * Binds a banner's controller to the composition's lifecycle (SharedUtils.bannerHost): while the
     * banner is composed, a controller that observes lifecycles is registered with the lifecycle
     * owner, and removed when the banner leaves. What else the original binding does is not shown.
     */
    @JvmStatic
    fun bindLifecycle(controller: BannerController, composer: Composer, changed: Int) {
        val owner = composer.consume(LocalLifecycleOwner)
        val effect: (DisposableEffectScope) -> DisposableEffectResult = {
            val observer = controller as? LifecycleObserver
            if (observer != null) owner.lifecycle.addObserver(observer)
            object : DisposableEffectResult {
                override fun dispose() {
                    if (observer != null) owner.lifecycle.removeObserver(observer)
                }
            }
        }
        ComposeEffects.I(owner, controller, effect, composer)
    }
}

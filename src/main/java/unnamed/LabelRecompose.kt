package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda as RestartableComposableLambda
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.ui.Modifier.Companion as EmptyModifier

/** Recomposes MiscUtils4.IconWithLabel with the arguments of its last run (the block of its restart scope). */
class LabelRecompose(
    private val text: String,
    private val icon: String,
    private val modifier: Modifier2,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        MiscUtils4.IconWithLabel(changedFlags, composer, modifier, text, icon)
    }
}

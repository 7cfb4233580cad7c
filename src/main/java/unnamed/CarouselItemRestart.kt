package unnamed


import androidx.compose.runtime.Composer

/** Runs JsonUtils.renderCarouselItem again with the same arguments when its composition scope restarts. */
class CarouselItemRestart(
    private val item: CarouselItem,
    private val i: Int,
    private val i1: Int,
    private val f: Float,
    private val content: CarouselItemContent,
    private val i2: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        JsonUtils.renderCarouselItem(item, i, i1, f, content, composer, ComposeNodeOps.updateChangedFlags(i2 or 1))
    }
}

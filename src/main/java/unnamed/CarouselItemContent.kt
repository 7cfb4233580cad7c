package unnamed

import androidx.compose.runtime.Composer

/** Draws one carousel item inside the box JsonUtils.renderCarouselItem lays out for it (lowered composable form). */
fun interface CarouselItemContent {
    fun render(item: CarouselItem, composer: Composer, changed: Int)
}

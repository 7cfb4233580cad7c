package unnamed

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer

/**
 * A page of the image carousel's pager (JsonUtils.2 renderPager, in compiled form: PagerScope,
 * page, Composer, changed): the page's item drawn by the carousel's item content
 * (renderCarouselItem) with the pager's current page and offset.
 */
class PagerPageLambda(
    private val images: List<*>,
    private val state: PagerState,
    private val content: CarouselItemContent,
    @Suppress("unused") private val kind: Int,
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        JsonUtils.renderCarouselItem(
            images[page] as CarouselItem, state.currentPage, page, state.currentPageOffsetFraction, content, composer, 0,
        )
    }
}

package unnamed

/**
 * A pager's page count (kind 2: JsonUtils' image carousel hands it to rememberPagerState): the
 * number of images, fixed when the lambda is made (the carousel rebuilds it when the count changes).
 */
class PageCountLambda(
    @JvmField val count: Int,
    @JvmField val kind: Int,
) : () -> Int {
    override fun invoke(): Int = count
}

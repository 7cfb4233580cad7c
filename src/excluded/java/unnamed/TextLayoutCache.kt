/*
 * Measures a single-style string into a layout result and reuses earlier results through a cache
 * that is either an LRU map or a single last-key and last-value slot. A hit is reused only while
 * its intrinsics are not stale, and its size is recomputed against the current constraints. A miss
 * builds intrinsics, picks a width, lays out the paragraph and stores the result.
 */
package unnamed

class TextLayoutCache(
    @JvmField val density: DensityInfo,
    @JvmField val resolver: DrawScope,
    @JvmField val layoutDirection: Direction
) {
    @JvmField val cache: PictureInfoBuilder? = PictureInfoBuilder(12)

    fun measureWithCache(
        text: String,
        style: StyleSpec,
        constraints: Long = ConstraintsFactory.create(0, 0, 0, 0, 15)
    ): PlaybackItem {
        val annotated = AnnotatedText(text)
        val placeholders = emptyList<Nothing>()
        val cache = this.cache
        val textLayoutInput = ItemDetails(
            annotated, style, placeholders, Int.MAX_VALUE, true, 1,
            resolver, layoutDirection, density, constraints
        )
        var cached: PlaybackItem? = null
        if (cache != null) {
            val key = LayoutCacheKey(textLayoutInput)
            val lruCache = cache.lruCache
            val candidate: PlaybackItem? = if (lruCache != null) {
                // Without an LRU the cache holds only the most recent entry, matched by key
                // equality.
                lruCache.get(key) as PlaybackItem?
            } else if (cache.lastKey == key) {
                cache.lastValue as PlaybackItem?
            } else {
                null
            }
            // A layout whose intrinsics went stale is measured again.
            if (candidate != null && !candidate.layout.intrinsics.isStale()) {
                cached = candidate
            }
        }
        if (cached != null) {
            val layout = cached.layout
            // Sizes round up, so a width of 10.2 and a height of 5.5 give 11 and 6.
            val width = Math.ceil(layout.width.toDouble()).toFloat().toInt()
            // Packs width into the high 32 bits and height into the low 32 bits.
            val size = ConstraintsFactory.constrain(
                constraints,
                (Math.ceil(layout.height.toDouble()).toFloat().toInt().toLong() and 0xffffffffL) or (width.toLong() shl 32)
            )
            return PlaybackItem(textLayoutInput, layout, size)
        }
        val finalStyle = StateTwentyLayoutHelper.resolveFor(style, layoutDirection)
        val intrinsics = TextIntrinsics(annotated, resolver, density, finalStyle, placeholders, true)
        val minWidth = Constraints3.minWidth(constraints)
        val maxWidth = if (Constraints3.hasBoundedWidth(constraints)) {
            Constraints3.maxWidth(constraints)
        } else {
            // An unbounded max width is treated as Int.MAX_VALUE.
            Int.MAX_VALUE
        }
        // With a range, the intrinsic max width is rounded up and clamped, so min 0, max 100 and
        // intrinsic 140.3 give 100; when both bounds are equal, that fixed width is used.
        val width = if (minWidth != maxWidth) {
            MathUtils.coerceIn(Math.ceil(intrinsics.maxWidth().toDouble()).toFloat().toInt(), minWidth, maxWidth)
        } else {
            maxWidth
        }
        val layoutConstraints = PreviewTheme.makeConstraints(0, width, 0, Constraints3.maxHeight(constraints))
        val layout = ParagraphLayout(intrinsics, layoutConstraints, Int.MAX_VALUE, 1)
        val layoutWidth = Math.ceil(layout.width.toDouble()).toFloat().toInt()
        // Masking the height to 32 bits keeps the sign bits of a negative height out of the width
        // half.
        val size = ConstraintsFactory.constrain(
            constraints,
            (Math.ceil(layout.height.toDouble()).toFloat().toInt().toLong() and 0xffffffffL) or (layoutWidth.toLong() shl 32)
        )
        val result = PlaybackItem(textLayoutInput, layout, size)
        if (cache != null) {
            val lruCache = cache.lruCache
            if (lruCache != null) {
                lruCache.put(LayoutCacheKey(textLayoutInput), result)
                return result
            }
            // The single slot is overwritten, so only the latest measurement is remembered.
            cache.lastKey = LayoutCacheKey(textLayoutInput)
            cache.lastValue = result
        }
        return result
    }
}

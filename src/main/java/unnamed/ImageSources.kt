package unnamed

/**
 * The image source MathUtils2.createImageSource builds for a theme mode from a list of image
 * sources: the first source's URL, then the default (no URL: the theme's own placeholder). Nothing
 * in the tree calls it, so what reads the built source is not shown; it carries the candidates in
 * the order to try them.
 */
object ImageSources {
    /** The candidate standing for the theme's default image. */
    @JvmField
    val DEFAULT: SourceSpec = SourceSpec(null)

    @JvmStatic
    fun builderFor(mode: ThemeMode): SourceBuilder = SourceBuilder(mode)

    @JvmStatic
    fun fromSource(item: SourceItem): SourceSpec = SourceSpec(item.url)
}

/** An entry of the list an image source is built from: the tree's image source value (URL, sizing...). */
typealias SourceItem = ImageSourceValue

/** One candidate of an image source: an image URL, or null for the theme's default image. */
data class SourceSpec(@JvmField val url: String?)

/** Builds the image source of one theme mode. */
class SourceBuilder(@JvmField val mode: ThemeMode) {
    companion object {
        @JvmStatic
        fun build(builder: SourceBuilder, candidates: List<SourceSpec>): ThemedImageSource =
            ThemedImageSource(builder.mode, candidates)
    }
}

/** A built image source: the theme mode and the candidates in the order to try them. */
data class ThemedImageSource(@JvmField val mode: ThemeMode, @JvmField val candidates: List<SourceSpec>)

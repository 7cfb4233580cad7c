package unnamed

/**
 * The spacing of a carousel (JsonUtils.2 renderPager: ModifierExtensions.spacing(modifier,
 * SpacingSpec(8)); the file imports this class under that name, unnamed.SpacingSpec being the date
 * formatter's field spec): a spacing of [value] dp.
 */
class CarouselSpacing(@JvmField val value: Int)

package unnamed

/**
 * The look a group of promo blocks is drawn in (SharedUtils.buildParameterTypes hands it to
 * BlockFactory.group). The caller hands it in; no member of it is read in the tree.
 */
interface PromoTheme

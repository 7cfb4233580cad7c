package unnamed

/**
 * The text alignment a style names (AudioComposeUtils.toAlignmentCode turns it into the case of
 * VariantMappings.alignmentOrder). The codes it gives, 1 to 4, are Compose TextAlign's values
 * Left, Right, Center and Justify; a null or unmapped key gives 1 (Left). The constants' own
 * names are not shown: each takes the name of the alignment its code stands for.
 */
enum class AlignmentKey {
    Left,
    Right,
    Center,
    Justify,
}

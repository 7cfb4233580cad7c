/*
 * Holds the alignment, size function, animation spec and clip flag for a size change, and prints
 * them under the name ChangeSize.
 */
package unnamed

data class ChangeSizeParams(
    val alignment: Alignment,
    val size: (Long) -> IntSize,
    val animationSpec: FiniteAnimationSpec<IntSize>,
    val clip: Boolean
) {
    override fun toString(): String =
        "ChangeSize(alignment=$alignment, size=$size, animationSpec=$animationSpec, clip=$clip)"
}

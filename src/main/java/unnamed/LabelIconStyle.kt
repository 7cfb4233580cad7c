package unnamed

/**
 * The style of the icon-and-text label ComposableLambda3 kind 6 draws: the first style takes the icon
 * R.drawable.ic_label_style_first (2131231284), the second ic_label_style_second (2131231285). What
 * the two styles stand for is not shown. Handed in.
 */
enum class LabelIconStyle {
    First,
    Second,
}

package unnamed

/**
 * What a divider's content lambda is handed (ComposableRoute kind 3 draws a full-width bar of
 * [DividerDimens.thickness] in [color], a packed colour). Only the colour is read.
 */
class DividerScope(@JvmField val color: Long)

package unnamed

/**
 * The title a row's content lambda shows (ComposeLambda4 kind 0: its text [a], centred). Only the
 * text is read.
 */
class TitleLabel(@JvmField val a: String)

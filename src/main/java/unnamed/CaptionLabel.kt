package unnamed

/**
 * The caption a row's content lambda shows (ComposeLambda4 kind 10: its text [a] in the palette's
 * caption colour and the label style). Only the text is read.
 */
class CaptionLabel(@JvmField val a: String)

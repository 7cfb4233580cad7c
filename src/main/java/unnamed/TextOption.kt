package unnamed

/**
 * An option whose label is a string resource (ComposeLambda4 kind 2 shows the string of [i] in a
 * row). Only the resource id is read.
 */
class TextOption(@JvmField val i: Int)

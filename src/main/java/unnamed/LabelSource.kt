package unnamed

/**
 * Gives the label a control is described by when it has none of its own (SwitchFunction12 kind 20:
 * a null description falls back to [defaultLabel]).
 */
class LabelSource(val defaultLabel: String)

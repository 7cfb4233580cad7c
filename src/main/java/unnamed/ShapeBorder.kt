package unnamed

/** The spaced arrangement (SpacedArrangement) under the name some rows construct it by. */
class ShapeBorder(space: Float, rtlMirror: Boolean, alignment: Any?) : SpacedArrangement(space, rtlMirror, alignment)

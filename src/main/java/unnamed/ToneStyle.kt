package unnamed

/** A colour tone (SwitchSupplier2 kind 7 supplies Neutral); the tree names no other value. */
enum class ToneStyle {
    Neutral,
}

package unnamed

/** The group an enum set built by SharedUtils belongs to (createSubtypeDescriptors: PRIMARY, createDescriptorSet: SECONDARY). */
enum class Entries2 {
    PRIMARY,
    SECONDARY,
}

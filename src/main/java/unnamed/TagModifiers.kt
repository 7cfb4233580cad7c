package unnamed

/** Compose's testTag modifier under the name some composables call (Tags). */
typealias TagModifiers = Tags

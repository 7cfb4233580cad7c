package unnamed

/**
 * The colour variant of the sign-in toolkit's theme (ProfileWelcomePickerContent picks Neutral);
 * the code shows no other variant.
 */
enum class PreviewColor {
    Neutral,
}

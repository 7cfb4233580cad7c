package unnamed

/**
 * What the sign-in screen is told to do next (its view model's events): finish after a failed sign-in,
 * or prompt the user to save their credentials for automatic sign-in.
 */
enum class PromptType {
    FINISH_POST_FAILURE,
    SAVE_CREDENTIALS_PROMPT
}

package unnamed

/** The kind of a native sign-in form error: which field failed its validation (the values the form reports). */
enum class SignInErrorType {
    USERNAME_VALIDATION_ERROR,
    PASSWORD_VALIDATION_ERROR,
}

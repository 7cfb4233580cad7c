package unnamed

/** Whether the signed-in identity is the account holder's own (ACCOUNT) or one of its profiles (PROFILE). */
enum class ProfileType {
    ACCOUNT,
    PROFILE
}

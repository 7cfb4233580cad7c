package unnamed

/**
 * The Welredor client's API calls as its API tracker names them (WelredorSdk.close tracks CLOSE).
 * Only CLOSE is shown in the tree.
 */
enum class ApiCall {
    CLOSE,
}

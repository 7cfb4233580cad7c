package unnamed

/**
 * The homepage view model's initial state marker (HomepageViewModel.initialState; nothing reads it
 * in the tree). The first-commit `AesMediaHelper` is a kind-byte class with a companion, another
 * shape under the same name, so HomepageViewModel reads this object through an import alias
 *.
 */
object HomepageInitialState

package unnamed

/**
 * The supertype the first-commit SharedUtils3 names. The tree shows none of its members, so it has none.
 */
interface dx8

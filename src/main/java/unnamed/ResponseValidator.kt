package unnamed

/**
 * What the start-up sets on the fetcher builder as `ResponseValidator(21)`: the first commit's
 * SessionManager2 kind 21, the single-thread executor that ClientFactory (the fetcher builder's
 * first form) gives the client it builds. The builder holds it; what ran on it is not in the tree.
 */
typealias ResponseValidator = SessionManager2

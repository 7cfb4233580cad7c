package unnamed

/** The contract SharedBaseView implements; it declares no member the tree calls. */
interface ViewContract

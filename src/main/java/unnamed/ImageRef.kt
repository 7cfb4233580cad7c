package unnamed

/**
 * An image as UiHelpers.TypedImage shows it: a remote url (RemoteImageRef), a local one by key
 * (LocalImageRef: EmptyImageRef, ResourceImageRef) or none (NoImageRef). TypedImage tells the
 * kinds apart by type; the kinds hold their own values.
 */
interface ImageRef

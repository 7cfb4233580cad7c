package unnamed

/**
 * A list item that may carry a link (ComposeUiHelpers.isLastItemGap: an item with a link never gets
 * a gap after it). What the link is (a URL, a route) is not read: any value.
 */
interface ChipLinkHolder {
    val link: Any?
}

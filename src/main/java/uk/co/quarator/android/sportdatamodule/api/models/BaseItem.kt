package uk.co.quarator.android.sportdatamodule.api.models

/**
 * Base of the page items of this older Moshi model (HeadlineItem, ImageItem, DividerItem...): a
 * page's and a container's items lists hold its subclasses. Subclasses pass nothing or null to
 * the constructor, and nothing reads the value.
 */
abstract class BaseItem(unused: Any? = null)

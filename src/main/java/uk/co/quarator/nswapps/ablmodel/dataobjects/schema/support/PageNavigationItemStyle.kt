package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import kotlinx.serialization.Serializable

/**
 * Identifier for the different page navigation button styles. The app shows each item in the
 * matching navigation style, Regular or Breadcrumb.
 */
@Serializable
enum class PageNavigationItemStyle {
    REGULAR,
    BREADCRUMB;
}

/*
 * Billboard content for a results page: optional title, description, logo and explainer, a list of
 * banners and two optional link buttons; expanded defaults to true.
 */
package unnamed

import unnamed.Explainer2 as Explainer
import unnamed.ImageSourceData as ImageModel
import unnamed.LinkButton2 as LinkButton
import unnamed.UsBannerModel as WatchButton

data class ElectionUSMidterms2026(
    val title: String?,
    val titleAccessibleDescription: String?,
    val logoImage: ImageModel?,
    val banners: List<WatchButton>,
    val liveUpdatesButton: LinkButton?,
    val resultsPageLinkButton: LinkButton?,
    val explainer: Explainer?,
    val expanded: Boolean = true,
) : BillboardContent

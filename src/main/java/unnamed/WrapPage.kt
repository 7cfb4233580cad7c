/*
 * Page content with a title, a description and an optional call to action.
 */
package unnamed

data class WrapPage(
    val title: WrapPageTitle,
    val description: WrapPageDescription,
    val cta: WrapPageCta?
) : PageContent

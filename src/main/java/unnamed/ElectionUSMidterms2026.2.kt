/*
 * Holds the header, banners, buttons, optional explainer and panel state of one Topic2.
 */
package unnamed

import unnamed.Explainer2 as Explainer

data class ElectionUSMidterms20262(
    @JvmField val header: HeaderData,
    @JvmField val banners: ArrayList<*>,
    val buttons: List<*>,
    val explainer: Explainer?,
    val state: PanelState,
) : Topic2

package unnamed

/**
 * banners must be an ArrayList, while buttons accepts any List.
 */
internal data class ElectionUSMidterms2026(
    val headerData: HeaderData,
    val banners: ArrayList<*>,
    val buttons: List<*>,
    val explainer: Explainer?,
    val state: PanelState,
) : Topic2

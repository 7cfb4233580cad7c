package unnamed

/** The click of a named card's inline link (ColorUtils2.CardContent): HandlerTask kind 24, as ListItemRenderer's row link. */
typealias InlineClickHandler = HandlerTask

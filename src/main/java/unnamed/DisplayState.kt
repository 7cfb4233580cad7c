package unnamed

/** How a results panel is shown: the first commit's PanelState, under the name DelegatingAdapter gives it. */
typealias DisplayState = PanelState

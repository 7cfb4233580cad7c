package unnamed

/**
 * PortraitSwipeHint's restart lambda under the name its restart scope builds it by
 * (UiHelpers2: PortraitSwipeHintRestart(1, changed, onClick, modifier)): the first commit's merged ComposeLambda2,
 * whose kind 1 runs PortraitSwipeHint again with the click and the modifier (handed to the scope through
 * RestartScopeUpdates, as its invoke returns Object).
 */
typealias PortraitSwipeHintRestart = ComposeLambda2

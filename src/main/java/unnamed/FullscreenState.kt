package unnamed

/**
 * What a content screen's fullscreen item shows: one of the items TextFieldComposables.contentItem
 * draws (LoadedFullscreen, its loaded form).
 */
interface FullscreenState : ContentModel

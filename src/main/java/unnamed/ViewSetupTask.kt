package unnamed

/** The video player screen's set-up as VideoPlayerFragment posts it (`ViewSetupTask(this, view, this, 7)`): BindingLambda kind 7. */
typealias ViewSetupTask = BindingLambda

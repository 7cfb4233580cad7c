package unnamed

/**
 * Posts a job that needs the app's use cases (VideoPlayerFragment's view set-up): it is queued on the
 * application's task queue and runs once the core graph exists (SportApplicationAware.submit), rather
 * than in place as dispatchAction does.
 */
fun SportApplicationAware.post(function: Function1<*, *>) {
    submit(function)
}

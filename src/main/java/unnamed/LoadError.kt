package unnamed

/** Why loading a URL failed (AppServiceHelper.onLoadFailed logs its text). Handed in. */
interface LoadError

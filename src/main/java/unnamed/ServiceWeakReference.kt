package unnamed

import android.app.Service

/**
 * MediaSessionController's name for its service holder: the first commit's DelegatingAdapter (its
 * one-argument form, here DelegatingAdapter2) built on the service, as AndroidMediaService builds
 * it. [T] only names the service it holds.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ServiceWeakReference<T> = DelegatingAdapter2

/** The service the holder was built on. */
val DelegatingAdapter2.value: Service
    get() = delegate as Service

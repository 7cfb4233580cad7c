// The Welredor SDK's metrics component (the SDK is not served),
// with the members its metric steps read (MetricPersistAction, MetricsSubscriber). Its creator in the
// tree (MetricsFactory, outside the cluster) builds it from the SDK's container with another
// argument list; the cluster's shape is kept.
package com.welredor.android.metrics

import android.net.Uri
import io.reactivex.subjects.BehaviorSubject
import unnamed.ClientWrapper
import unnamed.CountUpdate
import unnamed.ErrorReporter

/** The metrics DAO (f), the page metrics are taken on (g), the error reporter (h) and the event counts (i). */
class MetricsComponent(
    @JvmField val f: ClientWrapper,
    @JvmField val g: CurrentPage,
    @JvmField val h: ErrorReporter,
    @JvmField val i: CountStore,
)

/** The page the app shows now; a stored metric's context records it (MetricPersistAction reads t). */
class CurrentPage {
    @JvmField
    @Volatile
    var t: Uri? = null
}

/** Keeps the latest event count update (MetricsSubscriber kind 1 pushes it with t) and replays it to subscribers. */
class CountStore {
    @JvmField
    val updates: BehaviorSubject<CountUpdate> = BehaviorSubject.create()

    fun t(update: CountUpdate) {
        updates.onNext(update)
    }
}

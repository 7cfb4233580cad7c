package com.welredor.android

import unnamed.ErrorReporter

/**
 * The Welredor SDK's event tracker, as its event pipeline reads it (DispatchFunction kind 2 enriches
 * an event through [eventEnricher], a PropertyEnricher; TrackerLambda kind 3 reports an event that
 * could not be persisted through [errorReporter]). Its creator is not in the tree:
 * it holds the two collaborators the pipeline reads.
 */
class EventTrackerImpl(
    @JvmField val eventEnricher: Any?,
    @JvmField val errorReporter: ErrorReporter,
)

package com.welredor.android.event.api.model

import java.util.Date

/** A published event as the server reports it (written from its callers): [a] its status, [b] its time. */
class TrackEventResponse(
    @JvmField val a: String,
    @JvmField val b: Date?,
)

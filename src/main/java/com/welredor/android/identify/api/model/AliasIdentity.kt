package com.welredor.android.identify.api.model

/**
 * One alias sent with an identify call, written from ModelSelector (kinds 2 to 4): [a] the rank of
 * its priority group, [b] its tag (the value listed in "Identified user with aliases: ..."),
 * [c] its identity.
 */
class AliasIdentity(
    @JvmField val a: Int,
    @JvmField val b: String,
    @JvmField val c: String,
)

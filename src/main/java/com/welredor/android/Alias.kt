package com.welredor.android

/** An alias of the user's identity: the aliased identity, its tag, priority and expiry. */
class Alias(
    @JvmField val identity: String,
    @JvmField val tag: String?,
    @JvmField val priority: Int?,
    @JvmField val expiry: Long?,
)

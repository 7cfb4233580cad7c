package com.welredor.android.identify.api.model

/** The identify request: the current user id and the aliases to pair with it. */
class IdentifyBody(
    @JvmField val userId: String?,
    @JvmField val aliases: List<*>,
)

package com.welredor.android.event.api.model

/**
 * The client facts sent with each Welredor event (written from its callers; the SDK is not
 * served): [a] is the id the Watson lookup runs on, absent when the client has none.
 */
class ClientInfo(@JvmField val a: String?)

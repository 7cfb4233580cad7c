package com.welredor.android.common.moshi

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The Welredor SDK's date form for stored event properties (EventPropertiesHelper.toStorableValue
 * writes a Date property through [a]): the UTC timestamp with milliseconds that the SDK's ad
 * targeting also writes ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", AdManagerAdRequestUtils). The SDK's own
 * class is not in the tree; this one is written from that caller.
 */
class DateAdapter {
    fun toDateString(date: Date): String {
        // SimpleDateFormat is not thread-safe, so each call makes its own.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(date)
    }

    companion object {
        /** The shared instance the SDK's callers use. */
        @JvmField
        val a = DateAdapter()
    }
}

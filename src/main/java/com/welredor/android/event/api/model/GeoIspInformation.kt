package com.welredor.android.event.api.model

/**
 * The Welredor SDK's geo and ISP answer for the device, written from ModelSelector's mappers that
 * read it (kinds 25 to 27): [a] the geo data, [b] the ISP data, [c] the IP address hash (the order
 * as PropertyMappers reads it; the value types are not shown, the mappers hand them on as they are).
 */
class GeoIspInformation(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
)

package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SerializableAWSMetricBodyJsonAdapterTest {
    private val adapter = Moshi.Builder().build().adapter(SerializableAWSMetricBody.ClientSideHttpError::class.java)

    @Test
    fun absentKeysKeepTheBodyDefaultsAndPresentOnesReplaceThem() {
        val bare = adapter.fromJson("""{"originUrl":"https://a/b","httpMethod":"GET","clientErrorType":"timeout"}""")!!
        val full = adapter.fromJson(
            """{"originUrl":"https://a/b","httpMethod":"GET","clientErrorType":"timeout","service":"other",""" +
                """"appContext":null,"unit":"ms","value":3,"deviceInfo":{"osVersion":"15"}}"""
        )!!

        assertEquals("sport-app-client-android", bare.service)
        assertEquals("android", bare.deviceInfo.platform)
        assertNull(bare.unit)
        assertEquals("other", full.service)
        assertEquals(SerializableAWSDeviceInfo(osVersion = "15"), full.deviceInfo)
        assertNull(full.appContext)
        assertEquals("ms", full.unit)
        assertEquals(3, full.value)
        assertEquals(AWSMetric.ClientSideHttpError, full.metric)
    }
}

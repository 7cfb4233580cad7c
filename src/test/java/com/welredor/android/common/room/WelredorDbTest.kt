package com.welredor.android.common.room

import androidx.room.Room
import androidx.sqlite.db.SimpleSQLiteQuery
import org.robolectric.RuntimeEnvironment
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ClientWrapper
import unnamed.MetricQueryCallable
import unnamed.SegmentEvent

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WelredorDbTest {
    private fun open() = Room.databaseBuilder(RuntimeEnvironment.getApplication(), WelredorDb::class.java, "ws.db")
        .allowMainThreadQueries().build()

    @Test
    fun aStoredMetricPointsAtItsContextAndTheDatabaseOpensAgain() {
        val db = open()
        val client = ClientWrapper(db)
        db.runInTransaction { ClientWrapper.insertMetric(client, 3, 2, null, "load", 1.5, mapOf("a" to "b"), Date(7)) }
        val ids = db.A().insertEvents(10, SegmentEvent(0, "u", "view", Date(9), "s", "v", listOf("x", "y"), mapOf("k" to "v"), null))
        val metrics = MetricQueryCallable(client, SimpleSQLiteQuery("SELECT * FROM metrics"), 0).call()
        assertEquals(listOf(1L), ids.ids)
        assertEquals(1, client.countMetrics())
        assertEquals(mapOf("a" to "b"), metrics[0].dimensions)
        db.query("SELECT eventCount, segmentCount, referrer FROM metric_contexts WHERE id = ?", arrayOf(metrics[0].contextId)).use {
            it.moveToFirst()
            assertEquals(listOf("3", "2", null), listOf(it.getString(0), it.getString(1), it.getString(2)))
        }
        db.close()
        val again = open()
        assertEquals(1, ClientWrapper(again).countMetrics())
        again.close()
    }
}

/*
 * Concrete Room database that serves one DAO over the "monitoringEvents" table. The DAO is built
 * on first request, and the open delegate gets this instance. There are no type converters,
 * auto-migration specs or auto-migrations.
 */
package uk.co.quarator.monitoring.room

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet

import kotlin.reflect.KClass
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

import unnamed.MonitoringEventDao
import unnamed.MonitoringEventDao_Impl
import unnamed.MonitoringEventDatabaseOpenDelegate
import unnamed.i78
import unnamed.pk5

public class MonitoringEventDatabase_Impl : MonitoringEventDatabase() {

	@JvmField
	public val _monitoringEventDao: Lazy<MonitoringEventDao> = lazy { MonitoringEventDao_Impl(this) }

	public override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
		 val v = LinkedHashMap<KClass<*>, List<KClass<*>>>()
		 // The DAO class maps to an empty list, so it needs no type converters.
		 v[MonitoringEventDao::class] = emptyList()
		 return v
	}

	public override fun createInvalidationTracker(): pk5 {
		 val lhm = LinkedHashMap<String, String>()
		 val lhm2 = LinkedHashMap<String, Set<String>>()
		 // Passes two empty maps and names "monitoringEvents" as the only table.
		 return pk5(this, lhm, lhm2, "monitoringEvents")
	}

	public override fun createOpenDelegate(): i78 {
		 return MonitoringEventDatabaseOpenDelegate(this)
	}

	public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
		 return LinkedHashSet()
	}

	public override fun createAutoMigrations(map: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
		 // The given map is ignored and an empty list is returned, so no automatic migrations run.
		 return ArrayList()
	}

	/** Empties the one table (Room's generated clearAllTables). */
	public override fun clearAllTables() {
		 super.performClear(true, "monitoringEvents")
	}

	public override fun eventDao(): MonitoringEventDao {
		 // Reading value triggers the lazy construction on the first call only.
		 return this._monitoringEventDao.value
	}
}

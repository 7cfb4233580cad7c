package uk.co.quarator.monitoring.room

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet

import kotlin.reflect.KClass

import unnamed.MonitoringEventDao
import unnamed.MonitoringEventDao_Impl
import unnamed.MonitoringEventDatabaseOpenDelegate
import unnamed.i78
import unnamed.pk5

public class MonitoringEventDatabase_Impl : MonitoringEventDatabase() {

	@JvmField
	public val _monitoringEventDao: Lazy<MonitoringEventDao> = lazy { MonitoringEventDao_Impl(this) }

	public override fun o(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
		 val v = LinkedHashMap<KClass<*>, List<KClass<*>>>()
		 // Registers the DAO class with an empty list of related classes.
		 v[MonitoringEventDao::class] = emptyList()
		 return v
	}

	public override fun g(): pk5 {
		 val lhm = LinkedHashMap<String, String>()
		 val lhm2 = LinkedHashMap<String, Set<String>>()
		 // Both maps are passed empty; "monitoringEvents" is the only name given.
		 return pk5(this, lhm, lhm2, "monitoringEvents")
	}

	public override fun h(): i78 {
		 return MonitoringEventDatabaseOpenDelegate(this)
	}

	public override fun m(): Set<KClass<*>> {
		 return LinkedHashSet()
	}

	public override fun f(map: LinkedHashMap<KClass<*>, Any>): List<Any> {
		 return ArrayList()
	}

	public override fun eventDao(): MonitoringEventDao {
		 return this._monitoringEventDao.value
	}
}

package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The app's name for a collector of untyped flow values (kotlinx.coroutines' FlowCollector). */
typealias FlowSink = FlowCollector<Any?>

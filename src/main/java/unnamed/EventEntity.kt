package unnamed

/**
 * The events table's row under the name PipelineLambda kind 17 and EventPersistTask use: the
 * same nine columns as SegmentEvent (EventPersistTask builds it as (id, userId, name, time,
 * sessionId, visitId, segments, properties, welredorId)), which EventDao's insert adapter binds.
 */
typealias EventEntity = SegmentEvent

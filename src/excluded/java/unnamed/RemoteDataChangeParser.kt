/*
 * Turns a JSON value into a `RemoteDataChange` by reading a required `changeToken`, an object
 * field `remoteDataInfo` and an optional `timeMilliseconds`. For each scalar field it builds a
 * tracker for the wanted type and matches it against trackers for the supported kinds to pick a
 * reader. Any missing required field or unsupported type is reported through `JsonErrors.fail`,
 * and the result is null.
 */
package unnamed

object RemoteDataChangeParser : ThrowingActionNode(
    1,
    RemoteDataChange::class.java,
    "<init>",
    "<init>(Lcom/urbanairship/json/JsonValue;)V",
    0
), Function1<ChannelArgs, RemoteDataChange?> {

    override fun invoke(value: ChannelArgs): RemoteDataChange? {
        // The lookup yields null when the key is absent, and the parse then stops.
        val tokenValue = value.json().map["changeToken"] as ChannelArgs?
        if (tokenValue == null) {
            JsonErrors.fail("Missing required field: 'changeToken'")
            return null
        }
        val reflector = MessageTypes.reflector
        val tokenType = reflector.createTracker(String::class.java)
        // Branches are tested in order, and the first tracker equal to `tokenType` chooses how the
        // raw value is read and cast.
        val token: String = when (tokenType) {
            reflector.createTracker(String::class.java) -> tokenValue.string()
            reflector.createTracker(CharSequence::class.java) -> tokenValue.string()
            reflector.createTracker(java.lang.Boolean.TYPE) -> tokenValue.getBoolean(false) as String
            reflector.createTracker(java.lang.Long.TYPE) -> tokenValue.getLong(0L) as String
            reflector.createTracker(TypeUnsignedLong::class.java) ->
                TypeUnsignedLong(tokenValue.getLong(0L)) as String
            reflector.createTracker(java.lang.Double.TYPE) -> tokenValue.getDouble() as String
            reflector.createTracker(java.lang.Float.TYPE) -> tokenValue.getFloat() as String
            reflector.createTracker(Int::class.javaObjectType) -> tokenValue.getInt(0) as String
            reflector.createTracker(UInt::class.java) -> UInt(tokenValue.getInt(0)) as String
            reflector.createTracker(JsonList::class.java) -> tokenValue.jsonList() as String
            reflector.createTracker(JsonMap::class.java) -> tokenValue.jsonMap() as String
            else -> {
                // Only a tracker for `ChannelArgs` itself reaches the raw-value fallback; any
                // other type fails with null.
                if (tokenType != reflector.createTracker(ChannelArgs::class.java)) {
                    JsonErrors.fail("Invalid type 'String' for field 'changeToken'")
                    return null
                }
                tokenValue as String
            }
        }

        // `remoteDataInfo` has no presence check here, so its handling is left to `field` and the
        // `RemoteDataInfo` constructor.
        val remoteDataInfo = RemoteDataInfo(value.json().field("remoteDataInfo"))

        // Optional field: a missing value falls back to 0
        val timeValue = value.json().map["timeMilliseconds"] as ChannelArgs?
        val time: Long? = if (timeValue == null) {
            null
        } else {
            // Matched like the token branch above, but with the boxed Long as the target type.
            val timeType = reflector.createTracker(Long::class.javaObjectType)
            when (timeType) {
                reflector.createTracker(String::class.java) -> timeValue.string() as Long?
                reflector.createTracker(CharSequence::class.java) -> timeValue.string() as Long?
                reflector.createTracker(java.lang.Boolean.TYPE) -> timeValue.getBoolean(false) as Long?
                reflector.createTracker(java.lang.Long.TYPE) -> timeValue.getLong(0L)
                reflector.createTracker(TypeUnsignedLong::class.java) ->
                    TypeUnsignedLong(timeValue.getLong(0L)) as Long?
                reflector.createTracker(java.lang.Double.TYPE) -> timeValue.getDouble() as Long?
                reflector.createTracker(java.lang.Float.TYPE) -> timeValue.getFloat() as Long?
                reflector.createTracker(Int::class.javaObjectType) -> timeValue.getInt(0) as Long?
                reflector.createTracker(java.lang.Integer.TYPE) -> timeValue.getInt(0) as Long?
                reflector.createTracker(UInt::class.java) -> UInt(timeValue.getInt(0)) as Long?
                reflector.createTracker(JsonList::class.java) -> timeValue.jsonList() as Long?
                reflector.createTracker(JsonMap::class.java) -> timeValue.jsonMap() as Long?
                else -> {
                    // A type failure here drops the whole result, not just the time.
                    if (timeType != reflector.createTracker(ChannelArgs::class.java)) {
                        JsonErrors.fail("Invalid type 'Long' for field 'timeMilliseconds'")
                        return null
                    }
                    timeValue as Long?
                }
            }
        }

        // With no `timeMilliseconds` key, `time` is null and the change is stamped 0.
        return RemoteDataChange(token, remoteDataInfo, time ?: 0L)
    }
}

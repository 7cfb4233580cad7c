package unnamed

/** Hears a video id the content mapper found invalid (kind 0 logs it, as the content screen does). */
class StateMapperLambda(@JvmField val kind: Int) : Function1<String, Unit> {
    override fun invoke(vpid: String) {
        DebugLog.log("Invalid VPID: $vpid")
    }
}

package unnamed

/** Sends requests and hands their answers to a callback after validation. */
interface ServiceCallbackHolder {
    fun enqueue(request: Any?, callback: Any?, validation: Any?)
}

package unnamed

/** Calls a JSON service through its body converter. */
class JsonClient(val converter: JsonBodyConverter)

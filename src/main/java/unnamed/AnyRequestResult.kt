package unnamed

/**
 * SwitchedAction kind 26 names a request result without its value type (it only hands it on to
 * the callback it holds); this is that use's name, reached by an import alias there.
 */
typealias AnyRequestResult = RequestResult<*>

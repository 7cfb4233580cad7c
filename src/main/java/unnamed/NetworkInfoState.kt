package unnamed

/*
 * The Welredor SDK files and the app's network monitor name the one optional-value type
 * (OptionalValue, NoValue, SomeValue) by these names: a state that is absent or holds a value.
 */
typealias NetworkInfoState = OptionalValue
typealias NoNetworkState = NoValue
typealias NetworkConnectedState = SomeValue

package unnamed

/**
 * The Welredor event store as DispatchRunnable6 kind 0 sees it: the run drops the store's
 * scheduler (sets it to null). Nothing in the tree builds one or shows the scheduler's type, so it
 * is an interface with that one property.
 */
interface WelredorEventStore {
    var scheduler: Any?
}

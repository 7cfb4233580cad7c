package unnamed

/**
 * The Welredor SDK's client as its start-up code names it (WelredorStartupHandler, ColorUtils2's
 * factory, the SDK's background work): the first-commit WelredorSdk, built from the same eight
 * values (context, workspace id, API key, listeners, API and CDN base URLs, config provider,
 * channel host) and holding the database, error sink, disposables and providers they read.
 */
typealias WelredorClient = WelredorSdk

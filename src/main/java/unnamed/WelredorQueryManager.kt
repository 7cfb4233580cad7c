package unnamed

import java.io.Closeable

/**
 * The Welredor SDK's query engine as DispatchRunnable6 kind 3 (the close action built with a
 * [QueryOwner]) reaches it: something that closes. The engine itself is the first-commit
 * src/excluded/java/unnamed/WelredorQueryManager.kt (a Closeable over its Moshi/Rx state), which
 * stays out of the build with the SDK's service graph; it is handed in, and should it
 * join the build, it replaces this interface.
 */
interface WelredorQueryManager : Closeable

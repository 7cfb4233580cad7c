package unnamed

import android.content.Context

/**
 * The app's dependency graph as the sign-out cookie clearing (FlowFilter kind 9) reads it:
 * [t] gives the graph of a context's application, [a] its nodes. Only the nodes that are read
 * are declared: [Graph.c] holds the remote-config source (a RemoteServicesSource), [Graph.f] the analytics client
 * (e, an EchoClient) and the app-providers source (i, a AppProvidersSource) whose values are written back as cookies.
 * The tree shows no class that builds the graph, so the application hands it in (it implements
 * AppGraphOwner); how it is assembled is not shown.
 */
interface AppGraphOwner {
    val a: Graph

    interface Graph {
        val c: ConfigNode
        val f: CookieNode
    }

    interface ConfigNode {
        val i: Any?
    }

    interface CookieNode {
        val e: Any?
        val i: Any?
    }

    companion object {
        /** The graph of the context's application. */
        @JvmStatic
        fun t(context: Context): AppGraphOwner = context.applicationContext as AppGraphOwner
    }
}

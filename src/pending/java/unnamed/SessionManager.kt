package unnamed

/**
 * The analytics graph's session manager (DependencyProvider kind 1, handed on by PairHolder and
 * AnalyticsProvider.sessionManager()): made on the AnalyticsSender whose session it belongs to.
 * No member of it is called in the tree, so it only keeps its sender; the SDK container's
 * load()/configSource (SdkDependencyFactory, outside the cluster) is another shape of the name.
 * The player's SessionManager (SMPBuilder's kind 7, the audio manager holder) is SessionManager2.
 */
class SessionManager(@JvmField val sender: AnalyticsSender)

package unnamed

/**
 * What TaggedDispatcher's DataSink kind (any kind but 1) maps a content resolution through before
 * handing it on: the first slot of its MultiHolder. The first commit names it ServiceHub there, but
 * the tree's ServiceHub is another merged class without this member,
 * and nothing in the tree builds this role, so it is the interface its one call needs.
 */
fun interface ContentResolutionTransformer {
    fun transform(resolution: ContentResolution): ContentResolution
}

package unnamed

/*
 * The role contracts SportAppAdapter (a merged class) lists as supertypes, each with the
 * SportAppAdapter override that fits its name. Which classes call them is not shown in the tree.
 */

/** Told the parameters a source now holds. */
interface ParamsObserver {
    fun onParams(source: ParamsSource, map: Map<*, *>)
}

/** A source of parameters a ParamsObserver is told about. */
interface ParamsSource

/** Whether a pending piece of work was cancelled. */
interface Cancellable {
    fun isCancelled(): Boolean
}

/** Builds the topic carousel's images from the image map a response holds. */
interface TopicImagesFactory {
    fun invoke(o: Any?): Any?
}

/** Visits a node of a tree and gives the visit's result. */
interface NodeVisitor {
    fun visitNode(node: VisitableNode): Any?
}

/** A node that hands itself to a visitor; the visit gives a NodeResult. */
interface VisitableNode {
    fun accept(visitor: NodeVisitor): Any?
}

/** What visiting a node gives. */
interface NodeResult

/**
 * Maps a response to its result (SportAppAdapter: a topics response to the followable topics, or a failure). The first
 * commit names it ResultMapper on SportAppAdapter's header, the name of the merged Rx mapper class (ResultMapper.kt).
 */
interface TopicsResultMapper {
    fun transform(o: Any?): Any?
}

/**
 * The holders of the roles that provide an object (TaggedWrapper: its value; MultiTypeHolder3: the
 * experiment and variation keys): both override get().
 */
interface Provider3 {
    fun get(): Any?
}

/**
 * Marks TaggedWrapper's configuration-provider role; its member (createHandlerHolder, as the
 * Google Mobile Ads copy in MultiplexHolder.library.java calls it) is not among TaggedWrapper's.
 */
interface ConfigProvider2 {
    /** Whether the provided configuration applies (TaggedWrapper: always). */
    val isEnabled: Boolean

    /** The spacing configuration provided (TaggedWrapper type 4: the page spacing tokens). */
    val config: SpacingConfig
}

package unnamed

/** A dependency handed out by a DependencySource; the members it offers are not shown in the tree. */
interface Dependency

package unnamed

/** The layout node factory of the compiled layouts under the name JsonUtils' layouts read (LayoutNodeFactories.CONSTRUCTOR). */
typealias LayoutNode = LayoutNodeFactories

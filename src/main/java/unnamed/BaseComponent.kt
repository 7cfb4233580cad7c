package unnamed

/**
 * A component of the app's dependency graph as the graph's component sets hand it out
 * (ComponentSet2.getQuaternary; ComponentHost, the component that also exposes its config and
 * settings, extends it). The first-commit BaseComponent.java under this name is a copy of Compose's
 * SystemFontFamily and stays out of the build. What the graph reads from a component beyond the
 * sets' getters is not shown in the tree, so this declares nothing of its own.
 */
interface BaseComponent

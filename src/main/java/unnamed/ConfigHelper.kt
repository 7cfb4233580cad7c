package unnamed

/** The helper a ConfigurableHelper resolves from the service locator once it is enabled. */
interface ConfigHelper

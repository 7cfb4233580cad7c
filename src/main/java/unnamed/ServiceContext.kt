package unnamed

/**
 * What the service client set-up (SwitchFunction1 kind 0) is handed: it builds the client's config
 * around it (ServiceClientConfig) and reads nothing else from it. Never constructed in the tree.
 */
interface ServiceContext

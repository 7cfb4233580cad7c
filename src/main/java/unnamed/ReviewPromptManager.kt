package unnamed

/** Decides when to ask for a rating. */
class ReviewPromptManager(val remoteConfig: AppClientHolder, val usage: UsageStore, val environment: AppEnvironment, val loader: DataLoader)

package unnamed

/** Decides when to ask for a rating. */
class ReviewPromptManager(val remoteConfig: AppClientHolder, val usage: PreferenceStore2, val environment: AppEnvironment, val loader: DataLoader)

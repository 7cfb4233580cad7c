package unnamed

import uk.co.quarator.android.sport.SportApplicationImpl

/**
 * The app's core dependencies, as handed on once the app is ready (LambdaDispatcher2's ReadyEvent
 * case): those of the core graph the first bootstrap step built (SportApplicationImpl.coreContext).
 */
fun SportApplicationImpl.dependencies(): CoreDependencies = coreContext.dependencies

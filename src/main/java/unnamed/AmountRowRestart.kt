package unnamed

/**
 * Recomposes ColorUtils2.LabeledAmountRow with the arguments of its last run (the block of its
 * restart scope): the first commit's PlayerSetupAction, which holds those arguments.
 */
typealias AmountRowRestart = PlayerSetupAction

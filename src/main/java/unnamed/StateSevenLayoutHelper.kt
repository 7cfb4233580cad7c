package unnamed

/**
 * Base of the results and events a screen's handler switches on by type (FailureResult carries a
 * throwable; CreateProfileViewModel.handleEvent maps the rejections to its error states).
 */
abstract class StateSevenLayoutHelper

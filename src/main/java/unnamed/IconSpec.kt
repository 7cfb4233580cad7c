package unnamed

/**
 * The icon a label or clickable item shows beside its text (ComposeHelpers2.LabelWithIcon,
 * ComposeBlockLambda kind 7). Every use only hands it on to the composable that draws it, whose
 * body is not in the tree, so it has no members here.
 */
interface IconSpec

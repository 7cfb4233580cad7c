package unnamed

/**
 * The footer of a head-to-head block (UtilityHelpers.HeadToHeadFooter): the screen shows a labelled
 * row for it and a click hands it to the footer's onClick (FooterClickLambda). No member of it is
 * read in the tree, and nothing in the tree builds one.
 */
interface HeadToHeadFooterModel

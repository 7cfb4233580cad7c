package unnamed

/**
 * A banner card of a themed list (UiHelpers3.CardHeader, shown by the election banner list and by
 * ComposeLambda2's colour item) under its short name: the same object as the content item the
 * banner list (ListContentLambda) hands in, so one type (ContentItem: title b, badge e, detail f).
 */
typealias avc = ContentItem

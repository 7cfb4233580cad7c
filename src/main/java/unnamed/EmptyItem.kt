package unnamed

/**
 * The empty kind of a content screen's item (TextFieldComposables.contentItem draws it as a
 * full-width empty box). Handed in; nothing in the tree builds one.
 */
interface EmptyItem : ContentModel

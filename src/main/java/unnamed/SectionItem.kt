package unnamed

/**
 * A section of a list: its rows ([items]), whether it shows them ([expanded]) and how far they are
 * indented ([offset], dp). TextFieldComposables.contentItem draws it as one of a content screen's
 * items; the list binder (SectionBinder) binds it. Its row action (ActionInvoker kind 0) hands a
 * tapped row on with the section's [payload].
 */
class SectionItem(
    @JvmField val items: List<Any?>,
    @JvmField val expanded: Boolean,
    @JvmField val offset: Float,
    @JvmField val payload: Any?,
) : ContentModel

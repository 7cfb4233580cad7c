package unnamed

/**
 * What a view's owner tag (R.id.view_owner_tag, held in a WeakReference) refers to: ColorUtils2.getTaggedOwner
 * reads it and ColorUtils2.findOwningView stops at the first view that carries one. Only its presence is
 * read; nothing in the tree sets the tag or shows a member of the owner.
 */
interface ViewOwner

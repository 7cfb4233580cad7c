package unnamed

/**
 * The edit-topics screen's actions as MenuItemHandler's done item reads them (presenter.actions):
 * [onDone] finishes the screen once the follows are saved or being saved.
 */
class EditTopicsActions(@JvmField val onDone: Function0<Unit>)

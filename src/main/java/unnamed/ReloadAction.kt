package unnamed

/** A response's action: show the overlay again and reload the page. */
object ReloadAction

package unnamed

import uk.co.quarator.android.sportdatamodule.dataitems.models.MenuData

/** What the side menu shows: its document while it loads, once it loaded, or the error with retry. */
sealed class MenuState

object MenuLoading : MenuState()

class MenuLoaded(val menu: MenuData) : MenuState()

class MenuError : MenuState()

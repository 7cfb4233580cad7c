package unnamed

/** Hosts a dialog and hears its buttons. */
interface DialogHost

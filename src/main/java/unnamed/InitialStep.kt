package unnamed

/** The first step of the TV code sign-in; the view model keeps it as its pending step so a restore runs it again. */
object InitialStep

package unnamed

/** Handles the user's input on a holder. */
interface UserInputHandler

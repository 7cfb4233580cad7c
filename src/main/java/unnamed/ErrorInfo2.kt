package unnamed

/** A player error as reported: its code and a readable description. */
interface ErrorInfo2 {
    val description: String
    val code: String
}

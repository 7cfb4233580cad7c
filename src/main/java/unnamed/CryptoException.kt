package unnamed

/**
 * A failure of the AES helpers: a bad key, padding or input, or a cipher the platform lacks. The
 * encrypted store reports it and starts over with an empty file.
 */
class CryptoException : Exception {
    constructor() : super()

    constructor(cause: Throwable) : super(cause)
}

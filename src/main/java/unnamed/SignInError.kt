/*
 * Holds the outcome of a sign-in check. It records whether an error occurred, a message and
 * identifier for each of the password and username fields, an error type and a general message.
 * Instances are built through one of the two constructors and are compared by value across all
 * seven fields.
 */
package unnamed

class SignInError {
    val errorPresent: Boolean
    val passwordError: String?
    val usernameError: String?
    val errorType: ErrorType?
    val message: String?
    val passwordErrorID: String?
    val usernameErrorID: String?

    constructor(
        errorPresent: Boolean,
        passwordError: String?,
        usernameError: String?,
        errorType: ErrorType?,
        message: String?,
        passwordErrorID: String?,
        usernameErrorID: String?,
    ) {
        this.errorPresent = errorPresent
        this.passwordError = passwordError
        this.usernameError = usernameError
        this.errorType = errorType
        this.message = message
        this.passwordErrorID = passwordErrorID
        this.usernameErrorID = usernameErrorID

    }

    /**
     * Used for errors that are not tied to a field: it sets errorPresent to true, stores the type
     * and the optional message, and leaves all four field-specific values null.
     */
    constructor(errorType:ErrorType, message: String? = null) : this(true, null, null, errorType, message, null, null)

    /**
     * Two instances are equal only when all seven fields match, and a null counts as matching only
     * another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignInError) return false

        if (errorPresent != other.errorPresent) return false
        if (passwordError != other.passwordError) return false
        if (usernameError != other.usernameError) return false
        if (errorType != other.errorType) return false
        if (message != other.message) return false
        if (passwordErrorID != other.passwordErrorID) return false
        if (usernameErrorID != other.usernameErrorID) return false

        return true
    }

    /**
     * Mixes the same seven fields as equals, in declaration order, with a multiplier of 31 and a
     * null field counted as 0, so equal errors hash equally.
     */
    override fun hashCode(): Int {
        var result = errorPresent.hashCode()
        result=result * 31+(passwordError?.hashCode() ?: 0)
        result=result * 31+(usernameError?.hashCode() ?: 0)
        result=result * 31+(errorType?.hashCode() ?: 0)
        result=result * 31+(message?.hashCode() ?: 0)
        result=result * 31+(passwordErrorID?.hashCode() ?: 0)
        result=result * 31+(usernameErrorID?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SignInError(errorPresent=$errorPresent, passwordError=$passwordError, usernameError=$usernameError, errorType=$errorType, message=$message, passwordErrorID=$passwordErrorID, usernameErrorID=$usernameErrorID)"
    }
}

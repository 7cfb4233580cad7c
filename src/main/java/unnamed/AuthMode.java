/*
 * Three authentication modes: sign in, register and native.
 */
package unnamed;

public enum AuthMode {
    SIGN_IN,
    REGISTER,
    NATIVE
}

/*
 * Builds a table from SignInResult ordinal to a small case number for switch statements.
 */
package unnamed;

public abstract class SignInResultSwitchMap {
    public static final int[] $SwitchMap$unnamed$SignInResult;

    static {
        // Sized to the number of constants; slots 0, 2, 3 and 1 receive 1 to 4, any other slot
        // stays 0, and each write is guarded against NoSuchFieldError.
        int[] iArr = new int[SignInResult.values().length];
        try {
            SignInResult result = SignInResult.SIGN_IN_FAILED;
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            SignInResult result = SignInResult.SIGN_IN_FAILED;
            iArr[2] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            SignInResult result = SignInResult.SIGN_IN_FAILED;
            iArr[3] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            SignInResult result = SignInResult.SIGN_IN_FAILED;
            iArr[1] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$unnamed$SignInResult = iArr;
    }
}

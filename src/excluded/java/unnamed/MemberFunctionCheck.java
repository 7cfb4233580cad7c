/*
 * Provides two preset checks on a declaration's receivers. MEMBER_ONLY accepts only declarations
 * with a dispatch receiver; MEMBER_OR_EXTENSION accepts those with a dispatch receiver, an
 * extension receiver, or both.
 */
package unnamed;

public final class MemberFunctionCheck extends TargetCheck {
    public final static MemberFunctionCheck MEMBER_ONLY = new MemberFunctionCheck("must be a member function", (byte) 0);
    public final static MemberFunctionCheck MEMBER_OR_EXTENSION = new MemberFunctionCheck("must be a member or an extension function", (byte) 1);

    // 0: a dispatch receiver is required; otherwise a dispatch or extension receiver
    public final byte kind;

    public MemberFunctionCheck(String message, byte kind) {
        // The byte passed to the superclass is 0 for both presets, whatever this check's own kind
        // is.
        super(message, (byte) 0);
        this.kind = kind;
    }

    @Override
    public final boolean matches(CheckedDeclaration function) {
        switch (this.kind) {
            case 0:
                return function.dispatchReceiver != null;
            default:
                return (function.dispatchReceiver == null && function.extensionReceiver == null) ? false : true;
        }
    }
}

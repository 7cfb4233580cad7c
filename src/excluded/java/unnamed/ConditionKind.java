/*
 * Enumerates three condition kinds, each holding a fixed byte code (0, 1, 2) that getCode widens
 * back to an int.
 */
package unnamed;

public enum ConditionKind implements Coded {
    CONCLUSION_CONDITION(0),
    RETURNS_CONDITION(1),
    HOLDSIN_CONDITION(2);

    public final byte code;

    ConditionKind(int code) {
        this.code = (byte)code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}

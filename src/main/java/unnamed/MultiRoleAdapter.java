/*
 * Role-tagged adapter that serves as both an RxJava Function and an ExceptionCallback. apply picks
 * a TriggersProviderImpl conversion by role, and onError does nothing. Each static helper throws
 * an exception whose message is built by plain concatenation.
 */
package unnamed;


import com.welredor.android.TriggersProviderImpl;

import java.util.NoSuchElementException;

/**
 * A single class behind several interfaces. role selects the behaviour in apply, provideComponent
 * and restoreState. The shared instances carry roles 6 to 10.
 * (provideComponent, restoreState and the other library roles stand in MultiRoleAdapter.library.java, with the header that named their
 * interfaces: StateRestorer, TextTransformer, ComponentProvider, ModifierState, ParamParser.)
 */
public final class MultiRoleAdapter implements ExceptionCallback, io.reactivex.functions.Function {
    public static final MultiRoleAdapter DEFAULT_INSTANCE = new MultiRoleAdapter((byte) 6);
    public static final MultiRoleAdapter SECOND_INSTANCE = new MultiRoleAdapter((byte) 7);
    public static final MultiRoleAdapter THIRD_INSTANCE = new MultiRoleAdapter((byte) 8);
    public static final MultiRoleAdapter FOURTH_INSTANCE = new MultiRoleAdapter((byte) 9);
    public static final MultiRoleAdapter FIFTH_INSTANCE = new MultiRoleAdapter((byte) 10);
    public final byte role;

    public MultiRoleAdapter(byte b) {
        this.role = b;
    }

    /**
     * These helpers are declared void but never return normally. Java callers still need a return
     * or throw after the call.
     */
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * The message is str followed by obj, obj2 and obj3 with no separators: (1, "/", 2, "Bad ")
     * gives "Bad 1/2".
     */
    public static void throwIllegalArgument(Object obj, Object obj2, Object obj3, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
    }

    public static void throwUnsupported(Object obj, String str) {
        throw new UnsupportedOperationException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwNoSuchElementWithMessage(String str) {
        throw new NoSuchElementException(str);
    }

    public static void throwIllegalState(String str, Object obj, Object obj2) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwIllegalArgumentWithParts(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString());
    }

    /**
     * Appends to the caller's builder before throwing, so that builder is modified.
     */
    public static void throwIllegalArgumentFromBuilder(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Exceptions passed here are dropped without being logged or rethrown.
     */
    @Override
    public final void onError(Exception e) {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.role) {
            case 15:
                return TriggersProviderImpl.d(obj);
            case 16:
                return TriggersProviderImpl.c(obj);
            // Every role other than 15 and 16, including roles 6 to 10 of the shared instances,
            // uses TriggersProviderImpl.a.
            default:
                return TriggersProviderImpl.a(obj);
        }
    }

}

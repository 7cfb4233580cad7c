/*
 * Serves as one of three filters, chosen by kind. Kind 0 wraps a one-element boolean array that
 * latches once a Function1 matches. Kind 1 wraps an ObjectRef slot that keeps the first Event2 the
 * function accepts. Any other kind builds a qualified method name from a ClassSymbol, looks it up
 * in MethodSets, and stores the resulting Consideration in an ObjectRef. test, accept and getValue
 * each switch on kind, so target and argument must have the types that kind expects, or the casts
 * fail.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class MethodVisibilityFilter extends DerivedStateBase {
    public final Serializable target;
    public final Object argument;
    // 0: flag array, 1: first accepted event, otherwise: method status lookup
    public final byte kind;

    public MethodVisibilityFilter(final Object argument, final Serializable target, final byte kind) {
        super();
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Fixes kind to 1: target is the slot for the captured Event2, and argument is the acceptance
     * function.
     */
    public MethodVisibilityFilter(final Ref.ObjectRef target, final Function1 argument) {
        super();
        this.kind = 1;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            default: {
                // An unset slot reads as NOT_CONSIDERED rather than null.
                final Consideration consideration = (Consideration)((Ref.ObjectRef)this.target).element;
                return consideration == null ? Consideration.NOT_CONSIDERED : consideration;
            }
            case 1: {
                return (Event2) ((Ref.ObjectRef)this.target).element;
            }
            case 0: {
                return ((boolean[])this.target)[0];
            }
        }
    }

    @Override
    public void accept(final Object o) {
        switch (this.kind) {
            case 1: {
                final Event2 event2 = (Event2)o;
                event2.getClass();
                final Ref.ObjectRef jobSlot = (Ref.ObjectRef)this.target;
                // The null check keeps the first accepted event, so later events never replace it,
                // even if the function accepts them.
                if (jobSlot.element == null && (Boolean)((Function1)this.argument).invoke(event2)) {
                    jobSlot.element = event2;
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final boolean test(final Object o) {
        final int kind = this.kind;
        boolean b = false;
        final Object argument = this.argument;
        final Serializable target = this.target;
        switch (kind) {
            case 0: {
                final boolean[] array = (boolean[])target;
                // Once any input matches, array[0] stays true, and this and every later test
                // return false. For example, inputs a, b (matching), c give true, false, false.
                if ((Boolean)((Function1)argument).invoke(o)) {
                    array[0] = true;
                }
                return !array[0];
            }
            case 1: {
                ((Event2)o).getClass();
                // True only while no event has been captured in the slot.
                if (((Ref.ObjectRef)target).element == null) {
                    b = true;
                }
                return b;
            }
            default: {
                final ClassSymbol classSymbol = (ClassSymbol)o;
                final Ref.ObjectRef jobSlot = (Ref.ObjectRef)target;
                classSymbol.getClass();
                final String methodName = (String)argument;
                final String baseName = JvmMappings.baseName;
                // The class name comes from ClassIdMapper when JvmMappings.mapClass yields a
                // ClassId. Otherwise it comes from CacheHolder2.resolveName.
                final ClassId classId = JvmMappings.mapClass(ClassFinder.find(classSymbol).value);
                String javaName;
                if (classId != null) {
                    javaName = ClassIdMapper.toJavaName(classId);
                }
                else {
                    javaName = CacheHolder2.resolveName(classSymbol, AirshipBootstrap.defaultInstance);
                }
                // The lookup key joins class name and method name with a dot. For example, class
                // name X and method m give "X.m".
                final String string = new StringBuilder(javaName).append('.').append(methodName).toString();
                // The sets are checked in order (hidden, visible, deprecatedListMethods, dropped),
                // and the first match wins. No match leaves the slot as it was.
                if (MethodSets.hidden.contains(string)) {
                    jobSlot.element = Consideration.HIDDEN;
                }
                else if (MethodSets.visible.contains(string)) {
                    jobSlot.element = Consideration.VISIBLE;
                }
                else if (MethodSets.deprecatedListMethods.contains(string)) {
                    jobSlot.element = Consideration.DEPRECATED_LIST_METHODS;
                }
                else if (MethodSets.dropped.contains(string)) {
                    jobSlot.element = Consideration.DROP;
                }
                // Returns true only while the slot is still null, meaning no set has matched on
                // this call or an earlier one sharing the slot.
                return jobSlot.element == null ? true : b;
            }
        }
    }
}

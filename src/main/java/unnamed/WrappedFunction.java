/*
 * One-argument function that negates a Boolean predicate: it calls mapper and returns the opposite
 * value. Every kind takes the same path, and a non-Boolean result fails the cast.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class WrappedFunction extends Lambda implements Function1 {
    public final byte kind;
    public final Function1 mapper;

    public WrappedFunction(Function1 function1, byte b) {
        super(1);
        this.kind = b;
        this.mapper = function1;
    }

    public final Object invoke(Object obj) {
        byte b = this.kind;
        Function1 function1 = this.mapper;
        switch (b) {
            default:
                return Boolean.valueOf(!((Boolean) function1.invoke(obj)).booleanValue());
        }
    }
}

/*
 * Looks up values through two static resolver lists. Override resolvers are tried first, then the
 * six defaults in the order the static block adds them. The first resolver that supports the type
 * and returns non-null wins.
 */
package unnamed;

import java.util.ArrayList;

public abstract class HandlerRegistry {

    /**
     * Filled once at class load with resolver kinds 5, 3, 0, 2, 1 and 4, which is also the order
     * resolveValue tries them in.
     */
    public static final ArrayList defaultHandlers = new ArrayList(2);

    /**
     * Public but filled nowhere here; while it is empty, every lookup falls through to the
     * defaults.
     */
    public static final ArrayList overrideHandlers = new ArrayList(2);

    /** The binder (ComponentHub) reads the override list as adapters and the default list as fallbackAdapters. */
    public static final ArrayList adapters = overrideHandlers;

    /**
     * Points to the same list object as defaultHandlers, so changes to either are seen through
     * both.
     */
    public static final ArrayList fallbackAdapters = defaultHandlers;

    static {
        defaultHandlers.add(new ValueResolver((byte)5));
        defaultHandlers.add(new ValueResolver((byte)3));
        defaultHandlers.add(new ValueResolver((byte)0));
        defaultHandlers.add(new ValueResolver((byte)2));
        defaultHandlers.add(new ValueResolver((byte)1));
        defaultHandlers.add(new ValueResolver((byte)4));
    }

    public static Object resolveValue(Class type, Object data) {
        Object temp;
        // override handlers get first dibs
        for (ValueResolver resolver : (ArrayList<ValueResolver>)overrideHandlers) {
            if (resolver.supports(type) && (temp = resolver.resolve(data)) != null)
                return temp;
        }

        // fallback
        for (ValueResolver resolver : (ArrayList<ValueResolver>)defaultHandlers) {
            if (resolver.supports(type) && (temp = resolver.resolve(data)) != null)
                return temp;
        }

        // Null when no resolver supports the type or every supporting resolver returned null.
        return null;
    }
    
}

/*
 * Decides how an observer class is driven and caches the answer per class in observerTypeCache. 2
 * means adapter entries are known, and 1 means annotated-method handling. The search tries a
 * generated _LifecycleAdapter class first, then o18-annotated methods recorded in al1.c, then the
 * superclass and interfaces that are id6 types, recursing on each. observerInfoCache holds the
 * entries of each class marked 2, and subclasses copy them into their own list.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class LifecycleAdapterRegistry {
    public static final HashMap observerTypeCache = new HashMap();
    public static final HashMap observerInfoCache = new HashMap();

    public static void invokeAdapterConstructor(Constructor constructor, id6 observer) {
        try {
            constructor.newInstance(observer).getClass();
            throw new ClassCastException();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e2) {
            throw new RuntimeException(e2);
        } catch (InvocationTargetException e3) {
            throw new RuntimeException(e3);
        }
    }

    /**
     * Each recursive call moves to a supertype, so recursion ends at the top of the hierarchy.
     * Cached classes return at once.
     */
    public static int resolveObserverType(Class klass) {
        HashMap hashMap = observerTypeCache;
        Integer num = (Integer) hashMap.get(klass);
        if (num != null) {
            return num.intValue();
        }
        // Classes with no canonical name, such as anonymous or local classes, skip every lookup
        // and are cached as 1.
        if (klass.getCanonicalName() != null) {
            Constructor constructor = null;
            try {
                Package classPackage = klass.getPackage();
                String canonicalName = klass.getCanonicalName();
                String name = classPackage != null ? classPackage.getName() : "";
                if (name.length() != 0) {
                    // Example: Outer.Inner in package com.example becomes Outer.Inner, then
                    // Outer_Inner_LifecycleAdapter, and finally
                    // com.example.Outer_Inner_LifecycleAdapter.
                    canonicalName = canonicalName.substring(name.length() + 1);
                }
                canonicalName.getClass();
                // Look for a generated "<Name>_LifecycleAdapter" class in the same package
                String concat = kotlin.text.StringsKt.replace(canonicalName, ".", "_", false).concat("_LifecycleAdapter");
                if (name.length() != 0) {
                    concat = name + '.' + concat;
                }
                // The adapter must declare a constructor whose single parameter is the observer
                // class. A missing adapter class leaves constructor null and falls through to the
                // checks below.
                Constructor declaredConstructor = Class.forName(concat).getDeclaredConstructor(klass);
                if (!declaredConstructor.isAccessible()) {
                    // Lets a non-public generated constructor be invoked later by reflection.
                    declaredConstructor.setAccessible(true);
                }
                constructor = declaredConstructor;
            } catch (ClassNotFoundException unused) {
            } catch (NoSuchMethodException e) {
                b74.k(e);
                return 0;
            }
            HashMap hashMap2 = observerInfoCache;
            if (constructor != null) {
                hashMap2.put(klass, ro1.c(constructor));
                hashMap.put(klass, 2);
                return 2;
            }
            al1 classInfoCache = al1.c;
            HashMap hashMap3 = classInfoCache.b;
            Boolean bool = (Boolean) hashMap3.get(klass);
            boolean booleanValue = false;
            // al1.c.b remembers per class whether any declared method carries o18, so the methods
            // are scanned only on a miss.
            if (bool == null) {
                Method[] declaredMethods;
                try {
                    declaredMethods = klass.getDeclaredMethods();
                } catch (NoClassDefFoundError e2) {
                    throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", e2);
                }
                int length = declaredMethods.length;
                int i = 0;
                // Stops at the first annotated method. When one is found, al1.c.a records the
                // class's methods and the class becomes 1.
                while (i < length && ((o18) declaredMethods[i].getAnnotation(o18.class)) == null) {
                    i++;
                }
                if (i < length) {
                    classInfoCache.a(klass, declaredMethods);
                    booleanValue = true;
                } else {
                    hashMap3.put(klass, false);
                }
            } else {
                booleanValue = bool.booleanValue();
            }
            if (booleanValue) {
                hashMap.put(klass, 1);
                return 1;
            }
            Class superclass = klass.getSuperclass();
            List list = null;
            // The superclass is resolved first, so its entry in observerInfoCache exists when it
            // comes back as 2. Its entries are copied into a fresh list, so appending interface
            // entries never alters the superclass's cached list.
            if (superclass != null && id6.class.isAssignableFrom(superclass)) {
                if (resolveObserverType(superclass) == 1) {
                    hashMap.put(klass, 1);
                    return 1;
                }
                list = new ArrayList((Collection) hashMap2.get(superclass));
            }
            Class[] interfaces = klass.getInterfaces();
            interfaces.getClass();
            // Any id6 interface resolving to 1 makes the whole class 1. Otherwise its entries are
            // appended after the superclass's, in declaration order.
            for (Class cls : interfaces) {
                if (cls != null && id6.class.isAssignableFrom(cls)) {
                    if (resolveObserverType(cls) == 1) {
                        hashMap.put(klass, 1);
                        return 1;
                    }
                    if (list == null) {
                        list = new ArrayList();
                    }
                    list.addAll((Collection) hashMap2.get(cls));
                }
            }
            // list stays null when no supertype is an id6 type, and then the class ends as 1
            // below.
            if (list != null) {
                hashMap2.put(klass, list);
                hashMap.put(klass, 2);
                return 2;
            }
        }
        hashMap.put(klass, 1);
        return 1;
    }
}

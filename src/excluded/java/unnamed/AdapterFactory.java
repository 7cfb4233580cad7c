/*
 * Mostly retypes its argument: each as… method returns the same object under another interface,
 * and the create… methods wrap a Class or query inputs in new descriptor, reference or key
 * objects. getInterfaceName names an object by its first generic interface, and describe applies
 * it to a Kotlin Lambda.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public class AdapterFactory {

    public AdapterFactory() {}

    /**
     * Nothing is converted; the source type must already implement the target interface.
     */
    public Request asRequest(RequestSource requestAdapter) {
        return requestAdapter;
    }






    public TypeDescriptor createTracker(Class desc) {
        return new ClassTypeDescriptor(desc);
    }



    public Observer4 createObserver(Class log) {
        return new JavaClassReference(log);
    }

    public UpstreamLink asUpstream(UpstreamSource observerAdapter) {
        return observerAdapter;
    }

    public PlayerEventListener3 asDownstream(DownstreamSource listenerAdapter) {
        return listenerAdapter;
    }

    public ValueProvider2 asEvent(ReflectiveCallable callAdapter) {
        return callAdapter;
    }

    public SubjectLink asSubject(SubjectSource subjectAdapter) {
        return subjectAdapter;
    }

    public GridSpanFunction asFlow(FlowSource listenerAdapter) {
        return listenerAdapter;
    }

    public String getInterfaceName(InterfaceHolder ai) {
        // Only index 0 is read, so an object whose class declares no interfaces throws
        // ArrayIndexOutOfBoundsException. The Type's toString is used: a parameterized interface
        // prints as "kotlin.jvm.functions.Function1<...>" and becomes "Function1<...>", while a
        // raw Class prints with an "interface " prefix and is returned unchanged.
        String cls = ai.getClass().getGenericInterfaces()[0].toString();
        // Strips the "kotlin.jvm.functions." prefix (21 characters).
        if (cls.startsWith("kotlin.jvm.functions.")) {
            return cls.substring(21);
        }
        return cls;
    }

    public String describe(Lambda call) {
        return getInterfaceName(call);
    }

    public QueryKey createSource(TypeDescriptor tracker, List vars, boolean mustRevalidate) {
        return new TypedQueryKey(tracker, vars, mustRevalidate);
    }

    public AdapterFactory(int i) {}
}

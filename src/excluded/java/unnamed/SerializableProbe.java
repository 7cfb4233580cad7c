/*
 * Holds a constant zero, and loading the class also constructs a ReflectiveFrameProcessorFactory.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableProbe {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        boolean serializable = (Object) new ReflectiveFrameProcessorFactory() instanceof Serializable;
    }
}

/*
 * Encoder that writes a ProcessDetails2 as four named fields through a TypedFieldWriter: the
 * process name as an object, pid and importance as ints, and defaultProcess as a boolean. Every
 * call reuses one shared instance and the same static field descriptors.
 */
package unnamed;

public final class ProcessInfoEncoder implements Encoder {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
    public static final FieldDescriptor processNameKey = FieldDescriptor.of("processName");
    public static final FieldDescriptor pidKey = FieldDescriptor.of("pid");
    public static final FieldDescriptor importanceKey = FieldDescriptor.of("importance");
    public static final FieldDescriptor defaultProcessKey = FieldDescriptor.of("defaultProcess");

    @Override
    public final void encode(Object _process, Object _writer) {
        ProcessDetails2 process = (ProcessDetails2) _process;
        TypedFieldWriter writer = (TypedFieldWriter) _writer;
        writer.putObject(processNameKey, process.processName);
        writer.putInt(pidKey, process.pid);
        writer.putInt(importanceKey, process.importance);
        writer.putBoolean(defaultProcessKey, process.defaultProcess);
    }
}

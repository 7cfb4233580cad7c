/*
 * Turns a log event into a serialized ProtoRecord and hands it to the shared static LogTransport,
 * together with an event code and an optional priority. The constructor schedules a setup task on
 * the environment's executor. Each log call blocks on the static initLatch until it is opened,
 * then returns without sending unless enabled is true and a transport is set. Any exception thrown
 * inside log is caught and dropped.
 */
package unnamed;

import android.os.ConditionVariable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Random;

public final class DiagnosticLogger {

    public static final ConditionVariable initLatch = new ConditionVariable();

    public static volatile LogTransport transport = null;

    public static volatile Random random = null;

    public volatile Boolean enabled;

    public final DiagnosticEnvironment environment;

    public DiagnosticLogger(DiagnosticEnvironment environment) {
        this.environment = environment;

        // Initialization is handed to the environment's executor.
        environment.executor.execute(new TaskRunnable(this, (byte) 9));
    }

    public final void log(int eventCode, int priority, long timestampMs, String messageText, Exception errorCause) {
        try {
            // Waits for the latch before checking whether logging is enabled.
            initLatch.block();

            if (!enabled || transport == null) return;

            AbstractBuilder builder = ProtoRecord.newBuilder();

            String packageName = environment.context.getPackageName();

            // ensureMutable runs before every setter because each setter writes straight into
            // builder.message.
            builder.ensureMutable();

            ProtoRecord.setName((ProtoRecord) builder.message, packageName);

            builder.ensureMutable();

            ProtoRecord.setStartTime((ProtoRecord) builder.message, timestampMs);

            if (messageText != null) {
                builder.ensureMutable();

                ProtoRecord.setSource((ProtoRecord) builder.message, messageText);
            }

            if (errorCause != null) {
                StringWriter errorWriter = new StringWriter();

                // The full stack trace text is stored with setAppVersion and the exception's class
                // name with setPackageName.
                errorCause.printStackTrace(new PrintWriter(errorWriter));

                String stackTrace = errorWriter.toString();

                builder.ensureMutable();

                ProtoRecord.setAppVersion((ProtoRecord) builder.message, stackTrace);

                String causeClassName = errorCause.getClass().getName();

                builder.ensureMutable();

                ProtoRecord.setPackageName((ProtoRecord) builder.message, causeClassName);
            }

            // The volatile field is read once here, so the buffer receives a single instance.
            LogTransport transportRef = transport;

            byte[] serializedData = ((ProtoRecord) builder.build()).toByteArray();

            transportRef.getClass();

            TextBuffer buffer = new TextBuffer(transportRef, serializedData);

            buffer.eventCode = eventCode;

            // A priority of -1 leaves the buffer's priority untouched.
            if (priority != -1) buffer.priority = priority;

            buffer.submit();
        } catch (Exception ignored) {}
    }
}

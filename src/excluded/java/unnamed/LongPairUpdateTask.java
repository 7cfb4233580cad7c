/*
 * Exchanges a pair of long values with a method reached through nativeCall, then writes the
 * results into a shared message builder. The map of offsets under keys 1 and 2 is read before the
 * call and updated after it, so each run feeds the next one.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public final class LongPairUpdateTask extends BaseUpdateTask {
    public final Context context;

    public final View view;

    public final Map offsets;

    @Override
    public final void execute() throws IllegalAccessException,InvocationTargetException {
        long[] values = new long[2];
        // A key missing from offsets is passed as Long.MIN_VALUE.
        values[0] = offsets.containsKey(1) ? ((Long)offsets.get(1)).longValue() : Long.MIN_VALUE;
        values[1] = offsets.containsKey(2) ? ((Long)offsets.get(2)).longValue() : Long.MIN_VALUE;
        // A null context passed to the constructor falls back to the application context from
        // taskConfig.
        Context context = this.context != null ? this.context : taskConfig.appContext;
        // The invoke receiver is null, so nativeCall must be a static method. The returned array
        // needs at least four entries: 0 and 2 go into the message, and 1 and 3 go back into
        // offsets.
        long[] result = (long[])nativeCall.invoke(null,new Object[] {values,context,view});
        long scaleOne = result[0];

        offsets.put(1,Long.valueOf(result[1]));
        long scaleTwo = result[2];

        offsets.put(2,Long.valueOf(result[3]));
        // The builder is locked so that both values land in the message together. ensureMutable
        // runs before each setter.
        synchronized (builder) {
            builder.ensureMutable();

            ProtoMessage.setFirstValue((ProtoMessage)builder.message,scaleOne);
            builder.ensureMutable();

            ProtoMessage.setSecondValue((ProtoMessage)builder.message,scaleTwo);
        }
    }

    public LongPairUpdateTask(TaskConfig taskConfig,TaskListener taskListener,int someInt,HashMap someHashMap,View view,Context context) {
        super(taskConfig,"SKSJAjN3UKeguXyEasCGg04d/yJuUN8XZYgactMp4rfMtHcIJcD0mydl5RKvI49M",
                "lnMUlT0qopStslq/RfZHkyvg0xAUTVuMPsMot4SEaYA=",
                taskListener,someInt,85);
        offsets = someHashMap;
        this.view = view;
        this.context = context;
    }
}

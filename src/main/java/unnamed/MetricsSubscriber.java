/*
 * A one-argument function whose behaviour depends on kind, with each branch using the shared
 * metrics component. Kind 0 wraps a Name built from an event id in a Single run on the RxJava io
 * scheduler. Kind 1 gives metrics.i.t a CountUpdate built from the fourth and fifth values of a
 * Quintuple and returns Unit. Any other kind builds a MetricPersistAction from all five values and
 * returns it as a Completable on the io scheduler.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.welredor.android.config.api.model.SdkConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MetricsSubscriber extends Lambda implements Function1 {
    public final byte kind;
    public final com.welredor.android.metrics.MetricsComponent metrics;

    public MetricsSubscriber(com.welredor.android.metrics.MetricsComponent metrics, byte kind) {
        super(1);
        this.kind = kind;
        this.metrics = metrics;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        com.welredor.android.metrics.MetricsComponent metrics = this.metrics;
        switch(kind) {
            case 0: {
                String eventId = (String)arg;
                Name name = new Name(metrics, eventId, ((byte)2));
                // Nothing runs until the Single is subscribed; subscribeOn only picks where it
                // will run.
                return io.reactivex.Single.fromCallable(name).subscribeOn(io.reactivex.schedulers.Schedulers.io());
            }
            case 1: {
                Quintuple iOne = (Quintuple)arg;
                Integer cached = (Integer)iOne.fourth;
                Integer total = (Integer)iOne.fifth;
                // CountUpdate takes the fifth value before the fourth.
                metrics.i.t(new CountUpdate(total, cached, ((byte)10)));
                return Unit.INSTANCE;
            }
            default: {
                Quintuple iOne = (Quintuple)arg;
                MetricData allMetricsEntity = (MetricData)iOne.first;
                SdkConfiguration sdkConfig = (SdkConfiguration)iOne.second;
                Integer intOne = (Integer)iOne.third;
                Integer intTwo = (Integer)iOne.fourth;
                Integer intThree = (Integer)iOne.fifth;
                int rawNumEvents = ((int)intOne);
                int watchTimeMillis = ((int)intThree);
                int numberOfDuplicatedProperties = ((int)intTwo);
                MetricPersistAction action = new MetricPersistAction(rawNumEvents, sdkConfig, this.metrics, numberOfDuplicatedProperties, watchTimeMillis, allMetricsEntity);
                return io.reactivex.Completable.fromAction(action).subscribeOn(io.reactivex.schedulers.Schedulers.io());
            }
        }
    }
}

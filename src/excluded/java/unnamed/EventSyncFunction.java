/*
 * Function on segment data whose behavior is chosen by the tag given at construction. Tag 0 maps a
 * segments map to an Observable that emits a sync result, waits 100 ms, then emits the output of a
 * second mapping step, all subscribed on the io scheduler. Any other tag takes a pair of segments
 * and their SyncSource and publishes the segments to the screen's subject. For API-sourced data
 * only, it also starts a background sync step and then republishes the segments to the router.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventSyncFunction extends Lambda implements Function1 {
   public final byte tag;
   public final ScreenDependencies dependencies;

   @Override
   public final Object invoke(Object input) {
      byte tag = this.tag;
      ScreenDependencies dependencies = this.dependencies;
      switch (tag) {
      case 0: {
         Map segments = (Map) input;
         SegmentsRepository mapper = dependencies.mapper;
         SyncCall syncCall = new SyncCall(mapper, segments, (byte) 2);
         // defer runs the SyncCall only when the Observable is subscribed, not when this function
         // is called.
         Observable initial = io.reactivex.Single.defer(syncCall).toObservable();
         io.reactivex.Single delay = io.reactivex.Single.timer(100L, TimeUnit.MILLISECONDS);
         SegmentsMapper segmentsMapper = new SegmentsMapper(mapper, segments, (byte) 4);
         Mapper delayedMapper = new Mapper(segmentsMapper, (byte) 22);
         // concatWith starts the delayed part only after the initial result completes.
         Observable result = initial.concatWith(delay.flatMapObservable(delayedMapper))
               .subscribeOn(io.reactivex.schedulers.Schedulers.io());
         return result;
      }
      default: {
         Pair pair = (Pair) input;
         Map segments = (Map) pair.getFirst();
         SyncSource second = (SyncSource) pair.getSecond();
         dependencies.subject.onNext(segments);
         if (second == SyncSource.API) {
            SyncCoordinator router = dependencies.router;
            io.reactivex.subjects.BehaviorSubject updates = router.segmentsStore.updates;
            Observable events = ((EventBus) router.eventSource).events.map(new SegmentEventMapper((byte) 13));
            // Pairs the store's updates with the next mapped event and keeps only the first pair;
            // firstOrError signals an error if the zipped stream ends with none.
            io.reactivex.Single firstResult = io.reactivex.rxkotlin.Observables.INSTANCE.zip(updates, events).firstOrError();
            SyncResultMapper resultMapper = new SyncResultMapper(router, segments, (byte) 1);
            Mapper resultFunction = new Mapper(resultMapper, (byte) 14);
            io.reactivex.rxkotlin.SubscribersKt.subscribeBy(firstResult.flatMap(resultFunction)
                  .subscribeOn(io.reactivex.schedulers.Schedulers.io()), new SyncErrorHandler(router, (byte) 1), SyncCallbacks.onError);
            router.segmentsSubject.onNext(segments);
         }

         return Unit.INSTANCE;
      }
      }
   }

   public EventSyncFunction(ScreenDependencies dependencies, byte tag) {
      super(1);
      this.tag = tag;
      this.dependencies = dependencies;
   }
}

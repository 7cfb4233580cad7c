/*
 * Receiver for a stream: subscription, each item, completion, and errors.
 */
package unnamed;

public interface ObserverSink {
    void onSubscribe(Subscription2 subscription);

    void onNext(Object item);

    void onComplete();

    void onError(Throwable error);
}

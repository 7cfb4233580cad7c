package uk.co.quarator.android.sport.feature.radio;

/** The radio service's queued retry: plays the station again, counting the attempt. */
final class RetryTask implements Runnable {
    private final RadioPlayerService service;

    RetryTask(RadioPlayerService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.retryPlayback();
    }
}

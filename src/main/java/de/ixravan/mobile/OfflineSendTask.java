package de.ixravan.mobile;

/** Sends the requests buffered while offline (posted on the SDK's executor every offline send delay). */
public final class OfflineSendTask implements Runnable {

    private final SpringStreamsBase streams;

    public OfflineSendTask(SpringStreamsBase streams) {
        this.streams = streams;
    }

    @Override
    public void run() {
        SpringStreamsBase.sendBuffered(streams);
    }
}

package unnamed;

public interface RequestCommandProcessor {

    /**
     * Processes one request and returns a handle for it.
     */
    RequestHandle process(ClientRequest request,
                EventListener2 callback,
                ResponseCallback commandRequestOptions);
}

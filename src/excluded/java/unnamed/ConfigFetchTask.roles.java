// Kind 2 of unnamed.ConfigFetchTask, set aside from it until it is joined; not built. Kinds 0 (the GET with the
// stored ETag, ConfigurableHelper.startDownload's and load's) and 1 (the BAG event post) are in the build. No file in
// the tree constructs kind 2. It needs BaseRequest and NetworkResponse (no file declares them), StreamParser (out:
// needs qp8) and RequestExecutor.execute/cancelledRequests (the build's RequestExecutor, an OkHttp sender, has neither).
package unnamed;

// mode 2 constructor:
    /**
     * Mode 2. Here responseCode holds the request id, not an HTTP status.
     */
    public ConfigFetchTask(StreamParser parser, BaseRequest[] requests, int requestId, ResultListener listener) {
        super();
        this.kind = 2;
        this.payload = parser;
        this.inputs = requests;
        this.responseCode = requestId;
        this.target = listener;
    }

// doInBackground, kind 2 (the default):
                default:
                    return RequestExecutor.execute((StreamParser) this.payload, (BaseRequest[]) this.inputs);
// onPostExecute, kind 2 (the default):
            default: {
                NetworkResponse networkResponse = (NetworkResponse) obj;
                SparseBooleanArray cancelled = RequestExecutor.cancelledRequests;
                int requestId = this.responseCode;
                // A cancelled request still runs, but its result is dropped. The cancel mark is
                // then cleared so the id can be reused.
                boolean isCancelled = cancelled.get(requestId);
                ResultListener listener = (ResultListener) target;
                if (listener != null && !isCancelled) {
                    listener.onResult(networkResponse);
                }
                cancelled.delete(requestId);
                break;
            }

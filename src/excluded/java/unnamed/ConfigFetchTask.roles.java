// Kinds 0 and 2 of unnamed.ConfigFetchTask, set aside from it until they are joined; not built. Kind 1 (the BAG
// event post, BagAnalyticsTracker's PostRequestTask) is in the build. No file in the tree constructs either kind.
// - kind 0 (a GET with the stored ETag) needs CompletionCallback (no file declares it), a TaggedDispatcher with a
//   callback (the build's TaggedDispatcher, another role, has none) and ConfigurableHelper fields isClosed and third
//   that Java can read (the build's isClosed is a Kotlin property; no third);
// - kind 2 (requests through RequestExecutor) needs BaseRequest and NetworkResponse (no file declares them),
//   StreamParser (out: needs qp8) and RequestExecutor.execute/cancelledRequests (the build's RequestExecutor, an
//   OkHttp sender, has neither).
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

// doInBackground, kind 0:
                case 0: {
                    String str = ((String[]) params)[0];
                    ConfigurableHelper configurableHelper = (ConfigurableHelper) this.target;
                    HttpURLConnection connection = null;
                    Exception failure;
                    try {
                        try {
                            URL url = new URL(str);
                            if (url.getProtocol().equals("http")) {
                                connection = (HttpURLConnection) url.openConnection();
                            } else {
                                connection = (HttpsURLConnection) url.openConnection();
                            }
                            // With isClosed set, caching is turned on and any stored ETag is sent,
                            // so the server may answer 304.
                            if (configurableHelper.isClosed) {
                                connection.setUseCaches(true);
                                if (!TextUtils.isEmpty((String) configurableHelper.third)) {
                                    connection.setRequestProperty("If-None-Match", (String) configurableHelper.third);
                                }
                            }
                            connection.setReadTimeout(10000);
                            connection.setConnectTimeout(10000);
                            connection.setRequestMethod("GET");
                            connection.connect();
                            this.responseCode = connection.getResponseCode();
                            // The stored ETag is overwritten on every response, possibly with
                            // null, before the body is read.
                            configurableHelper.third = connection.getHeaderField("etag");
                            InputStream inputStream = null;
                            BufferedReader reader = null;
                            String result;
                            // A read failure is rethrown to the catch below. That catch records it
                            // in inputs and returns null.
                            try {
                                inputStream = connection.getInputStream();
                                reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                                StringBuilder builder = new StringBuilder();
                                while (true) {
                                    String line = reader.readLine();
                                    if (line == null) {
                                        break;
                                    }
                                    builder.append(line);
                                    builder.append("\n");
                                }
                                result = builder.toString();
                            } catch (Throwable t) {
                                if (inputStream != null) {
                                    inputStream.close();
                                }
                                if (reader != null) {
                                    reader.close();
                                }
                                throw t;
                            }
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            reader.close();
                            connection.disconnect();
                            return result;
                        } catch (Exception e) {
                            failure = e;
                        }
                        // onPostExecute reads the failure from inputs. Disconnect runs on both the
                        // success and failure paths.
                        this.inputs = failure;
                        Logger4.logException(new RuntimeException(failure));
                    } catch (Throwable t) {
                        if (connection != null) {
                            connection.disconnect();
                        }
                        throw t;
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                    return null;
                }
// doInBackground, kind 2 (the default):
                default:
                    return RequestExecutor.execute((StreamParser) this.payload, (BaseRequest[]) this.inputs);
// onPostExecute, kind 0:
            case 0: {
                String str = (String) obj;
                ConfigurableHelper configurableHelper = (ConfigurableHelper) target;
                TaggedDispatcher taggedDispatcher = (TaggedDispatcher) this.payload;
                // The dispatcher sees success only with no recorded exception and status 200. A
                // 304 counts as failure here but as success for the listener below.
                if (taggedDispatcher != null) {
                    ((CompletionCallback) taggedDispatcher.callback).invoke(((Exception) this.inputs) == null && this.responseCode == 200);
                }
                StringEventListener listener = (StringEventListener) configurableHelper.first;
                if (listener != null) {
                    int code = this.responseCode;
                    // Both 200 and 304 pass on whatever body was read, which can be null.
                    if (code == 200 || code == 304) {
                        listener.onStop(str);
                    } else {
                        Exception exc = (Exception) this.inputs;
                        // The class must match exactly, so timeout subclasses report the status
                        // instead. With no response, responseCode stays 0 and "0" is reported.
                        if (exc != null && exc.getClass().equals(SocketTimeoutException.class)) {
                            ((StringEventListener) configurableHelper.first).onStart("timeout");
                        } else {
                            ((StringEventListener) configurableHelper.first).onStart(String.valueOf(this.responseCode));
                        }
                    }
                }
                break;
            }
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
// mode 0 constructor:
    /**
     * Mode 0. inputs starts as null, which means no failure.
     */
    public ConfigFetchTask(ConfigurableHelper configurableHelper, TaggedDispatcher taggedDispatcher) {
        super();
        this.kind = 0;
        this.target = configurableHelper;
        this.payload = taggedDispatcher;
    }


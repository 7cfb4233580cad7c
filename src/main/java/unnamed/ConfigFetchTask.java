/*
 * Runs one HTTP exchange on an AsyncTask and reports it through the ConfigurableHelper in target,
 * in a mode fixed by the constructor. Kind 0 GETs the URL passed to execute, conditionally with
 * the stored ETag. It saves the returned etag into the helper and yields the body. Kind 1 POSTs
 * the first EventBatch2 as JSON to the URL in inputs and yields the reply text. Each mode leaves
 * the status in responseCode and any caught exception in a field, which onPostExecute reads on the
 * main thread to choose the listener call.
 */
package unnamed;

import android.text.TextUtils;
import android.os.AsyncTask;
import android.util.SparseBooleanArray;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import kotlin.jvm.functions.Function1;

public final class ConfigFetchTask extends AsyncTask {
    /**
     * 0 comes from the dispatcher constructor and 1 from the URL constructor; doInBackground and
     * onPostExecute both branch on it.
     */
    public final byte kind;
    /**
     * Kind 0: the callback object from the constructor. Kind 1: the IOException caught while
     * posting, if any.
     */
    public Object payload;
    /**
     * Kind 1: the POST URL. Kind 0: null until the GET fails, then the caught exception.
     */
    public Serializable inputs;
    /**
     * Stays 0 when a call fails before any status is read; kind 0 then reports it to the listener
     * as "0".
     */
    public int responseCode;
    public final Object target;

    /**
     * Each UTF-8 line is appended with \n, so a body lacking a final newline gains one. Any
     * failure, including the exception getInputStream throws for status 400 and above, closes the
     * streams and returns the fixed text instead.
     */
    public static String readResponse(HttpURLConnection connection) throws IOException {
        InputStream inputStream = null;
        BufferedReader reader = null;
        String result;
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
            return "Unable to obtain response";
        }
        if (inputStream != null) {
            inputStream.close();
        }
        reader.close();
        return result;
    }

    /**
     * Sends only batches[0], as the JSON body and as the token headers; an empty array throws
     * ArrayIndexOutOfBoundsException. A failed write disconnects before rethrowing.
     */
    public HttpURLConnection openPostConnection(EventBatch2... batches) throws IOException {
        HttpURLConnection connection;
        String str = (String) this.inputs;
        URL url = new URL(UrlSettings.resolve(str)); // the app's host override, when one is set
        // Any protocol other than http is cast to HttpsURLConnection.
        if (url.getProtocol().equals("http")) {
            connection = (HttpURLConnection) url.openConnection();
        } else {
            connection = (HttpsURLConnection) url.openConnection();
        }
        // A read timeout raises SocketTimeoutException, which onPostExecute reports as "timeout".
        connection.setReadTimeout(10000);
        connection.setConnectTimeout(10000);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("content-type", "application/json; charset=utf-8");
        connection.setRequestProperty("identity-token", batches[0].identityToken);
        connection.setRequestProperty("access-token", batches[0].accessToken);
        connection.setRequestProperty("accept", "application/json");
        connection.setDoOutput(true);
        String body = batches[0].toJson().toString();
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new OutputStreamWriter(connection.getOutputStream()));
            writer.write(body);
            writer.close();
        } catch (IOException | RuntimeException e) {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
            connection.disconnect();
            throw e;
        }
        return connection;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        try {
            byte b = this.kind;
            switch (b) {
                case 0: {
                    String str = ((String[]) params)[0];
                    ConfigurableHelper configurableHelper = (ConfigurableHelper) this.target;
                    HttpURLConnection connection = null;
                    Exception failure;
                    try {
                        try {
                            URL url = new URL(UrlSettings.resolve(str)); // the app's host override, when one is set
                            if (url.getProtocol().equals("http")) {
                                connection = (HttpURLConnection) url.openConnection();
                            } else {
                                connection = (HttpsURLConnection) url.openConnection();
                            }
                            // Only when the helper reports closed are caches allowed. If third
                            // also holds an ETag, If-None-Match is sent, letting the server answer
                            // 304.
                            if (configurableHelper.isClosed()) {
                                connection.setUseCaches(true);
                                if (!TextUtils.isEmpty((String) configurableHelper.third)) {
                                    connection.setRequestProperty("If-None-Match", (String) configurableHelper.third);
                                }
                            }
                            connection.setReadTimeout(10000);
                            connection.setConnectTimeout(10000);
                            connection.setRequestMethod("GET");
                            connection.connect();
                            // The status is read before the body, so responseCode stays set even
                            // when getInputStream then throws for an error status.
                            this.responseCode = connection.getResponseCode();
                            // Overwritten on every response. A missing etag stores null, so the
                            // next conditional fetch sends no If-None-Match.
                            configurableHelper.third = connection.getHeaderField("etag");
                            InputStream inputStream = null;
                            BufferedReader reader = null;
                            String result;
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
                        // Kept so onPostExecute can tell a timeout apart; the method then
                        // disconnects and returns null.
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
                default: { // kind 1; kind 2 is set aside in ConfigFetchTask.roles.java
                    // Every kind other than 0 lands here, and the batches passed to execute are
                    // the params.
                    EventBatch2[] batches = (EventBatch2[]) params;
                    HttpURLConnection connection = null;
                    Object result = null;
                    try {
                        try {
                            connection = openPostConnection(batches);
                            connection.connect();
                            this.responseCode = connection.getResponseCode();
                            result = readResponse(connection);
                        } catch (IOException e) {
                            // Only IOException is caught, and it is kept for onPostExecute. With
                            // no connection opened, nothing is disconnected and null returns at
                            // once.
                            this.payload = e;
                            Logger4.logException(new RuntimeException(e));
                            if (connection == null) {
                                return result;
                            }
                        }
                        connection.disconnect();
                        return result;
                    } catch (Throwable t) {
                        if (connection != null) {
                            connection.disconnect();
                        }
                        throw t;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Anything escaping either mode propagates unchanged, so onPostExecute does not run
            // for that task.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        byte b = this.kind;
        Object target = this.target;
        switch (b) {
            case 0: {
                String str = (String) obj;
                ConfigurableHelper configurableHelper = (ConfigurableHelper) target;
                // ConfigurableHelper.load's page fetch hands its ResultCallback the text read (null when none).
                if (this.payload instanceof ResultCallback) ((ResultCallback) this.payload).onResult(str);
                // Success for a TaggedDispatcher2 needs no stored exception and a status of
                // exactly 200, so a 304 reports false here.
                TaggedDispatcher2 taggedDispatcher = this.payload instanceof TaggedDispatcher2 ? (TaggedDispatcher2) this.payload : null;
                if (taggedDispatcher != null) {
                    ((Function1) taggedDispatcher.getTarget()).invoke(((Exception) this.inputs) == null && this.responseCode == 200);
                }
                StringEventListener listener = (StringEventListener) configurableHelper.first;
                if (listener != null) {
                    int code = this.responseCode;
                    // 200 and 304 go to onStop with the text. Otherwise onStart gets "timeout" for
                    // a SocketTimeoutException, or else the status as text, such as "404", or "0"
                    // when none was read.
                    if (code == 200 || code == 304) {
                        listener.onStop(str);
                    } else {
                        Exception exc = (Exception) this.inputs;
                        // The exact class is compared, so a subclass of SocketTimeoutException is
                        // reported by its status instead.
                        if (exc != null && exc.getClass().equals(SocketTimeoutException.class)) {
                            ((StringEventListener) configurableHelper.first).onStart("timeout");
                        } else {
                            ((StringEventListener) configurableHelper.first).onStart(String.valueOf(this.responseCode));
                        }
                    }
                }
                break;
            }
            // Only 200 counts as success here; failures go to onEvent with the EventBatch2 from
            // the helper's second field.
            case 1: {
                String str = (String) obj;
                ConfigurableHelper configurableHelper = (ConfigurableHelper) target;
                StringEventListener listener = (StringEventListener) configurableHelper.first;
                if (listener != null) {
                    if (this.responseCode == 200) {
                        listener.onStop(str);
                    } else {
                        IOException ioException = (IOException) this.payload;
                        if (ioException != null && ioException.getClass().equals(SocketTimeoutException.class)) {
                            ((StringEventListener) configurableHelper.first).onEvent("timeout", (EventBatch2) configurableHelper.second);
                        } else {
                            ((StringEventListener) configurableHelper.first).onEvent(String.valueOf(this.responseCode), (EventBatch2) configurableHelper.second);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * The second argument becomes payload; onPostExecute acts on it only when it is a
     * ResultCallback or a TaggedDispatcher2.
     */
    public ConfigFetchTask(ConfigurableHelper configurableHelper, Object taggedDispatcher) {
        super();
        this.kind = 0;
        this.target = configurableHelper;
        this.payload = taggedDispatcher;
    }

    /**
     * The URL waits in inputs until openPostConnection resolves it.
     */
    public ConfigFetchTask(ConfigurableHelper configurableHelper, String url) {
        super();
        this.kind = 1;
        this.target = configurableHelper;
        this.inputs = url;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast to T lets a checked throwable pass through unchanged. The return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

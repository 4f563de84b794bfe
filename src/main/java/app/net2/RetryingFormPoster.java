/*
 * Posts form data over HTTP or HTTPS and returns the whole response body as bytes. postForm builds
 * a URL-encoded body from the map, sends it with a fixed length and reads the reply with
 * readFully. mixpanelBlocked is written by MixpanelReachabilityCheck and is not read in this
 * class.
 */
package app.net2;

import android.net.Uri;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class RetryingFormPoster {
    public static boolean mixpanelBlocked;

    /**
     * Copies the stream in chunks of up to 8192 bytes until read returns -1. An empty stream
     * yields an empty array, and the stream is left open for the caller.
     */
    public static byte[] readFully(InputStream stream) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        while (true) {
            int read = stream.read(chunk, 0, 8192);
            if (read == -1) {
                break;
            }
            buffer.write(chunk, 0, read);
        }
        buffer.flush();
        return buffer.toByteArray();
    }

    // Posts the parameters as a URL-encoded form. Only an early end of stream is retried,
    // at most three times; a 5xx response becomes a ServiceUnavailableException.
    public final byte[] postForm(String url, HashMap params, SSLSocketFactory factory)
            throws IOException, ServiceUnavailableException {
        // When every attempt hits an EOF, the loop ends with response still null, and that null is
        // returned.
        int attempts = 0;
        boolean done = false;
        byte[] response = null;
        while (attempts < 3 && !done) {
            HttpURLConnection connection = null;
            OutputStream out = null;
            BufferedOutputStream bufferedOut = null;
            InputStream in = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                // The custom socket factory applies only to HTTPS connections; a null factory
                // keeps the default.
                if (factory != null && connection instanceof HttpsURLConnection) {
                    ((HttpsURLConnection) connection).setSSLSocketFactory(factory);
                }
                // Timeouts are in milliseconds: 2 s to connect, 30 s per read.
                connection.setConnectTimeout(2000);
                connection.setReadTimeout(30000);
                Uri.Builder builder = new Uri.Builder();
                for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                    builder.appendQueryParameter((String) entry.getKey(), entry.getValue().toString());
                }
                String query = builder.build().getEncodedQuery();
                // Streaming mode has to be set before getOutputStream opens the connection.
                connection.setFixedLengthStreamingMode(query.getBytes().length);
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                out = connection.getOutputStream();
                bufferedOut = new BufferedOutputStream(out);
                bufferedOut.write(query.getBytes("UTF-8"));
                bufferedOut.flush();
                bufferedOut.close();
                // Each stream is nulled once closed, so the finally block does not close it again.
                bufferedOut = null;
                out.close();
                out = null;
                in = connection.getInputStream();
                response = readFully(in);
                in.close();
                in = null;
                done = true;
            } catch (EOFException e) {
                // EOFException is an IOException, so this clause must stay above the general one
                // for EOFs to be retried rather than rethrown.
                attempts++;
            } catch (IOException e) {
                // Any other I/O failure ends the call with no retry. A 5xx status carries the
                // Retry-After header into the new exception; otherwise the original exception
                // propagates.
                if (connection != null
                        && connection.getResponseCode() >= 500 && connection.getResponseCode() <= 599) {
                    throw new ServiceUnavailableException(connection.getHeaderField("Retry-After"));
                }
                throw e;
            } finally {
                if (bufferedOut != null) {
                    try {
                        bufferedOut.close();
                    } catch (IOException e) {
                    }
                }
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                    }
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                    }
                }
                if (connection != null) {
                    // Each attempt disconnects, so a retry opens a fresh connection.
                    connection.disconnect();
                }
            }
        }
        return response;
    }
}

package upload;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A POST whose body is multipart/form-data: one text field for each entry of getParams() and one
 * file part for each entry of getByteData(). The listener gets the raw NetworkResponse.
 */
public abstract class MultipartRequest extends Request<NetworkResponse> {

    /**
     * One file part: the file name sent in Content-Disposition, its bytes (null sends an empty
     * part), and the kind of part the caller gives (0 for a file; its Content-Type comes from the
     * file name).
     */
    public static class MultipartPart {
        public final String fileName;
        public final byte[] data;
        public final int type;

        public MultipartPart(String fileName, byte[] data, int type) {
            this.fileName = fileName;
            this.data = data;
            this.type = type;
        }

        public String getContentType() {
            String guessed = fileName == null ? null : URLConnection.guessContentTypeFromName(fileName);
            return guessed != null ? guessed : "application/octet-stream";
        }
    }

    private static final String LINE_END = "\r\n";

    private final String boundary = "----AppFormBoundary" + System.currentTimeMillis();
    private final Response.Listener<? super NetworkResponse> listener;

    public MultipartRequest(String url, Response.Listener<? super NetworkResponse> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        this.listener = listener;
    }

    /**
     * The file parts, keyed by form field name.
     */
    public abstract Map<String, ? extends MultipartPart> getByteData();

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    write(out, "--" + boundary + LINE_END);
                    write(out, "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINE_END);
                    write(out, "Content-Type: text/plain; charset=UTF-8" + LINE_END + LINE_END);
                    write(out, (entry.getValue() == null ? "" : entry.getValue()) + LINE_END);
                }
            }
            Map<String, ? extends MultipartPart> parts = getByteData();
            if (parts != null) {
                for (Map.Entry<String, ? extends MultipartPart> entry : parts.entrySet()) {
                    MultipartPart part = entry.getValue();
                    write(out, "--" + boundary + LINE_END);
                    write(out, "Content-Disposition: form-data; name=\"" + entry.getKey()
                            + "\"; filename=\"" + part.fileName + "\"" + LINE_END);
                    write(out, "Content-Type: " + part.getContentType() + LINE_END + LINE_END);
                    if (part.data != null) {
                        out.write(part.data);
                    }
                    write(out, LINE_END);
                }
            }
            write(out, "--" + boundary + "--" + LINE_END);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}

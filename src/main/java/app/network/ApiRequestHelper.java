package app.network;

import android.content.Context;
import android.net.Uri;

import app.callback.ErrorListener;
import app.callback.SuccessListener;

import df.n_2;
import df.y_2;

import errors.JsonErrorListener;

import h3.o_2;
import h3.p;
import h3.v_2;

import i3.m_2;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;

import listeners.ErrorResponseListener;

import app.listeners2.StringSuccessListenerRaw;
import app.listeners2.VolleyResponseListener;

import app.net.ApiUtils;
import app.net.DateUtilsKt;
import app.net.UserSession;

import of.l_2;

import org.json.JSONObject;

import pf.j_2;
import pf.u_2;

/**
 * Builds session-bound requests and adds them to one queue. Every method returns silently, without
 * calling loading, when isRequestBlocked is true.
 */
public final class ApiRequestHelper {

    public final UserSession session;


    /**
     * Supplies the queue object held by requestQueue, built from the helper's context.
     */
    public class RequestQueueProvider extends pf.l_2 implements of.a_2 {
        @Override
        public final Object a() {
            return m_2.b(context, null);
        }

        public RequestQueueProvider() {
            super(0)
            ;
        }
    }

    public final n_2 requestQueue;

    public final Context context;

    public ApiRequestHelper(Context context, UserSession mSession) {
        this.context = context;
        this.session = mSession;

        requestQueue = new n_2<>(new RequestQueueProvider());
    }


    // GET
    public final void getRequest(String url, l_2<? super Boolean, y_2> loading, l_2<? super String, y_2> success, l_2<? super v_2, y_2> error, l_2<? super Integer, y_2> errorCode) {
        if (ApiUtils.isRequestBlocked(context, session))
            return;

        j_2.b(session);
        String api = ApiUtils.buildUrl(session, url);
        // loading(true) is called before queuing; the response and error listeners also receive
        // loading.
        loading.l(true);
        VolleyResponseListener listener = new VolleyResponseListener(loading, 15, success);
        ErrorResponseListener errorResponseListener = new ErrorResponseListener(loading, error, this, 6);
        o_2 request = new SessionStringRequest(api, this, listener, errorResponseListener);
        request.x = new ErrorCodeListener(errorCode);
        request.v = false;
        n_2 itemStore = requestQueue;
        ((p) itemStore.getValue()).a(request);
    }

    /**
     * Unlike getRequest and uploadFile, the url is used as given and not passed through buildUrl.
     */
    public final void postRequest(String url, JSONObject objMain, l_2<? super Boolean, y_2> loading, l_2<? super JSONObject, y_2> success, l_2<? super v_2, y_2> error, l_2<? super Integer, y_2> errorCode) {
        if (ApiUtils.isRequestBlocked(context, session))
            return ;

        loading.l(true);

        ApiUtils.attachSession(session);
        StringSuccessListenerRaw successListener = new StringSuccessListenerRaw(loading, 23, success);
        JsonErrorListener errorListner = new JsonErrorListener(this, loading, error, 5);
        o_2 request = new SessionJsonRequest(url, objMain, this, successListener, errorListner);
        request.x = new NullSafeErrorListener(errorCode);
        request.v = false;
        ((p) requestQueue.getValue()).a(request);
    }

    public final void uploadFile(String url, Uri uri, String filename, int folderType, l_2<? super Boolean, y_2> loading, l_2<? super JSONObject, y_2> success, l_2<? super v_2, y_2> error, l_2<? super Integer, y_2> errorCode) {
        if (ApiUtils.isRequestBlocked(context, session))
            return;

        // Stays unset when uri is null or reading fails; the request is still sent.
        u_2<byte[]> objectRef = new u_2<>();
        try {
            InputStream stream = uri != null ? context.getContentResolver().openInputStream(uri) : null;
            j_2.b(stream);
            SimpleDateFormat simpleDateFormat = DateUtilsKt.ISO_UTC_FORMAT;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Copies the stream in 1024-byte chunks until read returns -1. A 2500-byte file takes
            // three reads: 1024, 1024 and 452.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = stream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            objectRef.n = byteArray;
        } catch (Exception e) {
            // an unreadable file is sent without content
        }
        // loading starts only after the file has been read.
        loading.l(true);

        String api = ApiUtils.buildUrl(session, url);
        SuccessListener successListener = new SuccessListener(loading, 28, success);
        ErrorListener errorListener = new ErrorListener(loading, 21, error);
        o_2 request = new MultipartFileRequest(api, folderType, filename, objectRef, this, successListener, errorListener);
        request.x = new SimpleErrorListener(errorCode);
        request.v = false;
        ((p) requestQueue.getValue()).a(request);
    }

}

/*
 * Sends GET, JSON POST and multipart upload requests through one shared Volley queue. Each method
 * returns at once when ApiUtils.isRequestBlocked says so. Otherwise it reports loading as true and
 * builds a session-aware request whose success and error listeners both receive the loading
 * callback. It then attaches a retry policy that forwards the HTTP status to errorCode, turns off
 * caching and enqueues the request. The queue is fetched from the application on the first enqueue
 * and reused after that.
 */
package app.network;

import android.content.Context;
import android.net.Uri;

import app.callback.ErrorListener;
import app.callback.SuccessListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import errors.JsonErrorListener;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;

import listeners.ErrorResponseListener;

import app.listeners2.StringSuccessListenerRaw;
import app.listeners2.VolleyResponseListener;

import app.net.ApiUtils;
import app.net.DateUtilsKt;
import app.net.UserSession;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ApiRequestHelper {

    public final UserSession session;


    /**
     * Inner and non-static, so it reads the outer context; it runs only when requestQueue is first
     * read.
     */
    public class RequestQueueProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        @Override
        public final Object invoke() {
            return AppApplication.requestQueue(context);
        }

        public RequestQueueProvider() {
            super(0)
            ;
        }
    }

    /**
     * Kotlin lazy: the provider runs once, on the first getValue from whichever request method
     * enqueues first, and later calls reuse that queue.
     */
    public final Lazy requestQueue;

    public final Context context;

    public ApiRequestHelper(Context context, UserSession mSession) {
        this.context = context;
        this.session = mSession;

        requestQueue = LazyKt.lazy(new RequestQueueProvider());
    }


    // GET
    public final void getRequest(String url, Function1<? super Boolean, Unit> loading, Function1<? super String, Unit> success, Function1<? super VolleyError, Unit> error, Function1<? super Integer, Unit> errorCode) {
        // When blocked, no callback runs at all, so loading is never set to true for this call.
        if (ApiUtils.isRequestBlocked(context, session))
            return;

        // Throws NullPointerException on a null session before loading is reported or anything is
        // queued.
        Intrinsics.checkNotNull(session);
        String api = ApiUtils.prepareUrl(session, url);
        // Set before enqueueing so the loading state is on before any listener can report back.
        loading.invoke(true);
        VolleyResponseListener listener = new VolleyResponseListener(loading, 15, success);
        ErrorResponseListener errorResponseListener = new ErrorResponseListener(loading, error, this, 6);
        Request request = new SessionStringRequest(api, this, listener, errorResponseListener);
        // This policy's retry always rethrows, so a failed GET is not retried; it only hands
        // errorCode the status, or -1 when there is no response.
        request.setRetryPolicy(new ErrorCodeListener(errorCode));
        request.setShouldCache(false);
        Lazy itemStore = requestQueue;
        ((RequestQueue) itemStore.getValue()).add(request);
    }

    public final void postRequest(String url, JSONObject objMain, Function1<? super Boolean, Unit> loading, Function1<? super JSONObject, Unit> success, Function1<? super VolleyError, Unit> error, Function1<? super Integer, Unit> errorCode) {
        if (ApiUtils.isRequestBlocked(context, session))
            return ;

        loading.invoke(true);

        // Unlike the GET and upload paths, the URL is used as given rather than passed through
        // prepareUrl, and the session is refreshed rather than null-checked.
        ApiUtils.refreshSession(session);
        StringSuccessListenerRaw successListener = new StringSuccessListenerRaw(loading, 23, success);
        JsonErrorListener errorListner = new JsonErrorListener(this, loading, error, 5);
        Request request = new SessionJsonRequest(url, objMain, this, successListener, errorListner);
        // This policy calls errorCode only when the failure carries a network response, so a
        // timeout or lost connection reaches only the error listener.
        request.setRetryPolicy(new NullSafeErrorListener(errorCode));
        request.setShouldCache(false);
        ((RequestQueue) requestQueue.getValue()).add(request);
    }

    public final void uploadFile(String url, Uri uri, String filename, int folderType, Function1<? super Boolean, Unit> loading, Function1<? super JSONObject, Unit> success, Function1<? super VolleyError, Unit> error, Function1<? super Integer, Unit> errorCode) {
        if (ApiUtils.isRequestBlocked(context, session))
            return;

        // Holder shared with MultipartFileRequest, which reads its element when the body is built;
        // it stays null if reading fails, and the upload is still queued.
        Ref.ObjectRef<byte[]> objectRef = new Ref.ObjectRef<>();
        // A null uri gives a null stream, which checkNotNull turns into an exception that the
        // catch below absorbs.
        try (InputStream stream = uri != null ? context.getContentResolver().openInputStream(uri) : null) {
            Intrinsics.checkNotNull(stream);
            SimpleDateFormat simpleDateFormat = DateUtilsKt.ISO_UTC_FORMAT;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Copies the whole stream in chunks of up to 1024 bytes; a 2500-byte file may arrive
            // as 1024, 1024 and 452 bytes, then read returns -1.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = stream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            objectRef.element = byteArray;
        } catch (Exception e) {
            // an unreadable file is sent without content
        }
        loading.invoke(true);

        String api = ApiUtils.prepareUrl(session, url);
        SuccessListener successListener = new SuccessListener(loading, 28, success);
        ErrorListener errorListener = new ErrorListener(loading, 21, error);
        Request request = new MultipartFileRequest(api, folderType, filename, objectRef, this, successListener, errorListener);
        // Reports the status or -1 like the GET policy, but its retry count is 2 rather than
        // 50000.
        request.setRetryPolicy(new SimpleErrorListener(errorCode));
        request.setShouldCache(false);
        ((RequestQueue) requestQueue.getValue()).add(request);
    }

}

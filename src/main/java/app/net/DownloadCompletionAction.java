package app.net;

import android.content.Context;
import android.net.Uri;

import com.tvs.allwinfinance.R;

import java.io.File;

@jf.e_2(c = "lorvabex.utils.KtorHelper$coreRequestForDownload$5", f = "KtorHelper.kt", l = {}, m = "invokeSuspend")
public final class DownloadCompletionAction extends jf.i_2 implements of.p {
    public final FileCallback helper;
    public final pf.u_2<File> downloadedFile;
    public final he.c_2 response;
    public final pf.u_2<Uri> uriResult;
    public final Context context;

    public DownloadCompletionAction(pf.u_2<File> objectRef, FileCallback helper, pf.u_2<Uri> uriResult, he.c_2 httpResponse, Context context, hf.d_2<? super DownloadCompletionAction> continuation) {
        super(2, (hf.d_2) continuation);
        this.downloadedFile = objectRef;
        this.helper = helper;
        this.uriResult = uriResult;
        this.response = httpResponse;
        this.context = context;
    }

    @Override
    public final hf.d_2<df.y_2> e(Object obj, hf.d_2<?> continuation) {
        // Builds a fresh instance over the same captured references with the given continuation;
        // the first argument is ignored.
        return (hf.d_2<df.y_2>) (hf.d_2) new DownloadCompletionAction(downloadedFile, helper, uriResult, response, context, (hf.d_2) continuation);
    }

    @Override
    public final Object k(Object p1, Object p2) {
        return ((DownloadCompletionAction) e(p1, (hf.d_2<?>) p2)).g(df.y_2.a);
    }

    @Override
    public final Object g(Object data) {
        if_.a_2 coroutineSuspended = if_.a_2.COROUTINE_SUSPENDED;
        df.l_2.b(data);
        // A present file goes to the callback with whatever URI was stored. A missing file shows
        // the generic retry toast instead, and the callback is not invoked.
        if (downloadedFile.n != null) {
            File file = downloadedFile.n;
            Uri uri = uriResult.n;
            int statusCode = response.g().n;
            helper.onFileReady(file, uri);
        } else {
            String message = context.getString(R.string.txt_something_wrong_try_again_later);
            KtorHelper.showToast(KtorHelper.INSTANCE, context, message);
            context.getString(R.string.txt_something_wrong_try_again_later);
        }
        return df.y_2.a;
    }
}

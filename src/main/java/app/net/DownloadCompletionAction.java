/*
 * Coroutine step run after a download. If the shared downloadedFile reference holds a file, the
 * file and the URI from uriResult go to onFileReady. Otherwise a localized "something went wrong"
 * toast is shown through KtorHelper. The Ref holders are shared with the code that filled them, so
 * their elements are read when this step runs, not when it was created.
 */
package app.net;

import android.content.Context;
import android.net.Uri;

import com.tvs.allwinfinance.R;

import java.io.File;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "lorvabex.utils.KtorHelper$coreRequestForDownload$5", f = "KtorHelper.kt", l = {}, m = "invokeSuspend")
public final class DownloadCompletionAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FileCallback helper;
    public final kotlin.jvm.internal.Ref.ObjectRef<File> downloadedFile;
    public final io.ktor.client.statement.HttpResponse response;
    public final kotlin.jvm.internal.Ref.ObjectRef<Uri> uriResult;
    public final Context context;

    public DownloadCompletionAction(kotlin.jvm.internal.Ref.ObjectRef<File> objectRef, FileCallback helper, kotlin.jvm.internal.Ref.ObjectRef<Uri> uriResult, io.ktor.client.statement.HttpResponse httpResponse, Context context, kotlin.coroutines.Continuation<? super DownloadCompletionAction> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.downloadedFile = objectRef;
        this.helper = helper;
        this.uriResult = uriResult;
        this.response = httpResponse;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Builds a fresh instance from the captured references for each launch, so any added field
        // must be passed here too.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DownloadCompletionAction(downloadedFile, helper, uriResult, response, context, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DownloadCompletionAction) create(p1, (kotlin.coroutines.Continuation<?>) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown here, before any callback or toast.
        kotlin.ResultKt.throwOnFailure(data);
        if (downloadedFile.element != null) {
            File file = downloadedFile.element;
            Uri uri = uriResult.element;
            int statusCode = response.getStatus().getValue();
            helper.onFileReady(file, uri);
        } else {
            String message = context.getString(R.string.txt_something_wrong_try_again_later);
            KtorHelper.showToast(KtorHelper.INSTANCE, context, message);
            context.getString(R.string.txt_something_wrong_try_again_later);
        }
        return kotlin.Unit.INSTANCE;
    }
}

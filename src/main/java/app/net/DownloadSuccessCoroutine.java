package app.net;

/**
 * Coroutine body that shows the loader through the FileCallback.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "lorvabex.utils.KtorHelper$coreRequestForDownload$2", f = "KtorHelper.kt", l = {}, m = "invokeSuspend")
public final class DownloadSuccessCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /** Callback to notify UI / status handler. */
    public final FileCallback callback;

    /**
     * Tells the callback that loading has started.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Passes true, so the callback shows its loader; no file data is handled here.
        callback.setLoading(true);
        return kotlin.Unit.INSTANCE;
    }

    public DownloadSuccessCoroutine(FileCallback fileCallback,
            kotlin.coroutines.Continuation<? super DownloadSuccessCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.callback = fileCallback;
    }

    /**
     * Creates a new instance of this block for the given continuation.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DownloadSuccessCoroutine(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadSuccessCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}

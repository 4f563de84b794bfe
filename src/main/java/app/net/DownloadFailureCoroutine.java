/*
 * Coroutine step for the failed-download path; its only effect is setLoading(false) on the
 * callback. create rebuilds the step with the same callback, and invoke builds one and runs it at
 * once with Unit.
 */
package app.net;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "lorvabex.utils.KtorHelper$coreRequestForDownload$7", f = "KtorHelper.kt", l = {}, m = "invokeSuspend")
public final class DownloadFailureCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FileCallback helper;

    public DownloadFailureCoroutine(FileCallback callback, kotlin.coroutines.Continuation<? super DownloadFailureCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.helper = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DownloadFailureCoroutine(helper, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DownloadFailureCoroutine) create(p1, (kotlin.coroutines.Continuation<?>) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If data holds a failure it is rethrown, and setLoading(false) is not reached.
        kotlin.ResultKt.throwOnFailure(data);
        helper.setLoading(false);
        return kotlin.Unit.INSTANCE;
    }
}

package app.net;

@jf.e_2(c = "lorvabex.utils.KtorHelper$coreRequestForDownload$7", f = "KtorHelper.kt", l = {}, m = "invokeSuspend")
public final class DownloadFailureCoroutine extends jf.i_2 implements of.p {
    public final FileCallback helper;

    public DownloadFailureCoroutine(FileCallback callback, hf.d_2<? super DownloadFailureCoroutine> continuation) {
        super(2, (hf.d_2) continuation);
        this.helper = callback;
    }

    @Override
    public final hf.d_2<df.y_2> e(Object obj, hf.d_2<?> continuation) {
        // Builds a fresh instance over the same callback with the given continuation.
        return (hf.d_2<df.y_2>) (hf.d_2) new DownloadFailureCoroutine(helper, (hf.d_2) continuation);
    }

    @Override
    public final Object k(Object p1, Object p2) {
        return ((DownloadFailureCoroutine) e(p1, (hf.d_2<?>) p2)).g(df.y_2.a);
    }

    @Override
    public final Object g(Object data) {
        if_.a_2 coroutineSuspended = if_.a_2.COROUTINE_SUSPENDED;
        df.l_2.b(data);
        // This path only clears the loading state. It shows no message, unlike the missing-file
        // branch in DownloadCompletionAction.
        helper.setLoading(false);
        return df.y_2.a;
    }
}

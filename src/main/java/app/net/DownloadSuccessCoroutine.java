package app.net;

/**
 * Coroutine body that shows the loader through the FileCallback.
 */
@jf.e_2(c = "lorvabex.utils.KtorHelper$coreRequestForDownload$2", f = "KtorHelper.kt", l = {}, m = "invokeSuspend")
public final class DownloadSuccessCoroutine extends jf.i_2 implements of.p {
    /** Callback to notify UI / status handler. */
    public final FileCallback callback;

    /**
     * Tells the callback that loading has started.
     */
    @Override
    public final Object g(Object obj) {
        if_.a_2 coroutineSuspended = if_.a_2.COROUTINE_SUSPENDED;
        df.l_2.b(obj);
        // Passes true, so the callback shows its loader; no file data is handled here.
        callback.setLoading(true);
        return df.y_2.a;
    }

    public DownloadSuccessCoroutine(FileCallback fileCallback,
            hf.d_2<? super DownloadSuccessCoroutine> continuation) {
        super(2, (hf.d_2) continuation);
        this.callback = fileCallback;
    }

    /**
     * Creates a new instance of this block for the given continuation.
     */
    @Override
    public final hf.d_2 e(Object obj, hf.d_2 continuation) {
        return new DownloadSuccessCoroutine(this.callback, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((DownloadSuccessCoroutine) e((yf.e0) obj, (hf.d_2) obj2)).g(df.y_2.a);
    }
}

package app.net;

/**
 * Coroutine body that hides the loader through the callback.
 */
@jf.e_2(c = "lorvabex.utils.KtorHelper$coreRequest$6", f = "KtorHelper.kt", l = {}, m = "invokeSuspend")
public final class CoreRequestFailureCoroutine extends jf.i_2 implements of.p {
    /** Callback whose loader is hidden. */
    public final ResultCallback callback;

    /**
     * Tells the callback that loading has stopped.
     */
    @Override
    public final Object g(Object obj) {
        if_.a_2 coroutineSuspended = if_.a_2.COROUTINE_SUSPENDED;
        df.l_2.b(obj);
        // Only hides the loader. No payload or error text is passed on.
        callback.setLoading(false);
        return df.y_2.a;
    }

    public CoreRequestFailureCoroutine(ResultCallback resultCallback,
            hf.d_2<? super CoreRequestFailureCoroutine> continuation) {
        super(2, (hf.d_2) continuation);
        this.callback = resultCallback;
    }

    /**
     * Creates a new instance of this block for the given continuation.
     */
    @Override
    public final hf.d_2 e(Object obj, hf.d_2 continuation) {
        // Builds a fresh instance bound to the same callback.
        return new CoreRequestFailureCoroutine(this.callback, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // Creates a fresh instance and runs it at once.
        return ((CoreRequestFailureCoroutine) e((yf.e0) obj, (hf.d_2) obj2)).g(df.y_2.a);
    }
}

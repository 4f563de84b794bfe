package app.net;

/**
 * Coroutine body that hands the response text to the callback.
 */
@jf.e_2(c = "lorvabex.utils.KtorHelper$coreRequest$5", f = "KtorHelper.kt", l = {}, m = "invokeSuspend")
public final class CoreRequestCoroutine extends jf.i_2 implements of.p {
    /** Callback that receives the response text. */
    public final ResultCallback callback;
    /** Response text handed to the callback. */
    public final String payload;
    /** Not read by this block. */
    public final int retryCount;

    /**
     * Delivers the payload to the callback.
     */
    @Override
    public final Object g(Object obj) {
        if_.a_2 coroutineSuspended = if_.a_2.COROUTINE_SUSPENDED;
        df.l_2.b(obj);
        // The payload goes straight to onSuccess; this block does nothing else.
        callback.onSuccess(payload);
        return df.y_2.a;
    }

    public CoreRequestCoroutine(ResultCallback resultCallback, String str, int i,
            hf.d_2<? super CoreRequestCoroutine> continuation) {
        super(2, (hf.d_2) continuation);
        this.callback = resultCallback;
        this.payload = str;
        // Kept only so that e can copy it into new instances.
        this.retryCount = i;
    }

    /**
     * Creates a new instance of this block for the given continuation.
     */
    @Override
    public final hf.d_2 e(Object obj, hf.d_2 continuation) {
        // Builds a fresh instance with the same callback, payload and count for the new
        // continuation.
        return new CoreRequestCoroutine(this.callback, this.payload, this.retryCount, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // Creates a fresh instance and runs it at once with the unit value.
        return ((CoreRequestCoroutine) e((yf.e0) obj, (hf.d_2) obj2)).g(df.y_2.a);
    }
}

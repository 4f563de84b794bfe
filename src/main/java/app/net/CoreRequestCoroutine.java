package app.net;

/**
 * Coroutine body that hands the response text to the callback.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "lorvabex.utils.KtorHelper$coreRequest$5", f = "KtorHelper.kt", l = {}, m = "invokeSuspend")
public final class CoreRequestCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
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
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The payload goes straight to onSuccess; this block does nothing else.
        callback.onSuccess(payload);
        return kotlin.Unit.INSTANCE;
    }

    public CoreRequestCoroutine(ResultCallback resultCallback, String str, int i,
            kotlin.coroutines.Continuation<? super CoreRequestCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.callback = resultCallback;
        this.payload = str;
        // Kept only so that create can copy it into new instances.
        this.retryCount = i;
    }

    /**
     * Creates a new instance of this block for the given continuation.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Builds a fresh instance with the same callback, payload and count for the new
        // continuation.
        return new CoreRequestCoroutine(this.callback, this.payload, this.retryCount, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance and runs it at once with the unit value.
        return ((CoreRequestCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}

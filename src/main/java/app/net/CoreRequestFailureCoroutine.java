package app.net;

/**
 * Coroutine body that hides the loader through the callback.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "lorvabex.utils.KtorHelper$coreRequest$6", f = "KtorHelper.kt", l = {}, m = "invokeSuspend")
public final class CoreRequestFailureCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /** Callback whose loader is hidden. */
    public final ResultCallback callback;

    /**
     * Tells the callback that loading has stopped.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Only hides the loader. No payload or error text is passed on.
        callback.setLoading(false);
        return kotlin.Unit.INSTANCE;
    }

    public CoreRequestFailureCoroutine(ResultCallback resultCallback,
            kotlin.coroutines.Continuation<? super CoreRequestFailureCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.callback = resultCallback;
    }

    /**
     * Creates a new instance of this block for the given continuation.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Builds a fresh instance bound to the same callback.
        return new CoreRequestFailureCoroutine(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance and runs it at once.
        return ((CoreRequestFailureCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}

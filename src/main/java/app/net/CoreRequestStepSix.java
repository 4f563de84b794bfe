package app.net;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "lorvabex.utils.KtorHelper$coreRequestForDownload$6", f = "KtorHelper.kt", l = {}, m = "invokeSuspend")
public final class CoreRequestStepSix extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FileCallback helper;
    public final int count;
    public final String name;


    // create rebuilds this step from the same callback, name and count, so any new field must be
    // passed there too.
    public CoreRequestStepSix(FileCallback callback, String displayName, int length, kotlin.coroutines.Continuation<? super CoreRequestStepSix> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.helper = callback;
        this.name = displayName;
        this.count = length;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CoreRequestStepSix(helper, name, count, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CoreRequestStepSix) create(p1, (kotlin.coroutines.Continuation<?>) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Returns kotlin.Unit.INSTANCE right after kotlin.ResultKt.throwOnFailure(data). The
        // annotation lists no suspension labels, so this step finishes in one call.
        kotlin.ResultKt.throwOnFailure(data);
        return kotlin.Unit.INSTANCE;
    }
}

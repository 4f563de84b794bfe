package app.net;

@jf.e_2(c = "lorvabex.utils.KtorHelper$coreRequestForDownload$6", f = "KtorHelper.kt", l = {}, m = "invokeSuspend")
public final class CoreRequestStepSix extends jf.i_2 implements of.p {
    public final FileCallback helper;
    public final int count;
    public final String name;


    // e rebuilds this step from the same callback, name and count, so any new field must be passed
    // there too.
    public CoreRequestStepSix(FileCallback callback, String displayName, int length, hf.d_2<? super CoreRequestStepSix> continuation) {
        super(2, (hf.d_2) continuation);
        this.helper = callback;
        this.name = displayName;
        this.count = length;
    }

    @Override
    public final hf.d_2<df.y_2> e(Object obj, hf.d_2<?> continuation) {
        return (hf.d_2<df.y_2>) (hf.d_2) new CoreRequestStepSix(helper, name, count, (hf.d_2) continuation);
    }

    @Override
    public final Object k(Object p1, Object p2) {
        return ((CoreRequestStepSix) e(p1, (hf.d_2<?>) p2)).g(df.y_2.a);
    }

    @Override
    public final Object g(Object data) {
        if_.a_2 coroutineSuspended = if_.a_2.COROUTINE_SUSPENDED;
        // Returns df.y_2.a right after df.l_2.b(data). The annotation lists no suspension labels,
        // so this step finishes in one call.
        df.l_2.b(data);
        return df.y_2.a;
    }
}

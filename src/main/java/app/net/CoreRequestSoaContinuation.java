/*
 * Keeps the suspended state of performSoaRequest between resumptions. The fields hold the values
 * that must survive a suspension point, and label records which point was reached. When the
 * awaited work finishes, invokeSuspend stores its outcome and re-enters performSoaRequest, passing
 * this object.
 */
package app.net;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "lorvabex.utils.KtorHelper",
        f = "KtorHelper.kt",
        l = {948, 395, 398},
        m = "coreRequestSOA"
)
public final class CoreRequestSoaContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object first;
    public Object second;
    public Object third;
    public String endpoint;
    public ResultCallback parser;
    public Object result;
    public int label;
    public final KtorHelper helper;

    public CoreRequestSoaContinuation(KtorHelper helper, kotlin.coroutines.Continuation<? super CoreRequestSoaContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering. Every other argument is null because the
        // state travels in this object's fields.
        this.label |= Integer.MIN_VALUE;
        return KtorHelper.performSoaRequest(
                helper,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                this
        );
    }
}

/*
 * Holds the suspended state of KtorHelper.coreRequestForDownload between suspension points and
 * restarts that method when it is resumed. The fields keep the arguments and locals to restore,
 * and label records where execution continues.
 */
package app.net;

import java.io.Serializable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "lorvabex.utils.KtorHelper", f = "KtorHelper.kt", l = {948, 467, 566, 569}, m = "coreRequestForDownload")
public final class CoreRequestForDownloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /** Kotlin coroutine resume fields. */
    public int label;
    public Object method;
    public Object result;
    public Object session;
    public Serializable body;
    public Serializable fileName;
    public FileCallback callback;
    public Object url;
    public Object context;
    /** Parent KtorHelper instance. */
    public final KtorHelper helper;

    public CoreRequestForDownloadContinuation(KtorHelper ktorHelper,
            kotlin.coroutines.Continuation<? super CoreRequestForDownloadContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.helper = ktorHelper;
    }

    /**
     * Resumes download continuation and returns the result.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit and leaves the low bits that hold the resume point unchanged; for
        // example, a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        // All state comes from this continuation, so every other argument is passed as null.
        return KtorHelper.coreRequestForDownload(
                this.helper, null, null, null,
                null, null, null, null, null, null, this);
    }
}

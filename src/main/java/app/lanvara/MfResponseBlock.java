package app.lanvara;

import kotlin.coroutines.Continuation;

/** ResponseRouter's work for the MF statement (type "MF"): the rows of result.data and result.details. */
public final class MfResponseBlock extends ResponseHandlerBlock {
    public MfResponseBlock(LanvaRaFragment fragment, String response, Continuation<?> completion) {
        super(fragment, response, completion);
    }
}

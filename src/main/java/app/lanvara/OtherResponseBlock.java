package app.lanvara;

import kotlin.coroutines.Continuation;

/** ResponseRouter's work for the statement of other assets (any other type): the rows of result.data and result.details. */
public final class OtherResponseBlock extends ResponseHandlerBlock {
    public OtherResponseBlock(LanvaRaFragment fragment, String response, Continuation<?> completion) {
        super(fragment, response, completion);
    }
}

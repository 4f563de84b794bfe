package app.net;

import java.util.Map;

/**
 * Lambda that appends custom headers to a request's header builder.
 */
public final class HeadersBuilderBlock extends pf.l_2 implements of.l_2 {
    /** Header map to append to the request. */
    public final Map<String, String> headers;

    /**
     * Applies all supplied headers to the outgoing request.
     */
    @Override
    public final Object l(Object obj) {
        pe.z_2 builder = (ke.l0_2) obj;
        // Every entry is added to the builder; an empty map leaves it unchanged.
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.d(entry.getKey(), entry.getValue());
        }
        return df.y_2.a;
    }

    public HeadersBuilderBlock(Map<String, String> map) {
        super(1);
        this.headers = map;
    }
}

package app.net;

import java.util.Map;

/**
 * Lambda that appends custom headers to a request's header builder.
 */
public final class HeadersBuilderBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /** Header map to append to the request. */
    public final Map<String, String> headers;

    /**
     * Applies all supplied headers to the outgoing request.
     */
    @Override
    public final Object invoke(Object obj) {
        io.ktor.util.StringValuesBuilder builder = (io.ktor.http.HeadersBuilder) obj;
        // Every entry is added to the builder; an empty map leaves it unchanged.
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.append(entry.getKey(), entry.getValue());
        }
        return kotlin.Unit.INSTANCE;
    }

    public HeadersBuilderBlock(Map<String, String> map) {
        super(1);
        this.headers = map;
    }
}

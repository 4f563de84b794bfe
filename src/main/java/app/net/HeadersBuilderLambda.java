/*
 * Headers block for the Ktor client. Given a HeadersBuilder, it appends each entry of the captured
 * map as a header, adding to any existing values for that name instead of replacing them.
 */
package app.net;

import java.util.Map;

public final class HeadersBuilderLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Map<String, String> $headers;

    public HeadersBuilderLambda(Map<String, String> headers) {
        super(1);
        this.$headers = headers;
    }

    @Override
    public final Object invoke(Object builder) {
        io.ktor.util.StringValuesBuilder $this$headers = (io.ktor.http.HeadersBuilder) builder;
        for (Map.Entry<String, String> entry : this.$headers.entrySet()) {
            $this$headers.append(entry.getKey(), entry.getValue());
        }
        return kotlin.Unit.INSTANCE;
    }
}

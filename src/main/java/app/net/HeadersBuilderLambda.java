package app.net;

import java.util.Map;

public final class HeadersBuilderLambda extends pf.l_2 implements of.l_2 {
    public final Map<String, String> $headers;

    public HeadersBuilderLambda(Map<String, String> headers) {
        super(1);
        this.$headers = headers;
    }

    @Override
    public final Object l(Object builder) {
        pe.z_2 $this$headers = (ke.l0_2) builder;
        // Copies every entry onto the builder in the map's iteration order; an empty map adds
        // nothing.
        for (Map.Entry<String, String> entry : this.$headers.entrySet()) {
            $this$headers.d(entry.getKey(), entry.getValue());
        }
        return df.y_2.a;
    }
}

package app.mandate;

import h3.s_2;
import h3.v_2;

public final class SilentRetryPolicy implements s_2 {

    /**
     * Errors passed in are dropped; nothing is thrown or recorded.
     */
    @Override
    public final void d(v_2 error) { }

    @Override
    public final int e() { return 50000; }

    @Override
    public final int f() { return 50000; }
}

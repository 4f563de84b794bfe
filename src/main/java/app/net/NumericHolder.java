package app.net;

/** Holder for an int and a double value. */
public final class NumericHolder {
    /**
     * Both fields start at zero until a caller sets them.
     */
    public double amount;
    public int count;
}

package app.lorlevel;

/** A tapped row of a SIP-mining list, by position. */
public interface SchemeClickListener {
    void onSchemeClick(int position);
}

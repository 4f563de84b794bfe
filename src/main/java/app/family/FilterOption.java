package app.family;

/** A filter of the client list, as FilterBottomSheet reports it (the FilterField chosen). */
public interface FilterOption {
    /** The field's name in the client-list request ("filterBy"). */
    String getKey();
}

package app.family;

/** The fields the client list can be searched by, in the order the filter sheet lists them. */
public enum FilterField implements FilterOption {
    NAME("name"),
    FAMILY_HEAD("familyHead"),
    PAN("pan"),
    MOBILE("mobile");

    private final String key;

    FilterField(String key) {
        this.key = key;
    }

    @Override
    public String getKey() {
        return key;
    }
}

package app.net;

/** A permission of a feature in the session's feature list ({"permissions":{"add":1,...}}). */
public enum Permission {
    ADD,
    EXPORT
}

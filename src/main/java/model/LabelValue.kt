package model

/**
 * A display label with the code sent to the server, e.g. "Switch In" / "SWI".
 */
class LabelValue(val label: String, val value: String) {
    override fun toString(): String = label
}

package app.broker.scheme

/**
 * Loading callback of the mapping list request. The screen shows its list as soon as the reply
 * arrives, so the loading state changes nothing on screen.
 */
internal object SchemeMappingLoading : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
    }
}

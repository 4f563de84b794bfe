package app.broker.scheme

/**
 * Loading callback of the scheme search request. Results replace the list when they arrive, so
 * the loading state changes nothing on screen.
 */
internal object SchemeSearchLoading : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
    }
}

package app.paging

/**
 * A list loaded a page at a time (InfiniteScrollListener): whether a page is loading, the last
 * page asked for, the filters the list was loaded with, and loading a page with them.
 */
interface PagedListOwner {
    var isLoading: Boolean
    var currentPage: Int
    val firstFilter: String
    val secondFilter: String
    val thirdFilter: String
    val fourthFilter: String
    val fifthFilter: String
    val sixthFilter: String
    val seventhFilter: String
    val eighthFilter: String

    fun loadPage(
        page: Int,
        firstFilter: String,
        secondFilter: String,
        thirdFilter: String,
        fourthFilter: String,
        fifthFilter: String,
        sixthFilter: String,
        seventhFilter: String,
        eighthFilter: String
    )
}

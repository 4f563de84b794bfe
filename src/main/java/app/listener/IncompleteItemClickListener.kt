package app.listener

/** Told which row of the incomplete-profile list (app.listadapters.IncompleteProfileAdapter) was tapped. */
interface IncompleteItemClickListener {
    fun onItemClick(position: Int)
}

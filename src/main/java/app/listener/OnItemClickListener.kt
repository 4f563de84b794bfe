package app.listener

import android.view.View

/** A tap on the row at position of a list. */
interface OnItemClickListener {
    fun onItemClick(view: View, position: Int)
}

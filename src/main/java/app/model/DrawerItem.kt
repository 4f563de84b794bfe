package app.model

/** A row of the navigation menu: its title, what it does (type) and the link it may open. */
class DrawerItem(val title: String, val type: String, val url: String?)

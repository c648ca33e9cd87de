package unnamed

/** A toolbar menu view's item-click listener (ValueHolder reads the toolbar it belongs to). */
interface MenuItemClickListener

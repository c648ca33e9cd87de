package unnamed

/** A tile of the home menu as CustomerOrderScreenContent case 2 draws it: the route it opens, its title, icon and tint. */
class MenuItem(
    @JvmField val key: String,
    @JvmField val title: String,
    @JvmField val icon: IconImage,
    @JvmField val color: Long,
)

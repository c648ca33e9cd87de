package unnamed

/** navigation's NavOptionsBuilder.popUpTo$default(route, popUpToBuilder, mask) on the builder a NavigationOptions holds. */
object NavigationRoutes {
    @JvmStatic
    fun popUpTo(options: NavigationOptions, route: String, mask: Int) {
        options.real.popUpTo(route) {}
    }
}

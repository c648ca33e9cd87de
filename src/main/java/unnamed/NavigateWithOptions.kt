package unnamed

import androidx.navigation.NavOptionsBuilder

/** b46.d(route) { ... } = NavController.navigate(route, builder) (SetupOwnerTask's popUpTo(0)). */
fun b46.d(route: String, builder: NavOptionsBuilder.() -> Unit) = navigate(route, builder)

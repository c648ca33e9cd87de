package id.selberel.pos.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.NavHost
import unnamed.AppNavGraphBuilder
import unnamed.b46
import unnamed.x36

/** First route of a fresh install: the first-run flow (welcome_choice, setup_owner, setup_store, setup_business, login). */
const val START_ROUTE = "welcome_choice"

/** The app's navigation: the controller, the route listener, and the graph AppNavGraphBuilder builds. */
@Composable
fun SelberelNavigation(navController: b46) {
    DisposableEffect(navController) {
        AppNavGraphBuilder(navController, 0).p(unnamed.yl3(this)) as DisposableEffectResult
    }
    // A fresh install starts the first run; once the owner exists a start goes to login.
    val context = LocalContext.current
    val startRoute = remember { unnamed.LoginHelper.getStartRoute(context) }
    NavHost(navController, startDestination = startRoute) {
        AppNavGraphBuilder(navController, -1).p(x36(this))
    }
}

@Composable
fun rememberSelberelNavController(): b46 {
    val context = LocalContext.current
    return remember {
        b46(context).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
    }
}

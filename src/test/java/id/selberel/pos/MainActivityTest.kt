/*
 * Checks that MainActivity starts on START_ROUTE and that its navigation graph holds every route
 * pattern named in AppNavGraphBuilder's source, plus finish_migration_guide.
 */
package id.selberel.pos

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import id.selberel.pos.ui.navigation.START_ROUTE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    @Test fun startsOnTheFirstRunRouteWithEveryRouteOfTheGraph() {
        rule.waitForIdle()
        val nav = rule.activity.navController
        assertEquals(START_ROUTE, nav.currentDestination?.route)
        // every pattern AppNavGraphBuilder passes to composable(...), and the one NavigationHelper adds
        val source = File("src/main/java/unnamed/AppNavGraphBuilder.java").readText()
        // Takes the string literal after navGraphBuilder in each psa.c call; the set counts each
        // repeat once.
        val registered = Regex("""psa\.c\(navGraphBuilder, "([^"]+)"""").findAll(source).map { it.groupValues[1] }.toSet()
        val routes = nav.graph.map { it.route }.toSet()
        // Pinning the count catches a pattern that the regex stops matching.
        assertEquals(179, registered.size)
        assertTrue(routes.containsAll(registered + "finish_migration_guide"))
    }
}

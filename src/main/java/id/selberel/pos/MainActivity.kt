package id.selberel.pos

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import id.selberel.pos.ui.navigation.SelberelNavigation
import id.selberel.pos.ui.navigation.rememberSelberelNavController
import unnamed.b46

class MainActivity : ComponentActivity() {
    /** The controller of the app's navigation, once the content is set. */
    lateinit var navController: b46

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            navController = rememberSelberelNavController()
            MaterialTheme { SelberelNavigation(navController) }
        }
    }
}

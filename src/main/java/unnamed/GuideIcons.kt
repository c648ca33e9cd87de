package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Refresh

/** Icon holder (material-icons-core): b() = Icons.Filled.Phone as rr4 (the add-a-phone guides). */
object jv9 {
    @JvmStatic fun b(): rr4 = rr4(Icons.Filled.Phone)
}

/** Icon holder (material-icons-core, which has no backup icon): b() = Icons.Filled.Refresh as rr4 ("Backup Sekarang"). */
object gga {
    @JvmStatic fun b(): rr4 = rr4(Icons.Filled.Refresh)
}

/** Icon holder (material-icons-core, which has no image icon): b() = Icons.Filled.AccountBox as rr4 ("Backup Gambar"). */
object cfa {
    @JvmStatic fun b(): rr4 = rr4(Icons.Filled.AccountBox)
}

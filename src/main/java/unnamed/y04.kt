/*
 * Reads material3's exposed-dropdown outlined text-field colors from a plain Composer by invoking
 * a composable lambda directly.
 */
@file:JvmName("y04")

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** material3 ExposedDropdownMenuDefaults.outlinedTextFieldColors() as InventoryContentLambda case 1 reads it (b(composer)), as lv8. */
@OptIn(ExperimentalMaterial3Api::class)
fun b(composer: Composer): lv8 {
    val colors: @Composable () -> lv8 = { lv8(ExposedDropdownMenuDefaults.outlinedTextFieldColors()) }
    // The cast works because a composable lambda takes the composer and a changed int; 0 is
    // passed.
    @Suppress("UNCHECKED_CAST")
    return (colors as (Composer, Int) -> lv8).invoke(composer, 0)
}

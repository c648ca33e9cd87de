package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import id.selberel.pos.data.entity.Category

/**
 * The "Filter Kategori" row's chips (InventoryContentLambda default case, kind 13; the LazyRow's builder): one chip per
 * category of [categories]; a tap makes it the chosen [category] and the scope [filterType] "CATEGORY".
 */
class FilterChangeHandler(
    @JvmField val category: q16<*>, @JvmField val filterType: q16<*>, @JvmField val categories: yd8<*>, @JvmField val kind: Int,
) : ae4<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun p(scope: Any?): Any {
        val list = (categories.value as? List<*>).orEmpty().filterIsInstance<Category>()
        (scope as LazyListScope).items(list, key = { it.id }) { c ->
            FilterChip((category.value as? Category)?.id == c.id, {
                (category as q16<Any?>).value = c
                (filterType as q16<Any?>).value = "CATEGORY"
            }, label = { Text(c.name) })
        }
        return kotlin.Unit
    }
}

package unnamed

import kotlinx.coroutines.delay

suspend fun DebouncedTextCoroutine(
    repository: ProductRepository,
    textSource: StateHolder<String>,
    mode: Int
) {
    // Modes 0 and 2 feed the search text, every other mode feeds the filter text
    val text = textSource.value
    // Empty text is applied at once, without the delay.
    if (text.isEmpty()) {
        when (mode) {
            0, 2 -> repository.setSearchText("")
            else -> repository.setFilterText("")
        }
        return
    }
    delay(300)
    when (mode) {
        // Re-reads the text after waiting, so the latest value wins.
        0, 2 -> repository.setSearchText(textSource.value)
        else -> repository.setFilterText(textSource.value)
    }
}

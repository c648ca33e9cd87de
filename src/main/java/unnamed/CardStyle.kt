package unnamed

import androidx.compose.material3.CardColors

/** material3 CardColors under the name CardStyle (ClickableSection's card). */
class CardStyle(@JvmField val real: CardColors)

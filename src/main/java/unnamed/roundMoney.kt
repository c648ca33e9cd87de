package unnamed

/** An amount rounded to two decimals (whole cents), so sums of doubles compare as money. */
fun roundMoney(amount: Double): Double = Math.round(amount * 100.0) / 100.0

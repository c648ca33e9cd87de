package unnamed

/** The loss rows' colours as packed Color values: the loss amount and the row's backdrop. */
class LossReportStyle(@JvmField val lossColor: Long, @JvmField val background: Long)

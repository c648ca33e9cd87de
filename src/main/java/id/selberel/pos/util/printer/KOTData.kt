package id.selberel.pos.util.printer

/** What a sale's notes say for the kitchen ticket: the table ("Meja: ...") and the other lines as remarks. */
data class KOTData(val tableNumber: String?, val remarks: String?)

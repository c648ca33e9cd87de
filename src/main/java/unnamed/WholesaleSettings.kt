package unnamed

/** The product list's barcode-scanner launcher (rememberLauncherForActivityResult, as wo5) under the name the list holds it by. */
class WholesaleSettings(@JvmField val launcher: wo5)

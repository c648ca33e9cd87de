package unnamed

// NanoHTTPD's request session (fi.iki.elonen.NanoHTTPD.IHTTPSession), as the sync server's handlers name it.
typealias u26 = fi.iki.elonen.NanoHTTPD.IHTTPSession

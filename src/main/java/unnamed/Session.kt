package unnamed

// NanoHTTPD's request session (fi.iki.elonen.NanoHTTPD.IHTTPSession), as the sync server's handlers name it.
typealias Session = fi.iki.elonen.NanoHTTPD.IHTTPSession

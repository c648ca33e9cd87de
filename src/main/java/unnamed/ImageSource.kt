package unnamed

/** Where ImagePreview takes its picture from: a file path, or none. */
class ImageSource(@JvmField val path: String?)

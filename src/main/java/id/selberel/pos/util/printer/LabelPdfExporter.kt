package id.selberel.pos.util.printer

/** The label PDF export; Export is its result as ContentLambda2 case 3 shows it (how many labels, the file's path). */
object LabelPdfExporter {
    data class Export(val count: Int, val path: String)
}

package unnamed

/**
 * The import preview's error box content: "Error Parsing File:" and one bulleted line per error of the captured parse
 * result, drawn by the first commit's ContentLambda2 (case 15: CustomerCSVHelper's, 27: CSVHelper's).
 */
class ResultLambda(@JvmField val kind: Int, @JvmField val captured: Any?) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        ContentLambda2(kind, captured).invoke(zf4.wrap(composer as androidx.compose.runtime.Composer), changed ?: 0)
}

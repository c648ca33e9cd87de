package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResult

/**
 * The settings screen's scan result: a server's pairing code (a link with ip, port, name and id parameters, or plain
 * ip:port) fills the server dialog's fields and opens it; a cancelled or unreadable scan changes nothing.
 */
class ClientConfigResultCallback(
    private val context: Context,
    private val clientIp: q16<Any?>,
    private val port: q16<Any?>,
    private val serverName: q16<Any?>,
    private val targetDeviceId: q16<Any?>,
    private val showServerDialog: q16<Any?>,
) : ae4<Any?, Any?> {
    override fun p(p1: Any?): Any? {
        val code = (p1 as? ActivityResult)?.data?.getStringExtra("SCAN_RESULT")?.trim()
        if (code.isNullOrEmpty()) return h99.a
        val uri = Uri.parse(code)
        val ip = if (code.contains("://")) uri.getQueryParameter("ip") else code.substringBefore(':')
        if (ip.isNullOrBlank()) return h99.a
        clientIp.value = ip
        (if (code.contains("://")) uri.getQueryParameter("port") else code.substringAfter(':', ""))?.takeIf { it.isNotBlank() }?.let { port.value = it }
        if (code.contains("://")) {
            uri.getQueryParameter("name")?.let { serverName.value = it }
            uri.getQueryParameter("id")?.let { targetDeviceId.value = it }
        }
        showServerDialog.value = true
        return h99.a
    }
}

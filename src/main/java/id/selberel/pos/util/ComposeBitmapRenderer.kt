package id.selberel.pos.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Render Composable ke Bitmap di thread utama.
 *
 * Pakai [ComposeView] yg di-attach ke Activity content root dengan translation
 * jauh di luar layar supaya tetap ke-render tapi invisible. Wait pre-draw
 * ([ViewTreeObserver.OnPreDrawListener]) memastikan ComposeView sudah
 * layout sebelum kita draw ke bitmap. Setelah itu container dilepas lagi.
 *
 * **Requirement**: [context] harus ber-base di [Activity] (via cast langsung
 * maupun via ContextWrapper unwrap). Kalau Application context dipakai,
 * akan throw `IllegalStateException`.
 */
object ComposeBitmapRenderer {

    /**
     * Switches to Main because the views are created, attached and drawn on the UI thread.
     * Suspends until the first pre-draw finishes.
     */
    suspend fun render(
        context: Context,
        widthDp: Int,
        content: @Composable () -> Unit,
    ): Bitmap = withContext(Dispatchers.Main) {
        val activity = context.unwrapActivity()
            ?: error("ComposeBitmapRenderer butuh Activity context, dapat ${context.javaClass.simpleName}")

        val density = context.resources.displayMetrics.density
        // Truncated to whole pixels. For example, 384 dp at density 2.0 gives 768 px.
        val widthPx = (widthDp * density).toInt()

        val rootView = activity.findViewById<ViewGroup>(android.R.id.content)
            ?: error("Activity tidak punya content root")

        // ComposeView yang isinya kita render. Wrapper FrameLayout di-render
        // keluar layar supaya ComposeView bisa measure & draw tanpa flicker
        // di layar user.
        val composeView = ComposeView(activity).apply {
            layoutParams = ViewGroup.LayoutParams(widthPx, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Render pakai software layer.
            setLayerType(android.view.View.LAYER_TYPE_SOFTWARE, null)
            setContent(content)
        }

        val container = FrameLayout(activity).apply {
            layoutParams = ViewGroup.LayoutParams(widthPx, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Stays attached and laid out so it goes through pre-draw, but is moved out of view
            // and fully transparent.
            translationY = 100_000f   // off-screen
            alpha = 0f
            setLayerType(android.view.View.LAYER_TYPE_SOFTWARE, null)
            addView(composeView)
        }

        // Diisi bitmap (atau error) dari listener pre-draw.
        val deferred = CompletableDeferred<Bitmap>()
        val listener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Lepas listener dulu biar gak recursive.
                val observer = composeView.viewTreeObserver
                // Removed first so the capture runs only once even though later frames trigger
                // pre-draw again.
                if (observer.isAlive) observer.removeOnPreDrawListener(this)

                try {
                    // Force layout supaya measuredHeight valid sebelum draw.
                    composeView.measure(
                        View.MeasureSpec.makeMeasureSpec(widthPx, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    )
                    composeView.layout(
                        0, 0,
                        composeView.measuredWidth,
                        composeView.measuredHeight,
                    )

                    // createBitmap rejects a zero width or height, so empty content still yields a
                    // 1x1 bitmap.
                    val w = composeView.measuredWidth.coerceAtLeast(1)
                    val h = composeView.measuredHeight.coerceAtLeast(1)
                    val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    // A fresh ARGB_8888 bitmap is transparent, so a white background is painted
                    // under the content.
                    canvas.drawColor(Color.WHITE)
                    composeView.draw(canvas)
                    deferred.complete(bitmap)
                } catch (t: Throwable) {
                    deferred.completeExceptionally(t)
                } finally {
                    // Runs on both success and failure, so the container does not stay in the
                    // Activity after the listener fires.
                    rootView.removeView(container)
                }
                return true
            }
        }
        // Registered before attaching so the first pre-draw after addView is caught.
        composeView.viewTreeObserver.addOnPreDrawListener(listener)
        rootView.addView(container)

        deferred.await()
    }

    /**
     * Activity is itself a ContextWrapper, so each level is checked before unwrapping. The loop
     * ends at the first non-wrapper base and returns null.
     */
    private fun Context.unwrapActivity(): Activity? {
        var current: Context? = this
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}

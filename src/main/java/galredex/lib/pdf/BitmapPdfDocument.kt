/*
 * Builds an Android PDF in which each given bitmap becomes one page sized exactly to it and drawn
 * over a white fill, with pages numbered from 1 in list order.
 */
package galredex.lib.pdf

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument

class BitmapPdfDocument(bitmaps: List<Bitmap>) : PdfDocument() {
    init {
        bitmaps.forEachIndexed { index, bitmap ->
            addBitmap(bitmap, index + 1)
        }
    }

    private fun addBitmap(bitmap: Bitmap, pageNumber: Int) {
        val page: Page =
            startPage(PageInfo.Builder(bitmap.width, bitmap.height, pageNumber).create())
        try {
            val canvas = page.canvas
            val paint = Paint()
            paint.color = Color.WHITE
            canvas.drawPaint(paint)
            canvas.drawBitmap(bitmap, 0f, 0f, null)
        } finally {
            // Finishing in the finally block closes the page even when drawing throws.
            finishPage(page)
        }
    }
}

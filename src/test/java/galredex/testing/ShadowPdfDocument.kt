/*
 * Keeps each started page as an ARGB bitmap that the page's canvas draws into, in start order, and
 * on writeTo assembles a PDF 1.4 file in memory: numbered objects, a table of their byte offsets
 * and a trailer, then copies the whole file to the stream.
 */
package galredex.testing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.util.zip.DeflaterOutputStream

/**
 * Stand-in for the native half of Android's PdfDocument, which Robolectric lacks (its document counts as closed): a
 * page is drawn into a bitmap, and writeTo writes a PDF with each page as one RGB image. Tests that make PDFs name it
 * in `@Config(shadows = …)`.
 */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    private val pages = mutableListOf<Pair<PdfDocument.PageInfo, Bitmap>>()

    @Implementation
    fun startPage(pageInfo: PdfDocument.PageInfo): PdfDocument.Page {
        val bitmap = Bitmap.createBitmap(pageInfo.pageWidth, pageInfo.pageHeight, Bitmap.Config.ARGB_8888)
        pages += pageInfo to bitmap
        // The Page constructor is not reachable from here, so it is called by reflection with a
        // canvas over the page's bitmap.
        return PdfDocument.Page::class.java.getDeclaredConstructor(Canvas::class.java, PdfDocument.PageInfo::class.java)
            .apply { isAccessible = true }.newInstance(Canvas(bitmap), pageInfo)
    }

    @Implementation
    fun finishPage(page: PdfDocument.Page) = Unit

    @Implementation
    fun getPages(): List<PdfDocument.PageInfo> = pages.map { it.first }

    @Implementation
    fun close() = Unit

    @Implementation
    fun writeTo(out: OutputStream) {
        // objects 1 and 2 are the catalog and the page tree; each page takes three: page, content, image
        val objects = mutableListOf("<< /Type /Catalog /Pages 2 0 R >>".toByteArray(),
            "<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${3 + 3 * it} 0 R" }}] /Count ${pages.size} >>".toByteArray())
        // Page i takes objects 3+3i, +1 and +2: for index 1 that is page 6, content 7 and image 8,
        // matching the Kids list.
        pages.forEachIndexed { index, (_, bitmap) ->
            val (w, h, page) = Triple(bitmap.width, bitmap.height, 3 + 3 * index)
            objects += ("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 $w $h] /Resources << /XObject << /Im0 ${page + 2} 0 R >> >> " +
                "/Contents ${page + 1} 0 R >>").toByteArray()
            objects += stream("", "q $w 0 0 $h 0 0 cm /Im0 Do Q".toByteArray())
            val rgb = ByteArrayOutputStream()
            // Pixels are packed as 0xAARRGGBB; shifting by 16 and 8, then toByte, keeps red, green
            // and blue and drops alpha, and the zlib stream suits FlateDecode.
            DeflaterOutputStream(rgb).use { deflater ->
                IntArray(w * h).also { bitmap.getPixels(it, 0, w, 0, 0, w, h) }
                    .forEach { deflater.write(byteArrayOf((it shr 16).toByte(), (it shr 8).toByte(), it.toByte())) }
            }
            objects += stream("/Type /XObject /Subtype /Image /Width $w /Height $h /ColorSpace /DeviceRGB /BitsPerComponent 8 " +
                "/Filter /FlateDecode ", rgb.toByteArray())
        }
        val pdf = ByteArrayOutputStream().apply { write("%PDF-1.4\n".toByteArray()) }
        // Each offset is taken before its object is written, so it points at that object's header.
        val offsets = objects.mapIndexed { index, body ->
            pdf.size().also { pdf.write("${index + 1} 0 obj\n".toByteArray() + body + "\nendobj\n".toByteArray()) }
        }
        val xref = pdf.size()
        // Each xref entry is exactly 20 bytes long; entry 0 is the free head, so Size is the
        // object count plus one.
        pdf.write(("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n" + offsets.joinToString("") { "%010d 00000 n \n".format(it) } +
            "trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n").toByteArray())
        pdf.writeTo(out)
    }

    private fun stream(dictionary: String, data: ByteArray) =
        "<< $dictionary/Length ${data.size} >>\nstream\n".toByteArray() + data + "\nendstream".toByteArray()
}

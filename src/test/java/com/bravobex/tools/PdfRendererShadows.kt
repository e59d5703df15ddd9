/*
 * Stand-ins for the platform's PDF renderer (android.graphics.pdf.PdfRenderer and its Page), which
 * the host has not: registered for every run in src/test/resources/robolectric.properties.
 */
package com.bravobex.tools

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import java.io.FileInputStream
import java.io.IOException

/**
 * Robolectric has no pdfium behind android.graphics.pdf.PdfRenderer; this stands in for it by
 * reading the page objects and the first MediaBox of a plain PDF. Pages render blank.
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    var pages = 0
    var width = 0
    var height = 0

    @Implementation
    fun __constructor__(input: ParcelFileDescriptor) {
        val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        if (!text.startsWith("%PDF-")) throw IOException("file not in PDF format or corrupted")
        pages = Regex("/Type\\s*/Page\\b").findAll(text).count()
        Regex("/MediaBox\\s*\\[\\s*0\\s+0\\s+(\\d+)\\s+(\\d+)").find(text)?.let {
            width = it.groupValues[1].toInt()
            height = it.groupValues[2].toInt()
        }
    }

    @RealObject
    lateinit var real: PdfRenderer

    @Implementation
    fun getPageCount() = pages

    @Implementation
    fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(
        PdfRenderer.Page::class.java,
        ReflectionHelpers.ClassParameter.from(PdfRenderer::class.java, real),
        ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, index)
    )

    @Implementation
    fun close() {}
}

@Implements(PdfRenderer.Page::class)
class ShadowPdfPage {
    private var renderer: ShadowPdfRenderer? = null

    @Implementation
    fun __constructor__(owner: PdfRenderer, index: Int) {
        renderer = Shadow.extract(owner)
    }

    @Implementation
    fun getWidth() = renderer!!.width

    @Implementation
    fun getHeight() = renderer!!.height

    @Implementation
    fun render(destination: android.graphics.Bitmap, destClip: android.graphics.Rect?, transform: android.graphics.Matrix?, renderMode: Int) {}

    @Implementation
    fun close() {}
}

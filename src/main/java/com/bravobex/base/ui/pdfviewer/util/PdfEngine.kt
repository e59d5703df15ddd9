/*
 * Which engine shows the PDF: INTERNAL renders pages in the app with android.graphics.pdf.
 */
package com.bravobex.base.ui.pdfviewer.util

enum class PdfEngine {
    INTERNAL
}

package app.pdf2

import android.graphics.pdf.PdfDocument
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * PDF相关函数 - 保存PDF到文件
 */

/**
 * 保存PDF到文件 - 异步写入操作
 * 
 * @param document PDF文档
 * @param file 目标文件
 */
suspend fun PdfWriteTaskThird(document: PdfDocument, file: File) {
    // Truncates any existing file; use closes the stream even when writeTo throws.
    FileOutputStream(file).use { document.writeTo(it) }
    withContext(Dispatchers.Main) {
        notifyMainThread()
    }
}

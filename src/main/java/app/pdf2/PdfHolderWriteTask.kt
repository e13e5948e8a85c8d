/*
 * Streams the holder's PdfDocument into the given file, then calls notifyMainThread on the main
 * dispatcher.
 */
package app.pdf2

import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pdf渲染器Holder相关函数 - 保存PDF到文件
 */

/**
 * 保存PDF到文件 - 异步写入操作
 */
suspend fun PdfHolderWriteTask(holder: PdfCvWriter, file: File) {
    // 先读取文档，未初始化时不创建目标文件
    val document = holder.pdfDocument
    // use closes the stream even if writeTo throws, and the notification is then skipped.
    FileOutputStream(file).use { document.writeTo(it) }
    withContext(Dispatchers.Main) {
        notifyMainThread()
    }
}

package app.pdf2

import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * CvPdfRenderer10相关函数 - 保存PDF到文件
 */

/**
 * 保存PDF到文件 - 异步写入操作
 * 
 * @param holder PDF Holder持有者
 * @param file 目标文件
 */
suspend fun PdfHolderWriteTaskSecond(holder: CvPdfRenderer10, file: File) {
    // 先读取文档，未初始化时不创建目标文件
    val document = holder.pdfDocument
    FileOutputStream(file).use { document.writeTo(it) }
    // Reached only after a successful write and close, so Main sees the finished file.
    withContext(Dispatchers.Main) {
        notifyMainThread()
    }
}

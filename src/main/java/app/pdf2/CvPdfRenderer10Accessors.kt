/*
 * Exposes CvPdfRenderer10's layout values, fonts, colours and PDF objects as extension get/set
 * functions. Each function reads or writes the renderer's property directly, with no copy or
 * check, so a value set here is the value the renderer and the next get both see. The colours, the
 * activity and the CV have only getters. The canvas, the paint and one typeface have only setters,
 * so those cannot be read back through this file.
 */
package app.pdf2

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv

// The holder's fields in the get/set form ResumePdfExport (id 118) reads and writes them by.
fun CvPdfRenderer10.getActivity(): Activity = activity
fun CvPdfRenderer10.getBodyTextSize(): Float = bodyTextSize
fun CvPdfRenderer10.setBodyTextSize(value: Float) { bodyTextSize = value }
fun CvPdfRenderer10.getBoxWidth(): Float = boxWidth
fun CvPdfRenderer10.setBoxWidth(value: Float) { boxWidth = value }
/**
 * The canvas has no getter here, so a caller that needs it later must keep its own reference.
 */
fun CvPdfRenderer10.setCanvas(value: Canvas) { canvas = value }
fun CvPdfRenderer10.getCursorY(): Float = cursorY
fun CvPdfRenderer10.setCursorY(value: Float) { cursorY = value }
fun CvPdfRenderer10.getCv(): Cv = cv
fun CvPdfRenderer10.getDocument(): PdfDocument = document
/**
 * Replacing the document also changes what getDocument and the pdfDocument property return, since
 * both read this same field.
 */
fun CvPdfRenderer10.setDocument(value: PdfDocument) { document = value }
fun CvPdfRenderer10.getGap(): Float = gap
fun CvPdfRenderer10.setGap(value: Float) { gap = value }
fun CvPdfRenderer10.getLabelColor(): Int = labelColor
fun CvPdfRenderer10.getListTextColor(): Int = listTextColor
fun CvPdfRenderer10.getMarginLeft(): Float = marginLeft
fun CvPdfRenderer10.setMarginLeft(value: Float) { marginLeft = value }
fun CvPdfRenderer10.getPage(): PdfDocument.Page = page
fun CvPdfRenderer10.setPage(value: PdfDocument.Page) { page = value }
fun CvPdfRenderer10.setPaint(value: Paint) { paint = value }
fun CvPdfRenderer10.getRightMargin(): Float = rightMargin
fun CvPdfRenderer10.setRightMargin(value: Float) { rightMargin = value }
fun CvPdfRenderer10.getRobotoBold(): Typeface = robotoBold
fun CvPdfRenderer10.setRobotoBold(value: Typeface) { robotoBold = value }
fun CvPdfRenderer10.getRobotoCondensedLight(): Typeface = robotoCondensedLight
fun CvPdfRenderer10.setRobotoCondensedLight(value: Typeface) { robotoCondensedLight = value }
/**
 * Unlike the other typefaces, this one has no getter in this file.
 */
fun CvPdfRenderer10.setRobotoCondensedLightNormal(value: Typeface) { robotoCondensedLightNormal = value }
fun CvPdfRenderer10.getRobotoMedium(): Typeface = robotoMedium
fun CvPdfRenderer10.setRobotoMedium(value: Typeface) { robotoMedium = value }
fun CvPdfRenderer10.getRobotoMediumBold(): Typeface = robotoMediumBold
fun CvPdfRenderer10.setRobotoMediumBold(value: Typeface) { robotoMediumBold = value }
fun CvPdfRenderer10.getRobotoMediumNormal(): Typeface = robotoMediumNormal
fun CvPdfRenderer10.setRobotoMediumNormal(value: Typeface) { robotoMediumNormal = value }
fun CvPdfRenderer10.getRowHeight(): Float = rowHeight
fun CvPdfRenderer10.setRowHeight(value: Float) { rowHeight = value }
/**
 * Colours such as this one come back as Int values and have no setters, so this file cannot change
 * them.
 */
fun CvPdfRenderer10.getSectionFillColor(): Int = sectionFillColor
fun CvPdfRenderer10.getSectionSpacing(): Float = sectionSpacing
fun CvPdfRenderer10.setSectionSpacing(value: Float) { sectionSpacing = value }
fun CvPdfRenderer10.getSectionWidth(): Float = sectionWidth
fun CvPdfRenderer10.setSectionWidth(value: Float) { sectionWidth = value }
fun CvPdfRenderer10.getSidebarWidth(): Float = sidebarWidth
fun CvPdfRenderer10.setSidebarWidth(value: Float) { sidebarWidth = value }
fun CvPdfRenderer10.getSubtitleColor(): Int = subtitleColor
fun CvPdfRenderer10.getSubtitleSize(): Float = subtitleSize
fun CvPdfRenderer10.setSubtitleSize(value: Float) { subtitleSize = value }
fun CvPdfRenderer10.getTitleSize(): Float = titleSize
fun CvPdfRenderer10.setTitleSize(value: Float) { titleSize = value }
/**
 * This reads the same field as getDocument, in property form, for callers that read pdfDocument
 * instead of calling a getter.
 */
val CvPdfRenderer10.pdfDocument: PdfDocument get() = document

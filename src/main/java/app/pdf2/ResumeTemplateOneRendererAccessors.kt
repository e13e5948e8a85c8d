/*
 * Exposes fields of ResumeTemplateOneRenderer as top-level extension functions. Most fields get
 * one get and one set. Each get returns the field as it stands, and each set replaces it with no
 * check. The colour fields (accent, header text, highlight, list text, sidebar) have only a
 * getter. The canvas and the two Normal typefaces have only a setter. The resume page accessors
 * reach the field named page.
 */
package app.pdf2

import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument

// The holder's fields in the get/set form ResumePdfExportJob (id 110) reads and writes them by.
fun ResumeTemplateOneRenderer.getAccentColor(): Int = accentColor
fun ResumeTemplateOneRenderer.getBottomMargin(): Float = bottomMargin
fun ResumeTemplateOneRenderer.setBottomMargin(value: Float) { bottomMargin = value }
/**
 * The canvas has only a setter here, so this file writes it but never reads it back.
 */
fun ResumeTemplateOneRenderer.setCanvas(value: Canvas) { canvas = value }
fun ResumeTemplateOneRenderer.getColumnRight(): Float = columnRight
fun ResumeTemplateOneRenderer.setColumnRight(value: Float) { columnRight = value }
fun ResumeTemplateOneRenderer.getContentWidth(): Float = contentWidth
fun ResumeTemplateOneRenderer.setContentWidth(value: Float) { contentWidth = value }
/**
 * The vertical cursor can be read and moved freely; nothing here clamps it to pageHeight or to
 * bottomMargin.
 */
fun ResumeTemplateOneRenderer.getCursorY(): Float = cursorY
fun ResumeTemplateOneRenderer.setCursorY(value: Float) { cursorY = value }
/**
 * Like the other colour getters in this file, header text colour has no matching setter, so these
 * colours cannot be changed through these functions.
 */
fun ResumeTemplateOneRenderer.getHeaderTextColor(): Int = headerTextColor
fun ResumeTemplateOneRenderer.getHighlightColor(): Int = highlightColor
fun ResumeTemplateOneRenderer.getIndentX(): Float = indentX
fun ResumeTemplateOneRenderer.setIndentX(value: Float) { indentX = value }
fun ResumeTemplateOneRenderer.getIndentY(): Float = indentY
fun ResumeTemplateOneRenderer.setIndentY(value: Float) { indentY = value }
fun ResumeTemplateOneRenderer.getLineSpacing(): Float = lineSpacing
fun ResumeTemplateOneRenderer.setLineSpacing(value: Float) { lineSpacing = value }
fun ResumeTemplateOneRenderer.getListTextColor(): Int = listTextColor
fun ResumeTemplateOneRenderer.getMarginLeft(): Float = marginLeft
fun ResumeTemplateOneRenderer.setMarginLeft(value: Float) { marginLeft = value }
fun ResumeTemplateOneRenderer.getPageHeight(): Float = pageHeight
fun ResumeTemplateOneRenderer.setPageHeight(value: Float) { pageHeight = value }
fun ResumeTemplateOneRenderer.getPageWidth(): Float = pageWidth
fun ResumeTemplateOneRenderer.setPageWidth(value: Float) { pageWidth = value }
/**
 * This pair reads and writes the pdfDocument field directly. The page field is reached only
 * through getResumePage and setResumePage below, whose names differ from the field's.
 */
fun ResumeTemplateOneRenderer.getPdfDocument(): PdfDocument = pdfDocument
fun ResumeTemplateOneRenderer.setPdfDocument(value: PdfDocument) { pdfDocument = value }
fun ResumeTemplateOneRenderer.getResumePage(): PdfDocument.Page = page
fun ResumeTemplateOneRenderer.setResumePage(value: PdfDocument.Page) { page = value }
fun ResumeTemplateOneRenderer.getRightPadding(): Float = rightPadding
fun ResumeTemplateOneRenderer.setRightPadding(value: Float) { rightPadding = value }
fun ResumeTemplateOneRenderer.getRobotoBold(): Typeface = robotoBold
fun ResumeTemplateOneRenderer.setRobotoBold(value: Typeface) { robotoBold = value }
fun ResumeTemplateOneRenderer.getRobotoCondensedLight(): Typeface = robotoCondensedLight
fun ResumeTemplateOneRenderer.setRobotoCondensedLight(value: Typeface) { robotoCondensedLight = value }
/**
 * The Normal variants of the condensed-light and medium typefaces can only be written here, while
 * robotoCondensedLight and robotoMedium can be both read and written.
 */
fun ResumeTemplateOneRenderer.setRobotoCondensedLightNormal(value: Typeface) { robotoCondensedLightNormal = value }
fun ResumeTemplateOneRenderer.getRobotoMedium(): Typeface = robotoMedium
fun ResumeTemplateOneRenderer.setRobotoMedium(value: Typeface) { robotoMedium = value }
fun ResumeTemplateOneRenderer.getRobotoMediumBold(): Typeface = robotoMediumBold
fun ResumeTemplateOneRenderer.setRobotoMediumBold(value: Typeface) { robotoMediumBold = value }
fun ResumeTemplateOneRenderer.setRobotoMediumNormal(value: Typeface) { robotoMediumNormal = value }
fun ResumeTemplateOneRenderer.getRowHeight(): Float = rowHeight
fun ResumeTemplateOneRenderer.setRowHeight(value: Float) { rowHeight = value }
/**
 * Scale is stored exactly as given; nothing here limits it to a range or applies it to the other
 * fields.
 */
fun ResumeTemplateOneRenderer.getScale(): Float = scale
fun ResumeTemplateOneRenderer.setScale(value: Float) { scale = value }
fun ResumeTemplateOneRenderer.getSidebarColor(): Int = sidebarColor
fun ResumeTemplateOneRenderer.getVerticalSpacing(): Float = verticalSpacing
fun ResumeTemplateOneRenderer.setVerticalSpacing(value: Float) { verticalSpacing = value }
/** The name banner's fill: the header fill colour. */
fun ResumeTemplateOneRenderer.getNameBannerColor(): Int = headerFillColor

package pdflayout

/** The drawing helpers under this name, with the parameter names of pdfutil.PdfLayoutHelper. */
val PdfLayoutHelper = pdfutil.PdfLayoutHelper

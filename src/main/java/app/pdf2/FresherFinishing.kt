package app.pdf2

import android.app.Activity

// The finishing steps of the fresher writers under the names they call (see PdfFinishing.kt).

/** The generic "could not save" toast. */
fun notifyToastCoroutine(activity: Activity) = activity.showPdfErrorToast()

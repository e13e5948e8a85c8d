/*
 * Starts a CV export with the PDF writer that matches a template id, and holds small device and
 * URL helpers. startTemplateCreation first sets UiUtils.mutableStateOne to false. It then either
 * launches a suspending writer call on the caller's scope with the IO dispatcher, or builds a
 * writer class that receives the activity, the CV and the scope itself. The feature checks cache
 * PackageManager answers in static Boolean fields, where null means not yet asked, and reuse the
 * cached value on later calls.
 */
package app.resume;

import kotlin.stdlib.obfuscated.k_2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.common.util.PlatformVersion;

import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.ai.resumemaker.cvmaker.ui.template.data.Template;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.pdf2.PdfCvRenderer;
import app.pdf2.PdfExportTask;
import app.pdf2.CvPdfExporter;
import app.pdf2.CvPdfRenderer8Kt;
import app.pdf2.CvPdfRendererA;
import app.pdf2.CvPdfRenderer10;
import app.pdf2.CvPdfRenderer2;
import app.pdf2.CvPdfRendererB;
import app.pdf2.ResumePdfWriterKt;
import app.pdf2.CvPdfRenderer;
import app.pdf2.CvPdfExporter2;
import app.pdf2.CvPdfRenderer3;
import app.pdf2.CvPdfRenderer4;
import app.pdf2.CvPdfExporter3;
import app.pdf2.CvPdfRenderer5Kt;
import app.pdf2.CvPdfExporter4;
import app.pdf2.CvPdfWriter;
import app.pdf2.CvPdfRenderer6;
import app.pdf2.CvPdfExporter6;
import app.pdf2.CvPdfRenderer7;
import app.pdf2.CvPdfExporter7;
import app.pdf2.PdfTemplateCreator;
import app.pdf2.CvPdfExporter8Kt;
import app.pdf2.PdfPainter600;
// import app.pdf2.CvPdfExporter8;
import app.pdf2.ResumePdfWriter3Kt;
import app.pdf2.PdfPainter700;
import app.pdf2.CvPdfWriter3;
import app.pdf2.ResumePdfExporter3Kt;
import app.pdf2.PdfCvRenderer2;
import app.pdf2.CvPdfBuilder;
import app.pdf2.PdfSectionWriter;
import app.pdf2.CvPdfGenerator;
import app.pdf2.PdfCvGenerator;
import app.pdf2.PdfOffsetHolder;
import app.pdf2.PdfPageDrawer;
import app.pdf2.PdfStyledPageDrawer;
import app.pdf2.PdfResumeWriter;
import app.pdf2.CvPdfExporter9Kt;
import app.pdf2.CvPdfRenderer9;
import app.pdf2.CvPdfExport;
import app.pdf2.PdfCvWriter;
import app.pdf2.PdfCvWriter2;
import app.pdf2.CvPdfWriter4;
import app.pdf2.CvPdfExporter10;
import app.pdf2.CvPdfRenderer11;
import app.pdf2.CvPdfGenerator3Kt;
import app.pdf2.CvPdfExporter11;
import app.pdf2.ResumeTemplateOneRenderer;
import app.pdf2.ResumeTemplateTwoRenderer;
import app.pdf2.CvPdfGenerator4Kt;
import app.pdf2.CvPdfWriter5Kt;
import app.pdf2.CvPdfExporter12Kt;
import app.pdf2.CvPdfExporter13Kt;
import app.pdf2.CvPageRenderer;

import okhttp3.HttpUrl;

public abstract class TemplateLauncher {
  /**
   * Cached answer for the watch hardware feature; null until isWatchDevice first runs.
   */
  public static Boolean watchFeature;
  /**
   * Cached answer for "cn.google", filled by hasCnGoogleFeature.
   */
  public static Boolean cnGoogleFeature;
  /**
   * Cached result of hasServicesUpdater; true only when both features it checks were present.
   */
  public static Boolean servicesUpdaterFeature;
  public static Boolean otherFeatureFlag1;
  public static Boolean otherFeatureFlag2;
  public static Boolean otherFeatureFlag3;

    /**
     * Only the template id is read from selectedTemplate. The Job returned by each launch is
     * dropped, so the work can be stopped only by cancelling the scope that was passed in.
     */
    public static void startTemplateCreation(Activity activity,
                                             Cv cv,
                                             Template selectedTemplate,
                                             CoroutineScope scope) {
    k_2.e(activity, "activity");
    k_2.e(cv, "cv");
    k_2.e(selectedTemplate, "selectedTemplate");
    // This is cleared before the switch, so it reads false even when the id matches no case and
    // nothing is started.
    UiUtils.mutableStateOne.setValue(Boolean.FALSE);
    // The handled ids are 1 to 22, 101 to 121 and 201 to 210, and the order of the cases does not
    // matter. Any other id falls to default and does nothing.
    switch (selectedTemplate.id) {
      case 1: {
        // In these cases the writer runs in a coroutine launched on the scope with Dispatchers.IO,
        // unlike the directly built classes further down.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> new CvPdfWriter(activity, cv).write(c));
        break;
      }
      case 2: {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> PdfTemplateCreator.INSTANCE.createTemplate(activity, cv, c));
        break;
      }
      case 3: {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> new CvPdfWriter3(activity, cv).write(c));
        break;
      }
      case 4: {
        // The holder is created on the calling thread before launch and is captured by the lambda,
        // so each call gets a new instance.
        PdfOffsetHolder offsetHolder = new PdfOffsetHolder();
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> CvPdfRenderer8Kt.CvPdfRenderer8(cv, activity, offsetHolder, c));
        break;
      }
      case 5: {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> CvPdfExporter9Kt.exportCvToPdf(activity, cv, c));
        break;
      }
      case 6: {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> new CvPdfWriter4(activity, cv).invoke(c));
        break;
      }
      case 7: {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> new CvPdfExporter11(activity, cv).export(c));
        break;
      }
      case 8: {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> CvPdfExporter13Kt.CvPdfExporter13(activity, cv, c));
        break;
      }
      case 9: {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> new PdfCvGenerator(activity, cv).generate(c));
        break;
      }
      case 10: {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> new CvPdfRenderer2(activity, cv).render(c));
        break;
      }
      case 11: {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> CvPdfRenderer5Kt.renderCvPdf(activity, cv, c));
        break;
      }
      case 12: {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> new CvPdfExporter7(activity, cv).export(c));
        break;
      }
      case 13: {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> ResumePdfWriter3Kt.resumePdfWriter3(activity, cv, c));
        break;
      }
      case 14: {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> new CvPdfBuilder(activity, cv).build(c));
        break;
      }
      case 15: {
        // Id 15 is the only one from 1 to 22 that is not launched. The object is built on the
        // calling thread and then discarded, so whatever it does must start in its constructor.
        new PdfStyledPageDrawer(activity, cv, scope);
        break;
      }
      case 16: {
        // Ids 16 and 101 also pass the launched coroutine's scope s to export, together with c.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> new CvPdfExport(activity, cv).export(s, c));
        break;
      }
      case 17: {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> new CvPdfRenderer11(activity, cv).render(c));
        break;
      }
      case 18: {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> CvPdfWriter5Kt.cvPdfWriter5(activity, cv, c));
        break;
      }
      case 19: {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> new PdfExportTask(activity, cv).run(c));
        break;
      }
      case 20: {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> ResumePdfWriterKt.writeResumePdf(activity, cv, c));
        break;
      }
      case 21: {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> new CvPdfExporter3(activity, cv).export(c));
        break;
      }
      case 22: {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> CvPdfExporter6.INSTANCE.exportCvPdf(activity, cv, c));
        break;
      }
      case 201: {
        // All ids from 201 to 210 use the launched form.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> new CvPdfExporter4(activity, cv).export(c));
        break;
      }
      case 202: {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> CvPdfExporter8Kt.CvPdfExporter8(activity, cv, c));
        break;
      }
      case 203: {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> ResumePdfExporter3Kt.resumePdfExporter3(activity, cv, c));
        break;
      }
      case 204: {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> new CvPdfGenerator(activity, cv).generate(c));
        break;
      }
      case 205: {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> new PdfResumeWriter(activity, cv).write(c));
        break;
      }
      case 206: {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> new PdfCvWriter2(activity, cv).write(c));
        break;
      }
      case 207: {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> CvPdfGenerator3Kt.cvPdfGenerator3(activity, cv, c));
        break;
      }
      case 208: {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> CvPdfExporter12Kt.CvPdfExporter12(activity, cv, c));
        break;
      }
      case 209: {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> new CvPdfExporter(activity, cv).export(c));
        break;
      }
      case 210: {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> CvPdfExporter2.exportCvToPdf2(activity, cv, c));
        break;
      }
      // Ids 101 and 102 are launched. Ids 103 to 121 below are all built directly, like id 15.
      case 101: {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> new CvPdfExporter10(activity, cv).export(s, c));
        break;
      }
      case 102: {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> CvPdfGenerator4Kt.generateCvPdf(activity, cv, c));
        break;
      }
      case 106: {
        new PdfPainter600(activity, cv, scope);
        break;
      }
      case 119: {
        new ResumeTemplateTwoRenderer(activity, cv, scope);
        break;
      }
      case 110: {
        new ResumeTemplateOneRenderer(activity, cv, scope);
        break;
      }
      case 104: {
        new CvPdfRenderer3(activity, cv, scope);
        break;
      }
      case 105: {
        new CvPdfRenderer6(activity, cv, scope);
        break;
      }
      case 103: {
        new CvPdfRendererA(activity, cv, scope);
        break;
      }
      case 109: {
        new PdfCvWriter(activity, cv, scope);
        break;
      }
      case 111: {
        new CvPageRenderer(activity, cv, scope);
        break;
      }
      case 107: {
        new PdfCvRenderer2(activity, cv, scope);
        break;
      }
      case 113: {
        new CvPdfRenderer4(activity, cv, scope);
        break;
      }
      case 115: {
        new PdfPainter700(activity, cv, scope);
        break;
      }
      case 116: {
        new PdfSectionWriter(activity, cv, scope);
        break;
      }
      case 108: {
        new PdfPageDrawer(activity, cv, scope);
        break;
      }
      case 120: {
        new PdfCvRenderer(activity, cv, scope);
        break;
      }
      case 112: {
        new CvPdfRendererB(activity, cv, scope);
        break;
      }
      case 114: {
        new CvPdfRenderer7(activity, cv, scope);
        break;
      }
      case 121: {
        new CvPdfRenderer(activity, cv, scope);
        break;
      }
      case 118: {
        new CvPdfRenderer10(activity, cv, scope);
        break;
      }
      case 117: {
        new CvPdfRenderer9(activity, cv, scope);
        break;
      }
      default:
        break;
    }
  }


  /** Rounds down by shifting into the positive range first; valid for values above -16384. */
  public static int roundToInt(float value) {
    // The sum is computed in double. Example: -2.5f becomes 16381.5, which truncates to 16381 and
    // gives -3, while 2.7f gives 16386 and then 2.
    return (int) (value + 16384.0) - 16384;
  }

    /** Returns true if the device has both the services updater and the cn.google.services features. */
    public static boolean hasServicesUpdater(Context context) {
        // The features are queried only while the cache is null. && skips the second lookup when
        // the first feature is absent, so a cached false can mean either one is missing.
        if (servicesUpdaterFeature == null) {
            PackageManager packageManager = context.getPackageManager();
            servicesUpdaterFeature =
                    packageManager.hasSystemFeature("com.google.android.feature.services_updater")
                            && packageManager.hasSystemFeature("cn.google.services");
        }
        return servicesUpdaterFeature;
    }

  public static String getUrlWithQuery(HttpUrl url) {

    String str = url.encodedPath();
    String query = url.encodedQuery();

    return query != null ? str + '?' + query : str;
  }

  /** MurmurHash3 mixing step for a single 32-bit block. */
  public static int mixHash(int hSHheld) {
    // The product is taken in long and then cast to int, which keeps the low 32 bits exactly as
    // int overflow would. The final multiply works the same way.
    long hash = -862048943L * hSHheld;

    int rotatedHash = Integer.rotateLeft((int) hash, 15);

    return (int)(461845907L * rotatedHash);
  }

    /**
     * Returns true if the device is a watch below Android N, or has the cn.google feature
     * and passes the platform version checks.
     */
    public static boolean isWatchDevice(Context context) {
        // The package manager is fetched on every call, even after watchFeature is cached.
        PackageManager packageManager = context.getPackageManager();
        if (watchFeature == null) {
            watchFeature = packageManager.hasSystemFeature("android.hardware.type.watch");
        }
        // N is API 24, O is 26 and R is 30. A watch counts only below API 24. A cn.google device
        // counts below 26 or from 30 on. Example: a non-watch cn.google device gives false on API
        // 28 and true on API 31.
        return (watchFeature && (Build.VERSION.SDK_INT < Build.VERSION_CODES.N))
                || (hasCnGoogleFeature(context)
                        && (!PlatformVersion.isAtLeastO() || PlatformVersion.isAtLeastR()));
    }

    /** Returns true if the device has the cn.google feature. */
    public static boolean hasCnGoogleFeature(Context context) {
        if (cnGoogleFeature == null) {
            // Queried once and then reused, including by isWatchDevice.
            cnGoogleFeature = context.getPackageManager().hasSystemFeature("cn.google");
        }
        return cnGoogleFeature;
    }

  public static com.android.billingclient.api.i createPrefsOptions(Context context, String str) {
    // Accepts "key" or "file/key". Null or empty input returns null.
    if (!TextUtils.isEmpty(str)) {
        // The -1 limit keeps trailing empty parts, so "prefs/" becomes two parts with an empty key
        // and is rejected below. "a/b/c" has three parts and returns null.
        String[] split = str.split("/", -1);
        int length = split.length;
        String str2 = null;
        if (length == 1) {
            // With no slash, the file defaults to the package name plus "_preferences"; for
            // package p.q that is p.q_preferences.
            str2 = String.valueOf(context.getPackageName()).concat("_preferences");
        } else {
            if (length != 2) {
                return null;
            }
            str2 = split[0];
            str = split[1];
        }
        // This rejects inputs such as "/key" or "file/" whose file or key part is empty.
        if (!TextUtils.isEmpty(str2) && !TextUtils.isEmpty(str)) {
            com.android.billingclient.api.i iVar = new com.android.billingclient.api.i();
            // The file name is stored in a and the key in b.
            iVar.a = str2;
            iVar.b = str;
            return iVar;
        }
    }
    return null;
}

  public abstract int writeNamed(String name, byte[] data, int offset, int length);

  public abstract int writeBytes(byte[] data, int offset, int length);



}

/*
 * Click handler that saves the current CV. It logs an analytics event, shows the loading dialog
 * and picks a free PDF name in the Saved Cvs folder under the app's files directory. It then
 * creates that empty file and passes a lambda calling PdfSaveCoroutine, together with the IO
 * dispatcher.
 */
package app.pdf;

import android.view.View;

import app.bootstrap.Analytics;
import app.util2.LayoutUtils;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.templatecreation.TemplateCreationActivity;

import java.io.File;

import kotlinx.coroutines.Dispatchers;

public final class SaveCvClickListener implements View.OnClickListener
{
    public final TemplateCreationActivity activity;

    public SaveCvClickListener(TemplateCreationActivity owner)
    {
        activity = owner;
    }

    @Override
    public final void onClick(View v)
    {
        try
        {
            int defaultValue = TemplateCreationActivity.DEFAULT_VALUE;
            TemplateCreationActivity owner = activity;
            App app = App.instance;
            Analytics.logEvent("TemplateCreation_save");
            owner.getLoadingDialog().show();
            String filesDir = owner.getFilesDir().getAbsolutePath();
            // The folder sits under the app's internal files directory, so it needs no storage
            // permission.
            Object dir = new File(filesDir, "Offline CV Maker/Saved Cvs");
            ((File) dir).mkdir();
            ((File) dir).mkdirs();
            // The chosen file is held in a Ref so the lambda below captures a holder rather than a
            // local that the loop keeps reassigning.
            kotlin.jvm.internal.Ref.ObjectRef initialFileRef = new kotlin.jvm.internal.Ref.ObjectRef();
            String baseName = owner.fileName;
            if (baseName == null)
            {
                a7.k_2.j("fileName");
                throw null;
            }

            String withExtension = baseName.concat(".pdf");
            File initialFile = new File((File) dir, withExtension);
            initialFileRef.element = initialFile;

            // Appends "(n)" until the file name is free.
            int index = 0;
            // Example: with Resume.pdf and Resume(1).pdf present, the loop moves on to
            // Resume(1).pdf, then to Resume(2).pdf, and stops there. Each candidate is built from
            // the base name, so suffixes never stack up as Resume(1)(2).
            while (((File) initialFileRef.element).exists())
            {
                ++index;
                String currentBase = owner.fileName;
                if (currentBase == null)
                {
                    a7.k_2.j("fileName");
                    throw null;
                }
                StringBuilder indexedName = new StringBuilder(currentBase);
                indexedName = indexedName.append("(");
                indexedName = indexedName.append(index);
                indexedName = indexedName.append(")");
                String nameWithIndex = indexedName.toString();
                String withPdf = LayoutUtils.concat(nameWithIndex, ".pdf");
                File candidate = new File((File) dir, withPdf);
                initialFileRef.element = candidate;
            }

            File finalFile = (File) initialFileRef.element;
            // Creates the file right away, so the chosen name is taken before the background work
            // starts. createNewFile can throw IOException.
            finalFile.createNewFile();
            F6.b_2.i(G.i.a(Dispatchers.getIO()), null, (kotlin.jvm.functions.Function2) (scope, cont) -> PdfSaveCoroutineKt.PdfSaveCoroutine((kotlinx.coroutines.CoroutineScope) scope, owner, initialFileRef, (kotlin.coroutines.Continuation) cont), 3);
        }
        catch (Throwable undeclared)
        {
            // A checked exception such as that IOException leaves onClick unchanged rather than
            // wrapped, even though onClick declares none.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}

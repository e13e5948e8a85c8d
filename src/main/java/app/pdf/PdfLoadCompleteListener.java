package app.pdf;

import com.ai.resumemaker.cvmaker.ui.templatecreation.TemplateCreationActivity;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

/** When the preview's PDF has loaded, takes the loading dialog away. */
public final class PdfLoadCompleteListener implements OnLoadCompleteListener {
    public final TemplateCreationActivity activity;

    public PdfLoadCompleteListener(TemplateCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadComplete(int nbPages) {
        activity.getLoadingDialog().dismiss();
    }
}

/*
 * Previews a CV as a PDF and offers a save card. onCreate calls initHiltOnCreate first because
 * that is where super.onCreate runs. It then works out pdfFile and fileName from the Cv extra,
 * shows a loading dialog and observes UiUtils.pdfState through PdfLoadCallback. When the hideSave
 * extra is true, it also hides the save card and loads the existing pdfFile into the PDFView at
 * once. onDestroy clears the x field on viewModel, logs the event and dismisses the dialog.
 */
package com.ai.resumemaker.cvmaker.ui.templatecreation;

import app.fragmenttasks.InterestsBindingSupplier;

import app.text.StringJoiner;

import I6.k_2;

import K6.b_2;

import N6.l_2;

import androidx.core.view.ViewCompat;

import app.pdf.CallbackDelegate;
import app.pdf.InsetsPaddingListener;
import app.pdf.LazyInitializer;
import app.pdf.DismissAndFinishCallback;
import app.pdf.PdfLoadCompleteListener;
import app.pdf.PdfLoadCallback;
import app.pdf.ResumeResultCallback;
import app.pdf.SaveCvClickListener;
import app.pdf.TemplateCardBinder;
import app.pdf.TemplateStateListener;
import app.pdf.TemplateViewModelProvider;

import app.resume.UiUtils;

import app.cvdata.ResultRegistry;

import app.ui.binding.PdfViewerBinding;

import androidx.activity.EdgeToEdge;

import app.statusbar.StatusBarHelper;

import h7.g_2;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.ai.resumemaker.cvmaker.ui.template.data.Template;
import com.github.barteksc.pdfviewer.PDFView;

import app.bootstrap.Analytics;

import java.io.File;
import java.util.WeakHashMap;

public final class TemplateCreationActivity extends AppCompatActivity implements b_2 {
    public final l_2 backPressedCallback;
    public final l_2 binding;
    /**
     * Null when the launching intent has no cv extra; pdfFile and fileName then keep the blank
     * values set in onCreate.
     */
    public Cv cv;
    public final ResultRegistry activityResultRegistry;
    public long startTime;
    public File pdfFile;
    public String fileName;
    public final PdfLoadCompleteListener pdfListener;
    /**
     * Filled in initHiltOnCreate only when the Application implements b_2; otherwise it stays null
     * and clearViewModelReference skips it.
     */
    public k_2 viewModel;

    public final l_2 permissionLauncher;

    public boolean hideSave;

    public final l_2 progressDialog;

    /**
     * Runs super.onDestroy and then drops the x reference on viewModel; onDestroy calls it first,
     * so logging and dismissing the dialog happen after the superclass teardown.
     */
    public final void clearViewModelReference() {
        super.onDestroy();

        k_2 listener =  this.viewModel;

        if (listener != null) {
            listener.x = null;
        }
    }

    public static final int DEFAULT_VALUE = 0;
    /**
     * Volatile so a componentManager written under the lock is seen by other threads that read it
     * without taking the lock.
     */
    public volatile I6.b_2 componentManager;
    public final Object lock;
    public boolean injected;

    public TemplateCreationActivity() {
        this.lock = new Object();
        this.injected = false;

        // Registered in the constructor so it is in place before onCreate, when context-available
        // listeners are dispatched.
        this.addOnContextAvailableListener(new TemplateStateListener(this));

        LazyInitializer initializer = new LazyInitializer(0, this);
        l_2 bindingLazy = new l_2(initializer);
        this.binding = bindingLazy;

        TemplateViewModelProvider taskProvider = new TemplateViewModelProvider(this);
        l_2 callbackLazy = new l_2(taskProvider);
        this.backPressedCallback = callbackLazy;

        TemplateCardBinder cardBinder = new TemplateCardBinder(this);
        l_2 launcherLazy = new l_2(cardBinder);
        this.permissionLauncher = launcherLazy;

        InterestsBindingSupplier supplier = new InterestsBindingSupplier(1, this);
        l_2 dialogLazy = new l_2(supplier);
        this.progressDialog = dialogLazy;

        this.activityResultRegistry = new ResultRegistry();

        // One listener object, reused as the PDFView onLoad callback in preview mode.
        PdfLoadCompleteListener resumeResultCallback = new PdfLoadCompleteListener(this);
        this.pdfListener = resumeResultCallback;
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation takes the same back path as the system back button, so both leave the
        // screen the same way.
        TemplateCreationActivity.this.onBackPressed();
        return true;
    }

    @Override
    public final Object a() {
        // Creates the component manager on first use via getComponentManager.
        return this.getComponentManager().a();
    }

    public final I6.b_2 getComponentManager() {
        // The check outside the lock skips synchronization once the field is set; the second check
        // inside the lock stops two threads that both saw null from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new I6.b_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return H6.d_2.c(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.initHiltOnCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        UiUtils.applySavedLocale(this);

        this.setContentView(this.getBinding().root);

        PdfViewerBinding binding = this.getBinding();

        InsetsPaddingListener paddingListener = new InsetsPaddingListener();

        // EdgeToEdge lets content draw behind the system bars, so the insets are handled on
        // contentLayout by InsetsPaddingListener.
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentLayout, paddingListener);

        App app = App.instance;

        Analytics.logEvent("TemplateCreation_onCreate");

        this.startTime = System.currentTimeMillis();

        System.currentTimeMillis();
        this.hideSave = this.getIntent().getBooleanExtra("hideSave", false);
        this.cv = (Cv) this.getIntent().getParcelableExtra("cv");

        Template template = (Template) this.getIntent().getParcelableExtra("template");
        // These defaults keep pdfFile and fileName non-null when no Cv was passed: an empty path
        // and an empty name.
        File blankFile = new File("");

        this.pdfFile =  blankFile;
        this.fileName = "";

        Cv cv = this.cv;

        if (cv != null) {
            // The length test uses the string returned by g_2.A, but the else branch builds the
            // File from the unprocessed getFilePath value.
            String filePath = g_2.A(cv.getFilePath()).toString();
            if (filePath.length() == 0) {
                String filesDir = this.getFilesDir().getAbsolutePath();
                // A CV with no stored path goes into the Offline CV Maker folder under the app's
                // private files directory; if the name join yields "Ana Ruiz", the file is
                // .../Offline CV Maker/Ana Ruiz.pdf.
                File cvFolder = new File(filesDir, "Offline CV Maker");

                this.fileName = StringJoiner.join(cv.getPersonalInfo().getFirstName(), " ", cv.getPersonalInfo().getLastName());

                String name = this.fileName;
                if (name == null) {
                    a7.k_2.j("fileName");
                    throw null;
                }

                File file = new File(cvFolder, name.concat(".pdf"));

                this.pdfFile = file;
            } else {
                // A stored path is used as is; only the display name is rebuilt.
                this.fileName = StringJoiner.join(cv.getPersonalInfo().getFirstName(), " ", cv.getPersonalInfo().getLastName());

                filePath = cv.getFilePath();

                File file = new File(filePath);

                this.pdfFile = file;
            }
        }

        Dialog dialog = this.getLoadingDialog();

        Window window = dialog.getWindow();

        if (window != null) {
            // A color of 0 is fully transparent, so the window behind the dialog's content shows
            // through.
            ColorDrawable colorDrawable = new ColorDrawable(0);
            window.setBackgroundDrawable(colorDrawable);
        }

        StatusBarHelper.setStatusBarColor(this, this.getColor(R.color.playStoreBackgroundColor), false);

        this.setSupportActionBar(this.getBinding().toolbar);
        this.setTitle(this.getString(R.string.cv_preview));

        androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Preview mode: show the existing PDF file without the save button
        if (this.hideSave) {
            // 8 is View.GONE, so the save card takes no space in preview mode.
            this.getBinding().card.setVisibility(8);

            String name = this.fileName;
            if (name == null) {
                a7.k_2.j("fileName");
                throw null;
            }
            // The title becomes the file name plus .pdf, for example Ana Ruiz.pdf.
            this.setTitle(name.concat(".pdf"));

            PDFView pdfView = this.getBinding().pdfView;
            // Clears any document already in the view before the file is loaded.
            pdfView.recycle();

            File file = this.pdfFile;
            if (file == null) {
                a7.k_2.j("pdfFile");
                throw null;
            }

            // Success goes to pdfListener and a load error to DismissAndFinishCallback;
            // annotations in the PDF are rendered as well.
            pdfView.fromFile(file).onLoad(this.pdfListener).onError(new DismissAndFinishCallback(this))
                    .enableAnnotationRendering(true).load();
        }

        // Shown in both modes; within this class only onDestroy dismisses it.
        this.getLoadingDialog().show();

        LiveData _liveData = UiUtils.pdfState;

        PdfLoadCallback pdfLoadCallback = new PdfLoadCallback(this);

        CallbackDelegate delegate = new CallbackDelegate(pdfLoadCallback);
        // Observed with this activity as lifecycle owner, so PdfLoadCallback gets updates only
        // while the activity is at least started, and the observer is removed on destroy.
        _liveData.observe(this, delegate);

        PdfViewerBinding binding1 = this.getBinding();

        SaveCvClickListener clickListener = new SaveCvClickListener(this);

        // The click handler is set in preview mode as well, where the card is gone.
        binding1.card.setOnClickListener(clickListener);
    }

    @Override
    public final void onDestroy() {
        this.clearViewModelReference();
        App app = App.instance;
        Analytics.logEvent("TemplateCreation_onDestroy");
        this.getLoadingDialog().dismiss();
    }

    /**
     * Casts the progressDialog holder's value; onCreate and onDestroy both reach the dialog
     * through here.
     */
    public final Dialog getLoadingDialog() {
        Object value = this.progressDialog.getValue();
        a7.k_2.d(value, "getValue(...)");
        return (Dialog) value;
    }

    public final PdfViewerBinding getBinding() {
        Object value = this.binding.getValue();
        a7.k_2.d(value, "getValue(...)");
        return (PdfViewerBinding) value;
    }

    public final void initHiltOnCreate(Bundle bundle) {
        // super.onCreate runs here, so onCreate must not call it a second time.
        super.onCreate(bundle);

        // Only an Application implementing b_2 leads to a component lookup; other applications
        // leave viewModel null.
        if (this.getApplication() instanceof b_2) {
            I6.b_2 componentManager = this.getComponentManager();

            this.viewModel =  componentManager.c();

            k_2 listener = this.viewModel;

            // Attach the default creation extras once to the component holder
            if (listener.x == null) {
                listener.x = this.getDefaultViewModelCreationExtras();
            }
        }
    }
}

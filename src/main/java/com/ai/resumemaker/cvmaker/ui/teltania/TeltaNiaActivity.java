/*
 * Sets up a resume editing screen: it takes or creates a Cv, gives it an experience type from the
 * intent, passes it to IxdeRixViewModel, resets shared counters in UiUtils and starts TeltaNiaTask
 * on the IO dispatcher. The binding, view model and navigator are lazy delegates created in the
 * constructor and resolved on first use. onCreate and onDestroy go through initOnCreate and
 * releaseViewModel, which make the super calls and fill in or clear the view model holder's
 * extras. Crop results from UCrop arrive in onActivityResult and are pushed into the view model's
 * imageLoader.
 */
package com.ai.resumemaker.cvmaker.ui.teltania;

import app.fragmenttasks.LayoutBinderProvider;
import app.fragmenttasks.ProviderSupplier;

import jaldalin.ActivityComponentLazy;
import jaldalin.ExtrasHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import stdlib.LazyValue;

import androidx.core.view.ViewCompat;

import app.resume.UiUtils;

import app.resume.usecase.IxdeRixViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType;
import com.yalantis.ucrop.UCrop;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import app.teltania.nav.BackPressCallback;
import app.teltania.nav.InsetsPaddingListener;
import app.teltania.nav.ViewModelInitializer;
import app.teltania.nav.ResumeLoadListener;

import app.resume.experience.ExperienceResultHandler;

import java.util.UUID;

import dispatchers.AppDispatchers;

import statusbar.StatusBarUtils;

import app.bootstrap.Analytics;

import experience.TeltaNiaState;
import experience.TeltaNiaTask;

import app.ui.binding.DoubleCoordinatorBinding;

import helpers.CoroutineRunner;

import scope.Scopes;

public final class TeltaNiaActivity extends AppCompatActivity implements GeneratedComponentManager {

    public volatile ActivityComponentLazy componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Stays null when the Application is not a GeneratedComponentManager; releaseViewModel checks
     * for that.
     */
    public ExtrasHolder viewModelHolder;
    public final LazyValue binding$delegate;
    public final LazyValue resumeViewModel$delegate;
    public final LazyValue navigator$delegate;
    public final BackPressCallback backPressedCallback;
    public final ActivityResultLauncher imagePickerLauncher;

    public TeltaNiaActivity() {
        // Added in the constructor so the listener is in place when ComponentActivity reports the
        // context as available during super.onCreate.
        addOnContextAvailableListener(
                new ResumeLoadListener(this)
        );

        this.binding$delegate = new LazyValue(new LayoutBinderProvider(1, this));
        this.resumeViewModel$delegate = new LazyValue(new ViewModelInitializer(this));
        this.navigator$delegate = new LazyValue(new ProviderSupplier(1, this));
        this.backPressedCallback = new BackPressCallback(this);

        // Registered in the constructor because androidx requires result launchers to be
        // registered before the activity reaches STARTED.
        this.imagePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ExperienceResultHandler(2, this)
        );
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without result data, neither the crop output nor the error toast is handled.
        if (data == null) {
            return;
        }
        // 69 is UCrop's request code, 96 its error result code
        if (resultCode == ((int) RESULT_OK) && requestCode == 69) {
            Uri output = UCrop.getOutput(data);
            ((IxdeRixViewModel) this.resumeViewModel$delegate.getValue()).imageLoader.setValue(output);
        } else if (resultCode == 96) {
            Throwable error = UCrop.getError(data);
            // String.valueOf turns a missing error or message into the text "null" in the toast.
            Toast.makeText(this, String.valueOf(error != null ? error.getMessage() : null), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs super.onCreate and the view model holder setup before the layout is inflated.
        initOnCreate(savedInstanceState);
        UiUtils.applySavedLocale(this);
        setContentView(((DoubleCoordinatorBinding) this.binding$delegate.getValue()).root);
        ViewCompat.setOnApplyWindowInsetsListener(((DoubleCoordinatorBinding) this.binding$delegate.getValue()).contentLayout, new InsetsPaddingListener());

        Analytics.log("TeltaNia_onCreate");

        Intent intent = getIntent();
        Cv cv = (Cv) intent.getParcelableExtra("edit_View");
        // A new Cv gets a random UUID and the current time in milliseconds as a string.
        if (cv == null) {
            String uuid = UUID.randomUUID().toString();
            String valueOf = String.valueOf(System.currentTimeMillis());
            cv = new Cv(uuid, valueOf, 32764);
        }

        Intent extras = getIntent();
        String stringExtra = extras.getStringExtra("experienceType");
        // A missing "experienceType" extra falls back to PROFESSIONAL; a name that matches no
        // constant makes ExperienceType.valueOf throw IllegalArgumentException.
        if (stringExtra == null) {
            stringExtra = "PROFESSIONAL";
        }
        // The type is set before the Cv is handed to the view model, so the view model sees the
        // final type.
        cv.setExperienceType(ExperienceType.valueOf(stringExtra));

        ((IxdeRixViewModel) this.resumeViewModel$delegate.getValue()).setCv(cv);

        // A missing "areChangesMade" extra counts as no changes made.
        boolean areChangesMade = getIntent().getBooleanExtra("areChangesMade", false);
        ((IxdeRixViewModel) this.resumeViewModel$delegate.getValue()).setChangesMade(areChangesMade);

        // These are static fields, so they are reset each time this screen is created.
        UiUtils.pendingCount = 0;
        UiUtils.hasChanged = false;

        TeltaNiaState state = new TeltaNiaState();
        // Starts with a new TeltaNiaState after the view model already holds the Cv.
        CoroutineRunner.launch(Scopes.create(AppDispatchers.io), null, new TeltaNiaTask(this, state, null), 3);

        // Static, so the flag is shared by every instance of this activity.
        resumeCreated = true;
        StatusBarUtils.setStatusBarColor(this, getColor(R.color.background), false);

        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        BackPressCallback onBackPressedCallback = this.backPressedCallback;
        // Added last, so it goes onto the dispatcher only after the screen and the view model are
        // set up.
        onBackPressedDispatcher.addCallback(onBackPressedCallback);
    }

    @Override
    public final void onDestroy() {
        // The super.onDestroy call is made inside releaseViewModel before the holder's extras are
        // cleared.
        releaseViewModel();
        Analytics.log("TeltaNia_onDestroy");
    }

    /**
     * Double-checked locking on componentLock makes one ActivityComponentLazy per activity, even
     * if several threads ask at once.
     */
    public final ActivityComponentLazy getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentLazy(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is created only when the Application is a GeneratedComponentManager; otherwise
        // viewModelHolder stays null and releaseViewModel skips it.
        if (getApplication() instanceof GeneratedComponentManager) {
            // Existing extras in the holder are kept; default creation extras are filled in only
            // when none are set.
            ExtrasHolder listener = getComponentManager().createViewModelHolder();
            this.viewModelHolder = listener;
            if (listener.extras == null) {
                listener.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    public final void releaseViewModel() {
        super.onDestroy();
        ExtrasHolder listener = this.viewModelHolder;
        if (listener != null) {
            listener.extras = null;
        }
    }

    public static boolean resumeCreated;
}

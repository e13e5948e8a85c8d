/*
 * Shows the templates for a CV's experience type as a horizontal list, with a large preview of the
 * current template, and starts a save task when the card is tapped. onCreate reads the Cv extra,
 * copies the matching lazily built template list into templates, marks its first entry selected,
 * picks template, loads its preview and hands the list to TemplateAdapter, which also gets a
 * reference back to this activity. onClick drops taps that come within a second of the last
 * accepted one and, when a template is set, launches NextTemplateCheck on the main dispatcher; the
 * card's listener is removed for that run and set again in onResume.
 */
package com.ai.resumemaker.cvmaker.ui.next;

import scope.Scopes;

import app.ui.jalmebex.UpdateHandler;

import lang.IllegalEnumValueException;
import stdlib.LazyValue;

import androidx.core.view.ViewCompat;

import app.language.LanguageInsetsListener;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bootstrap.Analytics;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType;
import com.ai.resumemaker.cvmaker.ui.template.data.Template;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;

import app.ui.binding.ImageViewerBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import helpers.CoroutineRunner;

import kotlinx.coroutines.Dispatchers;

import app.resume.UiUtils;

import statusbar.StatusBarUtils;

import next.BindingProvider;
import app.template.next.NextTemplateCheck;
import next.ObserverWrapper;

import app.template.picker.TemplateAdapter;

@SuppressLint("NotifyDataSetChanged")
public final class NextActivity extends AppCompatActivity implements View.OnClickListener {
    
    /**
     * Template whose preview is shown and which a tap on the card saves; it stays null unless
     * onCreate finds at least two templates.
     */
    public Template template;
    public TemplateAdapter adapter;
    public ExperienceType experienceType;
    public Cv cv;
    public final ArrayList<Template> templates;
    /**
     * Position in the template list that is marked selected when the screen opens.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * SystemClock.elapsedRealtime() value of the last accepted click, used to drop repeat taps; it
     * starts at 0.
     */
    public long lastClickTime;
    /**
     * The binding is built on the first getBinding call, which onCreate makes before
     * setContentView, and the same instance is reused after that.
     */
    public final LazyValue binding;
    
    public NextActivity() {
        binding = new LazyValue(new BindingProvider(this));
        templates = new ArrayList<>();
        // Kept as PROFESSIONAL when no Cv extra arrives, so the adapter is still given a type.
        experienceType = ExperienceType.PROFESSIONAL;
    }
    
    public final ImageViewerBinding getBinding() {
        return (ImageViewerBinding) binding.getValue();
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        UiUtils.applySavedLocale(this);
        setContentView(getBinding().root);
        ViewCompat.setOnApplyWindowInsetsListener(
                getBinding().contentLayout, 
                new LanguageInsetsListener());

        Analytics.log("Next_onCreate");
        // With no "cv" extra the switch is skipped, templates stays empty and template stays null,
        // so the list is empty and no preview or save happens.
        Cv cvExtra = getIntent().getParcelableExtra("cv");
        this.cv = cvExtra;
        if (cvExtra != null) {
            experienceType = cvExtra.getExperienceType();
            kotlin.Lazy lazyValue;
            
            // Each case copies one lazy list into templates and then walks that same list to set
            // isSelected; because addAll copies references, the flags also show on the entries in
            // templates.
            switch (experienceType) {
                case FRESHER: {
                    lazyValue = UiUtils.dispatcherIo;
                    templates.addAll((ArrayList) lazyValue.getValue());
                    // For a list of three templates, index runs 0, 1, 2, so only the first gets
                    // isSelected true and the other two false.
                    int index = 0;
                    for (Iterator it = ((ArrayList) lazyValue.getValue()).iterator(); it.hasNext();) {
                        int i = index + 1;
                        ((Template) it.next()).isSelected = index == DEFAULT_INDEX;
                        index = i;
                    }
                    break;
                }
                case LABOR: {
                    lazyValue = UiUtils.dispatcherMain;
                    templates.addAll((ArrayList) lazyValue.getValue());
                    int index = 0;
                    for (Iterator it = ((ArrayList) lazyValue.getValue()).iterator(); it.hasNext();) {
                        int i = index + 1;
                        ((Template) it.next()).isSelected = index == DEFAULT_INDEX;
                        index = i;
                    }
                    break;
                }
                case PROFESSIONAL: {
                    lazyValue = UiUtils.dispatcherDefault;
                    templates.addAll((ArrayList) lazyValue.getValue());
                    int index = 0;
                    for (Iterator it = ((ArrayList) lazyValue.getValue()).iterator(); it.hasNext();) {
                        int i = index + 1;
                        ((Template) it.next()).isSelected = index == DEFAULT_INDEX;
                        index = i;
                    }
                    break;
                }
                default:
                    // Any ExperienceType value other than the three handled above throws here.
                    throw new IllegalEnumValueException(0);
            }
            
            // template is only set when the list has two or more entries; with one entry it stays
            // null.
            if (!templates.isEmpty() && templates.size() > 1) {
                template = templates.get(0);
            }
        }

        StatusBarUtils.setStatusBarColor(this, getColor(R.color.background), false);

        ImageViewerBinding binding = getBinding();
        setSupportActionBar(binding.toolbar);
        // The preview is loaded only when a template was picked; DiskCacheStrategy.ALL lets Glide
        // keep the image in its disk cache.
        if (template != null) {
            RequestBuilder v = Glide.with(binding.root)
                    .load(template.previewResId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            v.into(binding.zoomImage);
        }
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        adapter = new TemplateAdapter(this, experienceType);
        RecyclerView recyclerView = getBinding().itemList;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // This local hides the field of the same name; both refer to the adapter created above.
        TemplateAdapter adapter = this.adapter;
        recyclerView.setAdapter(adapter);
        // templates is submitted after its isSelected flags have been set, so the first item shows
        // as selected.
        adapter.submitList(templates);
        adapter.activity = this;

        // Registered last, once the adapter and the preview are in place.
        UiUtils.mutableStateTwo.observe(this, new ObserverWrapper(new UpdateHandler(this, 1)));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Setting the listener here restores it after onClick cleared it to block a second save.
        getBinding().card.setOnClickListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Analytics.log("Next_onDestroy");
    }

    @Override
    public void onClick(View v) {
        // A tap 600 ms after the last accepted one gives 600 < 1000 and is dropped; lastClickTime
        // is only updated for taps that pass.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // Only the card starts a save; other views routed here only update the click time.
        if (Objects.equals(v, getBinding().card)) {
            Template selectedTemplate = template;
            if (selectedTemplate != null) {
                Analytics.log("Next_save");

                // The template is read into a local before the coroutine starts, so the task uses
                // the template that was current at the time of the tap.
                CoroutineRunner.launch(Scopes.create(Dispatchers.getMain()), null, (scope, continuation) -> new NextTemplateCheck(this, selectedTemplate).check((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation), 3);
                // Prevent a second save while the first one is running
                getBinding().card.setOnClickListener(null);
            }
        }
    }
}

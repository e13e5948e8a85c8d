/*
 * Handles the hardware back key for two fragments. When the key is released, it asks the user to
 * save or discard changes. For HobbiesFragment it opens the fragment's own dialog; for
 * TeltaNiaFragment it builds a save/discard dialog here. Returning true consumes the event. Other
 * keys, key-down events and a fragment that is not ready all return false, so normal back handling
 * goes on.
 */
package app.fragmenttasks;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.bootstrap.Analytics;
import app.resume.UiUtils;
import app.ui.binding.TwoButtonPanelBinding;
import com.ai.resumemaker.cvmaker.ui.teltania.TeltaNiaFragment;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.HobbiesFragment;

/**
 * Back-key handler shared by two fragments and chosen by type. 0 expects a HobbiesFragment and any
 * other value a TeltaNiaFragment.
 */
public final class BackKeyListener implements View.OnKeyListener {

    /**
     * Picks the branch in onKey and, with it, the class that fragment is cast to.
     */
    public final int type;

    public final Fragment fragment;

    public BackKeyListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        switch (this.type) {
            case 0:
                HobbiesFragment hobbiesFragment = (HobbiesFragment) this.fragment;
                a7.k_2.e(hobbiesFragment, "this$0");
                // keyCode 4 is KEYCODE_BACK and action 1 is ACTION_UP, so the dialog opens once
                // per press, on release, and only while UiUtils.isReady is set.
                if (keyCode != 4 || event.getAction() != 1 || !UiUtils.isReady) {
                    break;
                } else {
                    hobbiesFragment.showDiscardDialog();
                    return true;
                }
            default:
                TeltaNiaFragment creationFragment = (TeltaNiaFragment) this.fragment;
                // Logs hasLoaded on every key event, whatever the key or action.
                Log.e("ResumeBuilderPro", "onKeyBoardVisibilityChanged: " + creationFragment.hasLoaded);
                // Same back-key-up test as above, but gated on the fragment's own hasLoaded flag.
                if (keyCode != 4 || event.getAction() != 1 || !creationFragment.hasLoaded) {
                    break;
                } else {
                    // A new panel is inflated on each qualifying press, so every dialog gets its
                    // own buttons.
                    TwoButtonPanelBinding panelBinding = TwoButtonPanelBinding.inflate(creationFragment.getLayoutInflater());
                    AppCompatActivity activity = creationFragment.activity;
                    if (activity == null) {
                        a7.k_2.j("activity");
                        throw null;
                    }
                    com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity);
                    com.google.android.material.dialog.MaterialAlertDialogBuilder params = builder;
                    params.setView(panelBinding.root);
                    params.setCancelable(true);
                    // The created dialog is stored in dialogSaveDiscard, and the show call below
                    // reads it back from that field.
                    Window window = (creationFragment.dialogSaveDiscard = builder.create()).getWindow();
                    if (window != null) {
                        // Color 0 is fully transparent, so only the panel's own drawing shows and
                        // not the default dialog frame.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    // No (leave without saving) uses FragmentClickListener from app.resume.experience
                    // with type 1. Yes (save) uses the one in this package with type 2.
                    panelBinding.noButton.setOnClickListener(new app.resume.experience.FragmentClickListener(creationFragment, 1));
                    panelBinding.yesButton.setOnClickListener(new FragmentClickListener(creationFragment, 2));
                    // Logs one analytics event for each save/discard dialog that is shown.
                    Analytics.logEvent("TeltaNiaF_saveDiscard");
                    Dialog dialog = creationFragment.dialogSaveDiscard;
                    if (dialog != null) {
                        dialog.show();
                        return true;
                    }
                    a7.k_2.j("dialogSaveDiscard");
                    throw null;
                }
        }
        // Reached when the key is not a back release or the fragment is not ready; the event is
        // not consumed.
        return false;
    }
}

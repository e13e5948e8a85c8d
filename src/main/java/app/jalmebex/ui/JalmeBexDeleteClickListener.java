/*
 * Handles a tap on a saved JalmeBex card's delete control by showing the activity's confirmation
 * dialog for that card's item. It resolves the item from the holder's current adapter position and
 * logs an analytics event. It then points the dialog's two buttons at NoClickListener and
 * YesClickListener for this item, shows the dialog and raises the shared UiUtils.lastTimestamp
 * counter.
 */
package app.jalmebex.ui;

import app.ui.jalmebex.NoClickListener;
import app.ui.jalmebex.YesClickListener;

import app.resume.UiUtils;

import kotlin.stdlib.obfuscated.k_2;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import app.bootstrap.Analytics;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.room.data.JalmeBex;
import com.ai.resumemaker.cvmaker.ui.jalmebex.JalmeBexActivity;

import app.ui.binding.TwoButtonBinding;

public final class JalmeBexDeleteClickListener implements View.OnClickListener {
    public final JalmeBexViewHolder holder;
    public final BitmapLoader adapter;

    public JalmeBexDeleteClickListener(JalmeBexViewHolder jalmeBexViewHolder, BitmapLoader bitmapLoader) {
        this.holder = jalmeBexViewHolder;
        this.adapter = bitmapLoader;
    }

    @Override
    public final void onClick(View view) {
        JalmeBexViewHolder jalmeBexViewHolder = this.holder;
        k_2.e(jalmeBexViewHolder, "this$0");
        BitmapLoader bitmapLoader = this.adapter;
        k_2.e(bitmapLoader, "this$1");
        int position = jalmeBexViewHolder.getBindingAdapterPosition();
        // A position of -1 means the holder currently has no adapter position, for example because
        // its item was removed; a null activity also means nothing happens.
        if (position != -1) {
            JalmeBexActivity jalmeBexActivity = bitmapLoader.activity;
            if (jalmeBexActivity != null) {
                JalmeBex item = (JalmeBex) bitmapLoader.m(position);
                k_2.d(item, "access$getItem(...)");
                App app = App.instance;
                Analytics.logEvent("JalmeBex_delete");
                Window window = jalmeBexActivity.getDialog().getWindow();
                if (window != null) {
                    // A ColorDrawable of color 0 is fully transparent, so only the dialog's own
                    // layout is visible.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                Object value = jalmeBexActivity.lazyHelper.getValue();
                k_2.d(value, "getValue(...)");
                TwoButtonBinding twoButtonBinding = (TwoButtonBinding) value;
                // Both listeners are replaced on every tap, so Yes always acts on the item tapped
                // last, not an earlier one.
                twoButtonBinding.firstButton.setOnClickListener(new NoClickListener(jalmeBexActivity));
                twoButtonBinding.secondButton.setOnClickListener(new YesClickListener(jalmeBexActivity, item));
                jalmeBexActivity.getDialog().show();
                UiUtils.lastTimestamp += 1L;
            }
        }
    }
}

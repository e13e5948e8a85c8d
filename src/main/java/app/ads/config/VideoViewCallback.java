/*
 * Lets one object wrapping a single target serve several unrelated callbacks. Each method casts
 * target to the type it expects, so only the methods that match the constructor argument may be
 * called. The methods page a ViewPager2 back, attach a "/video" handler to a webview or report
 * that it is missing, report a show error or load failure, and append query parameters to a base
 * string.
 */
package app.ads.config;

import commands.ViewCommand;

import android.net.Uri;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.p_2;

import loaders.BitmapLoader;

import com.google.android.gms.internal.ads.Hj;
import com.google.android.gms.internal.ads.Hl;
import com.google.android.gms.internal.ads.IE;
import com.google.android.gms.internal.ads.Jk;
import com.google.android.gms.internal.ads.Nu;
import com.google.android.gms.internal.ads.Qw;
import com.google.android.gms.internal.ads.Vb;
import com.google.android.gms.internal.ads.WT;
import com.google.android.gms.internal.ads.as;
import com.google.android.gms.internal.ads.kt;

import java.util.Map;

import logging.BulletFormatter;

public final class VideoViewCallback implements ViewCommand, kt, WT {
    /**
     * Shared by every method and cast on each call; a mismatch throws ClassCastException.
     */
    public final Object target;

    public VideoViewCallback(Object obj) {
        this.target = obj;
    }

    public VideoViewCallback() {
        // Stores the string that buildUrl parses; the other methods would fail their casts on it.
        this.target = (String) Vb.a.c();
    }

    @Override
    public boolean goToPreviousPage(View view) {
        // The current position comes from the view argument, but the pager that moves comes from
        // the target. For example, item 3 moves to 2. When the target pager's O flag is false
        // nothing moves, yet true is still returned.
        int currentItem = ((ViewPager2) view).getCurrentItem();
        ViewPager2 viewPager2 = ((p_2) this.target).d;
        if (!viewPager2.O) {
            return true;
        }
        viewPager2.b(currentItem - 1);
        return true;
    }

    @Override
    public void b(Object obj) {
        Hl hl = (Hl) obj;
        // A null result is reported to the target as an IE with code 1 instead of attaching
        // anything.
        if (hl == null) {
            ((Hj) this.target).d(new IE(1, "Missing webview from video view future."));
            return;
        }
        Hj hj = (Hj) this.target;
        hl.E0("/video", new Jk(new Qw(hj)));
        hl.Z();
    }

    @Override
    public void j(Object obj) {
        as asVar = (as) obj;
        // Falls back to a fixed text when the target carries no message, then hands an error built
        // with code 12 to the receiver.
        String message = ((Nu) this.target).getMessage();
        asVar.j(BitmapLoader.createError(12, message == null ? "Internal show error." : message, null));
    }

    @Override
    public void i(Throwable th) {
        // Logs first, then forwards the same throwable to the target unchanged.
        BulletFormatter.logError("Failed to load media data due to video view load failure.");
        ((Hj) this.target).d(th);
    }

    public String buildUrl(Map<String, String> map) {
        // Each map entry becomes one appended query parameter, encoded by Uri.Builder, in the
        // map's iteration order. With one entry a=1, a base with no query gains "?a=1"; an empty
        // map returns the parsed target with nothing added.
        Uri.Builder builderBuildUpon = Uri.parse((String) this.target).buildUpon();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            builderBuildUpon.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builderBuildUpon.build().toString();
    }
}

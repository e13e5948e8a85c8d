package app.jalmebex.ui;

import app.resume.UiUtils;

import kotlin.stdlib.obfuscated.k_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import app.bootstrap.Analytics;
import app.pdf2.ResumeTextUtils;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.room.data.JalmeBex;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

/**
 * Shares the saved PDF through the chooser.
 */
public final class JalmeBexShareClickListener implements View.OnClickListener {
    public final JalmeBexViewHolder holder;
    public final BitmapLoader adapter;

    public JalmeBexShareClickListener(JalmeBexViewHolder jalmeBexViewHolder, BitmapLoader bitmapLoader) {
        this.holder = jalmeBexViewHolder;
        this.adapter = bitmapLoader;
    }

    @Override
    public final void onClick(View view) {
        JalmeBexViewHolder jalmeBexViewHolder = this.holder;
        k_2.e(jalmeBexViewHolder, "this$0");
        BitmapLoader bitmapLoader = this.adapter;
        k_2.e(bitmapLoader, "this$1");
        int position = jalmeBexViewHolder.b();
        // -1 is RecyclerView's no-position value, and the click is ignored then.
        if (position != -1) {
            Context context = bitmapLoader.activity;
            // Clicks do nothing while the adapter has no activity set.
            if (context != null) {
                JalmeBex item = (JalmeBex) bitmapLoader.m(position);
                k_2.d(item, "access$getItem(...)");
                // Adds to the counter that the view click uses to decide when to show an
                // interstitial.
                UiUtils.lastTimestamp += 1L;
                App app = App.instance;
                Analytics.logEvent("JalmeBex_share");
                File file = new File(item.filePath);
                Uri uri;
                // From API 24, file URIs cannot be passed to other apps, so a content URI is built
                // against the provider authority.
                if (Build.VERSION.SDK_INT >= 24) {
                    E.f_2 pathStrategy = FileProvider.c(context, "com.ai.resumemaker.cvmaker.provider");
                    String canonicalPath;
                    try {
                        canonicalPath = file.getCanonicalPath();
                    } catch (IOException unused) {
                        // A path that cannot be resolved surfaces as IllegalArgumentException.
                        throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
                    }
                    // Pick the configured root with the longest path that contains the file
                    Map.Entry entry = null;
                    for (Map.Entry root : (Set<Map.Entry>) pathStrategy.b.entrySet()) {
                        String rootPath = ((File) root.getValue()).getPath();
                        // On equal lengths the first matching root is kept, because the comparison
                        // is strict.
                        if (E.f_2.a(canonicalPath, rootPath)
                                && (entry == null || rootPath.length() > ((File) entry.getValue()).getPath().length())) {
                            entry = root;
                        }
                    }
                    // A file outside every configured root cannot be shared.
                    if (entry == null) {
                        throw new IllegalArgumentException(ResumeTextUtils.concatStrings("Failed to find configured root that contains ",
                                canonicalPath));
                    }
                    String rootPath = ((File) entry.getValue()).getPath();
                    // Example: root "/data/files" and file "/data/files/cv/a.pdf" give "cv/a.pdf".
                    // A root ending in "/" has no separator to skip.
                    String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length())
                            : canonicalPath.substring(rootPath.length() + 1);
                    // The root name is fully encoded, while the relative path keeps its slashes.
                    // Example: "docs" and "my cv/a.pdf" give "docs/my%20cv/a.pdf".
                    String encodedPath = Uri.encode((String) entry.getKey()) + "/" + Uri.encode(relativePath, "/");
                    uri = new Uri.Builder().scheme("content").authority(pathStrategy.a).encodedPath(encodedPath).build();
                    k_2.d(uri, "getUriForFile(...)");
                } else {
                    uri = Uri.fromFile(file);
                    k_2.d(uri, "fromFile(...)");
                }
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setType("application/pdf");
                intent.putExtra("android.intent.extra.STREAM", uri);
                context.startActivity(Intent.createChooser(intent, "Share CV"));
            }
        }
    }
}

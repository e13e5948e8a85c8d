/*
 * Shares the PDF file behind a tapped JalmeBex card through the system share chooser. It finds the
 * item from the holder's current adapter position, raises UiUtils.lastTimestamp and logs an
 * analytics event. It then turns the item's filePath into a URI and sends it as an ACTION_SEND
 * stream.
 */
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

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.room.data.JalmeBex;

import java.io.File;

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
        int position = jalmeBexViewHolder.getBindingAdapterPosition();
        // Nothing happens when the holder has no position (-1) or the adapter's activity is null.
        if (position != -1) {
            Context context = bitmapLoader.activity;
            if (context != null) {
                JalmeBex item = (JalmeBex) bitmapLoader.m(position);
                k_2.d(item, "access$getItem(...)");
                UiUtils.lastTimestamp += 1L;
                App app = App.instance;
                Analytics.logEvent("JalmeBex_share");
                File file = new File(item.filePath);
                Uri uri;
                if (Build.VERSION.SDK_INT >= 24) {
                    uri = FileProvider.getUriForFile(context, "com.ai.resumemaker.cvmaker.provider", file);
                    k_2.d(uri, "getUriForFile(...)");
                } else {
                    uri = Uri.fromFile(file);
                    k_2.d(uri, "fromFile(...)");
                }
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // The MIME type is always PDF, whatever the file's extension.
                intent.setType("application/pdf");
                intent.putExtra("android.intent.extra.STREAM", uri);
                context.startActivity(Intent.createChooser(intent, "Share CV"));
            }
        }
    }
}

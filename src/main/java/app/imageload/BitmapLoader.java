/*
 * Callback contract for a Glide load target. It stores and returns its request, is told when
 * loading starts, fails, is cleared or finishes, and reports its size through SizeReadyCallback.
 * As a LifecycleListener it also receives lifecycle events.
 */
package app.imageload;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;

public interface BitmapLoader extends LifecycleListener {
    Request getRequest();

    void onLoadStarted(Drawable bitmapDrawable);

    void onLoadCleared(Drawable bitmapDrawable);

    void onLoadFailed(Drawable bitmapDrawable);

    void requestSize(SizeReadyCallback request);

    void cancelSizeRequest(SizeReadyCallback request);

    void setRequest(Request request);

    void onResourceReady(Object resource, Transition transition);
}

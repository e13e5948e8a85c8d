package app.imageload;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.c_2;
import com.bumptech.glide.request.f_2;

import app.lifecycle.LifecycleCallbacks;
import app.transition.LoadTransition;

/**
 * Target of an image load: it receives a drawable when the load starts, clears or fails, and the
 * resource with a transition when ready.
 */
public interface BitmapLoader extends LifecycleCallbacks {
    c_2 getRequest();

    void onLoadStarted(Drawable bitmapDrawable);

    void onLoadCleared(Drawable bitmapDrawable);

    void onLoadFailed(Drawable bitmapDrawable);

    void requestSize(f_2 request);

    void cancelSizeRequest(f_2 request);

    void setRequest(c_2 request);

    void onResourceReady(Object resource, LoadTransition transition);
}

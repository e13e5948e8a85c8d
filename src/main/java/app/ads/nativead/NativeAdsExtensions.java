/*
 * Loads, tracks and displays Google Mobile Ads native ads for several screens through static
 * helpers. Four static, insertion-ordered maps are shared process-wide, and getLastPendingKey
 * reads adLoaders and adRequests to find the newest key whose request flag is false.
 * requestNativeAd and the four load methods only launch coroutines and return at once, the first
 * on the main dispatcher and the rest on the default dispatcher, leaving any result to callbacks.
 * The four populate methods share one sequence: inflate a screen-specific layout, look up required
 * child views in a fixed order, register them on the NativeAdView, fill in headline, icon, body,
 * media where the layout has it and call-to-action, then swap the result into the given
 * FrameLayout and report true. If a required view is absent, they throw a NullPointerException
 * naming it instead.
 */
package app.ads.nativead;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.ai.resumemaker.cvmaker.ui.language.SelectLanguageActivity;
import com.ai.resumemaker.cvmaker.ui.template.TemplateActivity;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.google.android.gms.ads.MediaContent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import runtime.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;

import logging.Logger;


/**
 * Declared abstract and holding only static members, so it cannot be instantiated and every member
 * is reached through the class name.
 */
public abstract class NativeAdsExtensions {
    /**
     * Its key order drives getLastPendingKey: LinkedHashMap keeps insertion order, and putting an
     * existing key again does not move it, so "last" means the most recently added new key. Keys
     * must be Strings, because getLastPendingKey casts them.
     */
    public static final LinkedHashMap adLoaders = new LinkedHashMap();
    public static final LinkedHashMap adLoadedStates = new LinkedHashMap();
    /**
     * Read by getLastPendingKey with the same keys as adLoaders; only a value equal to
     * Boolean.FALSE marks a key as pending, so true, null or an absent key all count as not
     * pending.
     */
    public static final LinkedHashMap adRequests = new LinkedHashMap();
    public static final LinkedHashMap adKeys = new LinkedHashMap();

    /**
     * Returns the last key of adLoaders whose entry in adRequests is false.
     *
     * @return The last such key, or `null` if there is none.
     */
    public static final String getLastPendingKey() {
        Set entries = adLoaders.entrySet();
        // Starts as null and is overwritten on every match, so after the full pass it holds the
        // match furthest along in insertion order.
        String key = null;
        for (int i = 0; i < entries.size(); i++) {
            // elementAt fetches the i-th entry in insertion order, stepping through the set's
            // iteration from the start on each call.
            Map.Entry entry = (Map.Entry) CollectionsKt.elementAt(entries, i);
            // For adLoaders keys a, b, c in that insertion order with adRequests a=false, b=true,
            // c=false, both a and c match and c is returned; if c had no adRequests entry, get
            // would give null, which is not FALSE, and a would be returned.
            if (Intrinsics.areEqual(NativeAdsExtensions.adRequests.get(entry.getKey()), Boolean.FALSE)) {
                key = (String) entry.getKey();
            }
        }
        // Null when adLoaders is empty or no key has a FALSE flag in adRequests, so callers must
        // handle that case.
        return key;
    }

    /**
     * Requests a native ad.
     *
     * @param activity The activity that requests the ad.
     * @param callback A callback function that gets called when the ad request is complete.
     */
    public static final void requestNativeAd(final AppCompatActivity activity, final String key, final String string, final Function1 callback) {
        // Returns as soon as the coroutine is launched on a scope built from
        // the main dispatcher; the outcome reaches the caller only through callback. The
        // constructor takes string first and key fourth, which differs from this method's
        // parameter order, so keep the arguments in this order.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadNativeAdCoroutine(string, callback, activity, key, null));
    }

    /**
     * Populates a FrameLayout with a native ad.
     *
     * @param activity           The Activity that is hosting the native ad.
     * @param frameLayout        The FrameLayout in which you want to display the native ad.
     * @param nativeAd           The NativeAd object that contains the native ad content.
     * @param unitBooleanCallback A UnitBooleanCallback that is called when the native ad is populated.
     */
    public static final void populateExitNativeAd(final AppCompatActivity activity, final FrameLayout frameLayout, final NativeAd nativeAd, final UnitBooleanCallback unitBooleanCallback) {
        // Inflates and updates views directly, so the caller must be on the main thread that owns
        // the view hierarchy.
        Logger.log("NativeAdsExtensions", "populateNativeAdExit: Populating ad..");
        // Inflated with no parent and attachToRoot false, so the root's layout params are not
        // resolved here and the view stays detached until it is added to frameLayout at the end.
        View view = activity.getLayoutInflater().inflate(2131558554, null, false);
        // missingId is set to each ID just before that ID is looked up, so when a lookup returns
        // null the throw after the nested checks names exactly that first absent view.
        int missingId = 2131361899;
        // Each lookup runs only if every earlier one succeeded, so the nesting order is the order
        // in which missing views are reported.
        final AppCompatImageView appCompatImageView = (AppCompatImageView) Intrinsics.findChildViewById(2131361899, view);
        if (appCompatImageView != null) {
            missingId = 2131362350;
            final MaterialButton materialButton = (MaterialButton) Intrinsics.findChildViewById(2131362350, view);
            if (materialButton != null) {
                missingId = 2131362355;
                final MaterialCardView materialCardView = (MaterialCardView) Intrinsics.findChildViewById(2131362355, view);
                if (materialCardView != null) {
                    missingId = 2131362421;
                    final MaterialTextView materialTextView = (MaterialTextView) Intrinsics.findChildViewById(2131362421, view);
                    if (materialTextView != null) {
                        missingId = 2131362422;
                        // Bound below as the headline view; declared as TextView, so only TextView
                        // members are used on it.
                        final TextView textView = (MaterialTextView) Intrinsics.findChildViewById(2131362422, view);
                        if (textView != null) {
                            missingId = 2131362423;
                            // Looked up only to require its presence; the result is neither kept
                            // nor bound to the ad.
                            if ((MaterialTextView) Intrinsics.findChildViewById(2131362423, view) != null) {
                                missingId = 2131362425;
                                // This layout requires a media view, while the language and small
                                // variants look up no MediaView and bind no media.
                                final MediaView mediaView = (MediaView) Intrinsics.findChildViewById(2131362425, view);
                                if (mediaView != null) {
                                    missingId = 2131362437;
                                    final NativeAdView nativeAdView = (NativeAdView) Intrinsics.findChildViewById(2131362437, view);
                                    if (nativeAdView != null) {
                                        // The inflated root itself is what gets added to
                                        // frameLayout; the cast throws ClassCastException if the
                                        // layout's root is not a LinearLayoutCompat.
                                        final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
                                        // Registering asset views on the NativeAdView lets the ads
                                        // SDK attribute clicks and impressions on them to the ad,
                                        // and all registrations happen before setNativeAd below.
                                        nativeAdView.setIconView(appCompatImageView);

                                        nativeAdView.setHeadlineView(textView);
                                        nativeAdView.setBodyView(materialTextView);
                                        nativeAdView.setMediaView(mediaView);
                                        nativeAdView.setCallToActionView(materialButton);
                                        // The headline is set without a null check, unlike icon,
                                        // body and call-to-action.
                                        textView.setText(nativeAd.getHeadline());
                                        NativeAd.Image icon = nativeAd.getIcon();
                                        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so for
                                        // a missing icon the whole card around it is removed from
                                        // the layout instead of showing an empty image.
                                        if (icon != null) {
                                            appCompatImageView.setImageDrawable(icon.getDrawable());
                                            materialCardView.setVisibility(0);
                                        } else {
                                            materialCardView.setVisibility(8);
                                        }

                                        String body = nativeAd.getBody();
                                        if (body != null) {
                                            materialTextView.setText(body);
                                            materialTextView.setVisibility(0);
                                        } else {
                                            // A GONE body lets the other views close the gap, so
                                            // an ad with a headline and button but a null body
                                            // shows just those two.
                                            materialTextView.setVisibility(8);
                                        }

                                        // Without media content the MediaView is left untouched,
                                        // though it stays registered above.
                                        MediaContent mediaContent = nativeAd.getMediaContent();
                                        if (mediaContent != null) {
                                            mediaView.setMediaContent(mediaContent);
                                        }

                                        String callToAction = nativeAd.getCallToAction();
                                        if (callToAction != null) {
                                            materialButton.setText(callToAction);
                                            materialButton.setVisibility(0);
                                        } else {
                                            // Without call-to-action text the button is hidden
                                            // rather than shown with an empty label.
                                            materialButton.setVisibility(8);
                                        }

                                        // Called only after every asset view is registered and
                                        // filled, so the NativeAdView binds the ad to the finished
                                        // layout.
                                        nativeAdView.setNativeAd(nativeAd);
                                        // Clears any earlier ad or placeholder first, so repeated
                                        // calls leave exactly one ad layout in frameLayout instead
                                        // of stacking them.
                                        frameLayout.removeAllViews();
                                        frameLayout.removeAllViewsInLayout();
                                        frameLayout.addView(linearLayoutCompat);
                                        // Reports true only on this success path; when a view is
                                        // missing the method throws instead and the callback never
                                        // runs.
                                        unitBooleanCallback.invoke(Boolean.TRUE);
                                        Logger.log("NativeAdsExtensions", "populateNativeAdExit: Native ad shown!");
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the ID into its package:type/name form for the message, and it
        // throws Resources.NotFoundException if the ID is not a known resource.
        final String resourceName = view.getResources().getResourceName(missingId);
        // Propagates to the caller with frameLayout unchanged, since the frame is modified only on
        // the success path.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Populates a FrameLayout with a native ad from a language selection activity.
     *
     * @param activity             The activity from which the native ad is to be populated.
     * @param frameLayout          The FrameLayout in which the native ad is to be populated.
     * @param nativeAd             The NativeAd object containing the native ad content.
     * @param unitBooleanCallback  A UnitBooleanCallback that is called when the native ad is populated.
     */
    public static final void populateLanguageNativeAd(final SelectLanguageActivity activity, final FrameLayout frameLayout, final NativeAd nativeAd, final UnitBooleanCallback unitBooleanCallback) {
        // Same flow as populateExitNativeAd, but with a different layout and set of IDs and no
        // media view.
        Logger.log("NativeAdsExtensions", "populateNativeAdLanguage: Populating ad..");
        final View view = activity.getLayoutInflater().inflate(2131558555, null, false);
        int missingId = 2131361899;
        final AppCompatImageView appCompatImageView = (AppCompatImageView) Intrinsics.findChildViewById(2131361899, view);
        if (appCompatImageView != null) {
            missingId = 2131362351;
            // This layout's button is looked up under a different ID than in the exit and template
            // layouts.
            final MaterialButton materialButton = (MaterialButton) Intrinsics.findChildViewById(2131362351, view);
            if (materialButton != null) {
                missingId = 2131362355;
                final MaterialCardView materialCardView = (MaterialCardView) Intrinsics.findChildViewById(2131362355, view);
                if (materialCardView != null) {
                    missingId = 2131362419;
                    // Required to exist but never bound, while the exit and template variants
                    // require a different presence-only view.
                    if ((MaterialTextView) Intrinsics.findChildViewById(2131362419, view) != null) {
                        missingId = 2131362421;
                        final MaterialTextView materialTextView2 = (MaterialTextView) Intrinsics.findChildViewById(2131362421, view);
                        if (materialTextView2 != null) {
                            missingId = 2131362422;
                            final TextView textView = (MaterialTextView) Intrinsics.findChildViewById(2131362422, view);
                            if (textView != null) {
                                missingId = 2131362440;
                                // Each populate method looks up its NativeAdView under its own ID,
                                // so the layout and this ID must be changed together.
                                final NativeAdView nativeAdView = (NativeAdView) Intrinsics.findChildViewById(2131362440, view);
                                if (nativeAdView != null) {
                                    final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
                                    nativeAdView.setIconView(appCompatImageView);

                                    nativeAdView.setHeadlineView(textView);
                                    nativeAdView.setBodyView(materialTextView2);
                                    // There is no setMediaView call, so this layout shows only
                                    // icon, headline, body and button.
                                    nativeAdView.setCallToActionView(materialButton);
                                    textView.setText(nativeAd.getHeadline());
                                    NativeAd.Image icon = nativeAd.getIcon();
                                    if (icon != null) {
                                        appCompatImageView.setImageDrawable(icon.getDrawable());
                                        materialCardView.setVisibility(0);
                                    } else {
                                        materialCardView.setVisibility(8);
                                    }

                                    String body = nativeAd.getBody();
                                    if (body != null) {
                                        materialTextView2.setText(body);
                                        materialTextView2.setVisibility(0);
                                    } else {
                                        materialTextView2.setVisibility(8);
                                    }

                                    String callToAction = nativeAd.getCallToAction();
                                    if (callToAction != null) {
                                        materialButton.setText(callToAction);
                                        materialButton.setVisibility(0);
                                    } else {
                                        materialButton.setVisibility(8);
                                    }

                                    // As in the exit variant, the ad is set only after all asset
                                    // views are registered.
                                    nativeAdView.setNativeAd(nativeAd);
                                    frameLayout.removeAllViews();
                                    frameLayout.removeAllViewsInLayout();
                                    frameLayout.addView(linearLayoutCompat);
                                    // Success is signalled with TRUE; the failure path below
                                    // throws rather than calling the callback with FALSE.
                                    unitBooleanCallback.invoke(Boolean.TRUE);
                                    Logger.log("NativeAdsExtensions", "populateNativeAdLanguage: Native ad shown!");
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null, and missingId names the first
        // such view.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Populates a small native ad in the given frame layout.
     *
     * @param activity The HomeActivity instance.
     * @param frameLayout The frame layout to populate.
     * @param nativeAd The native ad to populate.
     * @param unitBooleanCallback The callback to call when the ad has been populated.
     */
    public static final void populateSmallNativeAd(final HomeActivity activity, final FrameLayout frameLayout, final NativeAd nativeAd, final UnitBooleanCallback unitBooleanCallback) {
        // Matches populateLanguageNativeAd step for step and ID for ID, except for the inflated
        // layout, the NativeAdView ID and the log text.
        Logger.log("NativeAdsExtensions", "populateNativeAdSmall1: Populating ad..");
        final View view = activity.getLayoutInflater().inflate(2131558563, null, false);
        int missingId = 2131361899;
        final AppCompatImageView appCompatImageView = (AppCompatImageView) Intrinsics.findChildViewById(2131361899, view);
        if (appCompatImageView != null) {
            missingId = 2131362351;
            final MaterialButton materialButton = (MaterialButton) Intrinsics.findChildViewById(2131362351, view);
            if (materialButton != null) {
                missingId = 2131362355;
                final MaterialCardView materialCardView = (MaterialCardView) Intrinsics.findChildViewById(2131362355, view);
                if (materialCardView != null) {
                    missingId = 2131362419;
                    if ((MaterialTextView) Intrinsics.findChildViewById(2131362419, view) != null) {
                        missingId = 2131362421;
                        final MaterialTextView materialTextView2 = (MaterialTextView) Intrinsics.findChildViewById(2131362421, view);
                        if (materialTextView2 != null) {
                            missingId = 2131362422;
                            final TextView textView = (MaterialTextView) Intrinsics.findChildViewById(2131362422, view);
                            if (textView != null) {
                                missingId = 2131362441;
                                final NativeAdView nativeAdView = (NativeAdView) Intrinsics.findChildViewById(2131362441, view);
                                if (nativeAdView != null) {
                                    // A layout with any other root type fails here with
                                    // ClassCastException before anything is bound.
                                    final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
                                    nativeAdView.setIconView(appCompatImageView);

                                    nativeAdView.setHeadlineView(textView);
                                    nativeAdView.setBodyView(materialTextView2);
                                    nativeAdView.setCallToActionView(materialButton);
                                    textView.setText(nativeAd.getHeadline());
                                    NativeAd.Image icon = nativeAd.getIcon();
                                    if (icon != null) {
                                        appCompatImageView.setImageDrawable(icon.getDrawable());
                                        materialCardView.setVisibility(0);
                                    } else {
                                        materialCardView.setVisibility(8);
                                    }

                                    String body = nativeAd.getBody();
                                    if (body != null) {
                                        materialTextView2.setText(body);
                                        materialTextView2.setVisibility(0);
                                    } else {
                                        materialTextView2.setVisibility(8);
                                    }

                                    String callToAction = nativeAd.getCallToAction();
                                    if (callToAction != null) {
                                        materialButton.setText(callToAction);
                                        materialButton.setVisibility(0);
                                    } else {
                                        materialButton.setVisibility(8);
                                    }

                                    nativeAdView.setNativeAd(nativeAd);
                                    // Both removal calls run before addView, so afterwards the
                                    // frame holds only this ad.
                                    frameLayout.removeAllViews();
                                    frameLayout.removeAllViewsInLayout();
                                    frameLayout.addView(linearLayoutCompat);
                                    unitBooleanCallback.invoke(Boolean.TRUE);
                                    Logger.log("NativeAdsExtensions", "populateNativeAdSmall1: Native ad shown!");
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // The exception carries the resource name of the first absent view, and the callback is
        // not called.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Populates a native ad in a FrameLayout.
     *
     * @param activity The activity in which the native ad will be populated.
     * @param frameLayout The FrameLayout in which the native ad will be populated.
     * @param nativeAd The native ad to populate the FrameLayout with.
     * @param unitBooleanCallback The callback that will be invoked when the native ad is finished populating.
     */
    public static final void populateTemplateNativeAd(final TemplateActivity activity, final FrameLayout frameLayout, final NativeAd nativeAd, final UnitBooleanCallback unitBooleanCallback) {
        // Follows populateExitNativeAd's lookups and bindings minus the MediaView, with its own
        // layout and NativeAdView ID.
        Logger.log("NativeAdsExtensions", "populateNativeAdTemplate: Populating ad..");
        final View view = activity.getLayoutInflater().inflate(2131558575, null, false);
        int missingId = 2131361899;
        final AppCompatImageView appCompatImageView = (AppCompatImageView) Intrinsics.findChildViewById(2131361899, view);
        if (appCompatImageView != null) {
            missingId = 2131362350;
            final MaterialButton materialButton = (MaterialButton) Intrinsics.findChildViewById(2131362350, view);
            if (materialButton != null) {
                missingId = 2131362355;
                final MaterialCardView materialCardView = (MaterialCardView) Intrinsics.findChildViewById(2131362355, view);
                if (materialCardView != null) {
                    missingId = 2131362421;
                    final MaterialTextView materialTextView = (MaterialTextView) Intrinsics.findChildViewById(2131362421, view);
                    if (materialTextView != null) {
                        missingId = 2131362422;
                        final TextView textView = (MaterialTextView) Intrinsics.findChildViewById(2131362422, view);
                        if (textView != null) {
                            missingId = 2131362423;
                            // A presence-only check shared with the exit layout, whose result is
                            // discarded.
                            if ((MaterialTextView) Intrinsics.findChildViewById(2131362423, view) != null) {
                                missingId = 2131362442;
                                final NativeAdView nativeAdView = (NativeAdView) Intrinsics.findChildViewById(2131362442, view);
                                if (nativeAdView != null) {
                                    final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
                                    nativeAdView.setIconView(appCompatImageView);

                                    nativeAdView.setHeadlineView(textView);
                                    nativeAdView.setBodyView(materialTextView);
                                    // No media view is registered, so this layout does not display
                                    // the ad's media content.
                                    nativeAdView.setCallToActionView(materialButton);
                                    textView.setText(nativeAd.getHeadline());
                                    NativeAd.Image icon = nativeAd.getIcon();
                                    if (icon != null) {
                                        appCompatImageView.setImageDrawable(icon.getDrawable());
                                        materialCardView.setVisibility(0);
                                    } else {
                                        materialCardView.setVisibility(8);
                                    }

                                    String body = nativeAd.getBody();
                                    if (body != null) {
                                        materialTextView.setText(body);
                                        materialTextView.setVisibility(0);
                                    } else {
                                        materialTextView.setVisibility(8);
                                    }

                                    String callToAction = nativeAd.getCallToAction();
                                    if (callToAction != null) {
                                        materialButton.setText(callToAction);
                                        materialButton.setVisibility(0);
                                    } else {
                                        materialButton.setVisibility(8);
                                    }

                                    nativeAdView.setNativeAd(nativeAd);
                                    frameLayout.removeAllViews();
                                    frameLayout.removeAllViewsInLayout();
                                    frameLayout.addView(linearLayoutCompat);
                                    // TRUE is passed only after the ad layout is attached to
                                    // frameLayout.
                                    unitBooleanCallback.invoke(Boolean.TRUE);
                                    Logger.log("NativeAdsExtensions", "populateNativeAdTemplate: Native ad shown!");
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required view is absent; frameLayout keeps its previous content and the
        // callback is skipped.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Loads an exit native ad in the given FrameLayout.
     * @param activity The activity in which the ad is to be displayed.
     * @param frameLayout The FrameLayout in which the ad is to be displayed.
     * @param unitBooleanCallback The callback passed on to the loading coroutine.
     */
    public static final void loadExitAd(final AppCompatActivity activity, final FrameLayout frameLayout, final String key, final UnitBooleanCallback unitBooleanCallback) {
        // Launches on a new scope over the default dispatcher and returns at once. The scope's job
        // is not kept, so nothing here can cancel the work or tie it to the activity's lifecycle,
        // and because Android views may only be touched on the main thread, view work cannot run
        // directly on this dispatcher.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowExitNativeAdCoroutine(activity, frameLayout, unitBooleanCallback, key, null));
    }

    /**
     * Loads a language native ad in a FrameLayout.
     *
     * @param activity             The Activity in which the native ad will be displayed.
     * @param frameLayout          The FrameLayout in which the native ad will be loaded.
     * @param unitBooleanCallback  The callback passed on to the loading coroutine.
     */
    public static final void loadLanguageAd(final SelectLanguageActivity activity, final FrameLayout frameLayout, final String key, final UnitBooleanCallback unitBooleanCallback) {
        // Like loadExitAd, but hands a SelectLanguageActivity to its own coroutine class; key and
        // callback pass through unchanged.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowLanguageNativeAdCoroutine(activity, frameLayout, unitBooleanCallback, key, null));
    }

    /**
     * Loads a home native ad into a FrameLayout.
     *
     * @param activity             The HomeActivity in which to load the ad.
     * @param frameLayout          The FrameLayout in which to load the ad.
     * @param unitBooleanCallback  The callback passed on to the loading coroutine.
     */
    public static final void loadHomeAd(final HomeActivity activity, final FrameLayout frameLayout, final String key, final UnitBooleanCallback unitBooleanCallback) {
        // Same launch pattern for HomeActivity; whether and when the callback runs is decided
        // inside ShowHomeNativeAdCoroutine, not here.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowHomeNativeAdCoroutine(activity, frameLayout, unitBooleanCallback, key, null));
    }

    /**
     * Loads a template native ad in a FrameLayout.
     *
     * @param activity             The activity in which the ad will be displayed.
     * @param frameLayout          The FrameLayout in which the ad will be displayed.
     * @param unitBooleanCallback  The callback passed on to the loading coroutine.
     */
    public static final void loadTemplateAd(final TemplateActivity activity, final FrameLayout frameLayout, final String key, final UnitBooleanCallback unitBooleanCallback) {
        // Fire-and-forget like the other three launchers: this method returns before any ad work
        // starts, so callers must not assume frameLayout is filled when it returns.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowTemplateNativeAdCoroutine(activity, frameLayout, unitBooleanCallback, key, null));
    }
}

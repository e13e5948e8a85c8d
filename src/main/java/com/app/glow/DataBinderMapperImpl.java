/*
 * Picks a data-binding class for an inflated view. The static table turns a layout resource id
 * into a code from 1 to 20, and b() chooses the binding class for that code after checking the
 * view's tag. An id not in the table gives code 0, and b() returns null. A known id with a null or
 * different tag throws. a() lists one further mapper, the androidx base-adapters
 * DataBinderMapperImpl.
 */
package com.app.glow;

import app.text.StringJoiner;

import T.b_2;
import T.n_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

import app.ads.nativelayout.ConstraintAdBinding;
import app.ads.nativelayout.ButtonMediaAdBinding;
import app.ads.nativelayout.MediaCardAdBinding;
import app.ads.nativelayout.MediaRatingAdBinding;
import app.ads.nativelayout.MediaImageAdBinding;
import app.ads.nativelayout.NativeAdFullBinding;
import app.ads.nativelayout.NativeAdConstraintBinding;
import app.ads.nativelayout.NativeAdSimpleCardBinding2;
import app.ads.nativelayout.NativeAdMediaConstraintBinding;
import app.ads.nativelayout.NativeAdRatingCardBinding;
import app.ads.nativelayout.NativeAdRatingIconBinding;
import app.ads.nativelayout.NativeAdCompactBinding;
import app.ads.nativelayout.NativeAdRatingBinding;
import app.ads.nativelayout.NativeAdCardBinding;
import app.ads.nativelayout.MaterialNativeAdBinding;
import app.ads.nativelayout.MaterialNativeAdCardBinding;
import app.ads.nativelayout.NativeAdSimpleBinding;
import app.ads.nativelayout.NativeAdSimpleCardBinding;
import app.ads.nativelayout.NativeAdImageBinding;
import app.ads.nativelayout.NativeAdCoreBinding;

public class DataBinderMapperImpl extends b_2 {
  /**
   * Capacity 20 matches the 20 entries put below: code 1 is fragment_show_ad, 2 is
   * native_layout_ad_unified, 3 to 9 are the seven large layouts and 10 to 20 are the eleven small
   * ones.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(20);
  static {
    layoutCodes.put(R.layout.fragment_show_ad, 1);
    layoutCodes.put(R.layout.native_layout_ad_unified, 2);
    layoutCodes.put(R.layout.native_layout_large_cat_a, 3);
    layoutCodes.put(R.layout.native_layout_large_cat_b, 4);
    layoutCodes.put(R.layout.native_layout_large_cat_c, 5);
    layoutCodes.put(R.layout.native_layout_large_cat_d, 6);
    layoutCodes.put(R.layout.native_layout_large_cat_ds, 7);
    layoutCodes.put(R.layout.native_layout_large_cat_e, 8);
    layoutCodes.put(R.layout.native_layout_large_cat_f, 9);
    layoutCodes.put(R.layout.native_layout_small_cat_a, 10);
    layoutCodes.put(R.layout.native_layout_small_cat_b, 11);
    layoutCodes.put(R.layout.native_layout_small_cat_c, 12);
    layoutCodes.put(R.layout.native_layout_small_cat_d, 13);
    layoutCodes.put(R.layout.native_layout_small_cat_e, 14);
    layoutCodes.put(R.layout.native_layout_small_cat_f, 15);
    layoutCodes.put(R.layout.native_layout_small_cat_g, 16);
    layoutCodes.put(R.layout.native_layout_small_cat_h, 17);
    layoutCodes.put(R.layout.native_layout_small_cat_i, 18);
    layoutCodes.put(R.layout.native_layout_small_cat_j, 19);
    layoutCodes.put(R.layout.native_layout_small_cat_k, 20);
  }

  @Override
  public final List a() {
    // Sized for its single entry.
    ArrayList result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final n_2 b(int layoutId, View view) {
    // SparseIntArray.get returns 0 for a missing key, so an unknown layout id skips the whole
    // block and reaches return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // This check runs before the switch, so a missing tag fails with the same message for all 20
      // codes.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag layout/<name>_0. For example, code 10 with tag
      // layout/native_layout_small_cat_a_0 yields a NativeAdRatingCardBinding. Any other tag, such
      // as layout/native_layout_small_cat_a_1, throws an IllegalArgumentException built from that
      // layout's message prefix and the received tag.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fragment_show_ad_0".equals(tag)) {
            return new ConstraintAdBinding(view);
          }
          throw new IllegalArgumentException(StringJoiner.withPrefix(tag, "The tag for fragment_show_ad is invalid. Received: "));
        }
        case  2: {
          // Binding class names do not follow the layout names, so this switch is the only link
          // between them; native_layout_ad_unified maps to ButtonMediaAdBinding.
          if ("layout/native_layout_ad_unified_0".equals(tag)) {
            return new ButtonMediaAdBinding(view);
          }
          throw new IllegalArgumentException(StringJoiner.withPrefix(tag, "The tag for native_layout_ad_unified is invalid. Received: "));
        }
        case  3: {
          // Codes 3 to 9 cover the large layouts, and each is checked only against its own _0 tag.
          if ("layout/native_layout_large_cat_a_0".equals(tag)) {
            return new MediaCardAdBinding(view);
          }
          throw new IllegalArgumentException(StringJoiner.withPrefix(tag, "The tag for native_layout_large_cat_a is invalid. Received: "));
        }
        case  4: {
          if ("layout/native_layout_large_cat_b_0".equals(tag)) {
            return new MediaRatingAdBinding(view);
          }
          throw new IllegalArgumentException(StringJoiner.withPrefix(tag, "The tag for native_layout_large_cat_b is invalid. Received: "));
        }
        case  5: {
          if ("layout/native_layout_large_cat_c_0".equals(tag)) {
            return new MediaImageAdBinding(view);
          }
          throw new IllegalArgumentException(StringJoiner.withPrefix(tag, "The tag for native_layout_large_cat_c is invalid. Received: "));
        }
        case  6: {
          if ("layout/native_layout_large_cat_d_0".equals(tag)) {
            return new NativeAdFullBinding(view);
          }
          throw new IllegalArgumentException(StringJoiner.withPrefix(tag, "The tag for native_layout_large_cat_d is invalid. Received: "));
        }
        case  7: {
          if ("layout/native_layout_large_cat_ds_0".equals(tag)) {
            // native_layout_large_cat_ds has its own code, 7, and its own binding class; it is not
            // a second tag for native_layout_large_cat_d.
            return new NativeAdConstraintBinding(view);
          }
          throw new IllegalArgumentException(StringJoiner.withPrefix(tag, "The tag for native_layout_large_cat_ds is invalid. Received: "));
        }
        case  8: {
          if ("layout/native_layout_large_cat_e_0".equals(tag)) {
            return new NativeAdSimpleCardBinding2(view);
          }
          throw new IllegalArgumentException(StringJoiner.withPrefix(tag, "The tag for native_layout_large_cat_e is invalid. Received: "));
        }
        case  9: {
          if ("layout/native_layout_large_cat_f_0".equals(tag)) {
            return new NativeAdMediaConstraintBinding(view);
          }
          throw new IllegalArgumentException(StringJoiner.withPrefix(tag, "The tag for native_layout_large_cat_f is invalid. Received: "));
        }
        case  10: {
          // Codes 10 to 19 follow the same pattern for the small layouts; code 20 is the only case
          // that builds its binding here instead of in one constructor call.
          if ("layout/native_layout_small_cat_a_0".equals(tag)) {
            return new NativeAdRatingCardBinding(view);
          }
          throw new IllegalArgumentException(StringJoiner.withPrefix(tag, "The tag for native_layout_small_cat_a is invalid. Received: "));
        }
        case  11: {
          if ("layout/native_layout_small_cat_b_0".equals(tag)) {
            return new NativeAdRatingIconBinding(view);
          }
          throw new IllegalArgumentException(StringJoiner.withPrefix(tag, "The tag for native_layout_small_cat_b is invalid. Received: "));
        }
        case  12: {
          if ("layout/native_layout_small_cat_c_0".equals(tag)) {
            return new NativeAdCompactBinding(view);
          }
          throw new IllegalArgumentException(StringJoiner.withPrefix(tag, "The tag for native_layout_small_cat_c is invalid. Received: "));
        }
        case  13: {
          if ("layout/native_layout_small_cat_d_0".equals(tag)) {
            return new NativeAdRatingBinding(view);
          }
          throw new IllegalArgumentException(StringJoiner.withPrefix(tag, "The tag for native_layout_small_cat_d is invalid. Received: "));
        }
        case  14: {
          if ("layout/native_layout_small_cat_e_0".equals(tag)) {
            return new NativeAdCardBinding(view);
          }
          throw new IllegalArgumentException(StringJoiner.withPrefix(tag, "The tag for native_layout_small_cat_e is invalid. Received: "));
        }
        case  15: {
          if ("layout/native_layout_small_cat_f_0".equals(tag)) {
            return new MaterialNativeAdBinding(view);
          }
          throw new IllegalArgumentException(StringJoiner.withPrefix(tag, "The tag for native_layout_small_cat_f is invalid. Received: "));
        }
        case  16: {
          if ("layout/native_layout_small_cat_g_0".equals(tag)) {
            return new MaterialNativeAdCardBinding(view);
          }
          throw new IllegalArgumentException(StringJoiner.withPrefix(tag, "The tag for native_layout_small_cat_g is invalid. Received: "));
        }
        case  17: {
          if ("layout/native_layout_small_cat_h_0".equals(tag)) {
            return new NativeAdSimpleBinding(view);
          }
          throw new IllegalArgumentException(StringJoiner.withPrefix(tag, "The tag for native_layout_small_cat_h is invalid. Received: "));
        }
        case  18: {
          if ("layout/native_layout_small_cat_i_0".equals(tag)) {
            return new NativeAdSimpleCardBinding(view);
          }
          throw new IllegalArgumentException(StringJoiner.withPrefix(tag, "The tag for native_layout_small_cat_i is invalid. Received: "));
        }
        case  19: {
          if ("layout/native_layout_small_cat_j_0".equals(tag)) {
            return new NativeAdImageBinding(view);
          }
          throw new IllegalArgumentException(StringJoiner.withPrefix(tag, "The tag for native_layout_small_cat_j is invalid. Received: "));
        }
        case  20: {
          if ("layout/native_layout_small_cat_k_0".equals(tag)) {
            Object viewIds = NativeAdCoreBinding.VIEW_INDEXES;
            // Collect the layout's bound views; the casts check their types
            Object[] views = n_2.k(view, 7, NativeAdCoreBinding.VIEW_INDEXES);
            TextView labelView = (TextView) views[2];
            AppCompatImageView imageView = (AppCompatImageView) views[5];
            TextView detailView = (TextView) views[6];
            TextView captionView = (TextView) views[3];
            CardView cardView = (CardView) views[4];
            NativeAdView adView = (NativeAdView) views[1];
            LinearLayout rootView = (LinearLayout) views[0];
            // Of the seven collected views, only index 0, the root LinearLayout, is handed to the
            // binding; the other six casts keep no reference.
            NativeAdCoreBinding binding = new NativeAdCoreBinding(view, rootView);
            // Starts at -1, which has every bit set, and is then replaced by 1 under the binding's
            // own lock before l() runs.
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            // The binding is stored on the view under a fixed keyed tag, which is separate from
            // the plain tag checked above.
            view.setTag(2131362148, binding);
            // The binding object itself is the monitor guarding its dirtyFlags.
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.l();
            return binding;
          }
          throw new IllegalArgumentException(StringJoiner.withPrefix(tag, "The tag for native_layout_small_cat_k is invalid. Received: "));
        }
      }
    }
    // Reached only for layout ids outside the table; every known id either returns a binding or
    // throws.
    return null;
  }
}

/*
 * Shows templates as card rows in a RecyclerView list whose items are compared by the callback
 * given to the constructor. Each new row inflates a card layout, binds its two icons and gets a
 * click handler through TemplateViewHolder. Each bind loads the template preview into the right
 * icon. The left icon shows only for a premium template that its own preference key, the
 * unlocked-template id and both subscription flags all leave locked.
 */
package template2;

import a7.k_2;

import app.resume.AppUtils;
import app.ui.binding.CardIconItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.ai.resumemaker.cvmaker.ui.template.data.Template;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.card.MaterialCardView;

public final class TemplateAdapter extends ListAdapter {
   /**
    * Set from outside; click handlers read it to start screens and ignore taps while it is null.
    */
   public HomeActivity activity;

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder l, int i) {
      TemplateViewHolder tempas = (TemplateViewHolder)l;
      Object orPiePct = this.getItem(i);
      k_2.d(orPiePct, "getItem(...)");
      Template actSeek = (Template)orPiePct;
      CardIconItemBinding payList = tempas.binding;
      CardIconItemBinding manifest = tempas.binding;
      // The left icon is shown only on premium templates that are not unlocked yet.
      if (actSeek.isPremium) {
         Context sp = ((MaterialCardView)manifest.cardRoot).getContext();
         k_2.d(sp, "getContext(...)");
         String processEmail = actSeek.prefsKey;
         if (AppUtils.getPreferenceBoolean(sp, processEmail, false)) {
            // i, no longer needed as a position, now holds the visibility value, where 8 is
            // View.GONE.
            i = 8;
         } else {
            Context eqValue = ((MaterialCardView)tempas.binding.cardRoot).getContext();
            k_2.d(eqValue, "getContext(...)");
            if (AppUtils.getUnlockedTemplate(eqValue) == actSeek.id) {
               i = 8;
            } else {
               Context copyChars = ((MaterialCardView)tempas.binding.cardRoot).getContext();
               k_2.d(copyChars, "getContext(...)");
               if (AppUtils.getPreferenceBoolean(copyChars, "subscriptionPurchasedRBP", false)) {
                  i = 8;
               } else {
                  Context packageList = ((MaterialCardView)tempas.binding.cardRoot).getContext();
                  k_2.d(packageList, "getContext(...)");
                  if (AppUtils.getPreferenceBoolean(packageList, "subscriptionPurchasedProfessionalRBP", false)) {
                     i = 8;
                  } else {
                     // Reached only when every unlock check fails, for example a premium template
                     // whose key is false, whose id differs from the unlocked one and with both
                     // subscription flags false; 0 is View.VISIBLE.
                     i = 0;
                  }
               }
            }
         }
      } else {
         i = 8;
      }

      // Visibility is set on every bind, so a recycled row never keeps the previous item's icon
      // state.
      payList.iconLeft.setVisibility(i);
      // Glide ties the request to the card view and caches on disk with DiskCacheStrategy.ALL, and
      // the crossfade eases the swap when a recycled row gets a new preview.
      RequestBuilder linksPos = Glide.with((MaterialCardView)manifest.cardRoot).load(actSeek.previewResId).transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.ALL);

      linksPos.into(tempas.binding.iconRight);
      return;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup gRoom, int indexFont) {
      k_2.e(gRoom, "parent");
      View rolesNP = LayoutInflater.from(gRoom.getContext()).inflate(2131558490, gRoom, false);
      // OrgScheme tracks the id being looked up, so the error below names the first missing view;
      // for example, with iconLeft present and iconRight absent it names iconRight.
      int OrgScheme = R.id.iconLeft;
      AppCompatImageView ropIR = (AppCompatImageView) k_2.g(R.id.iconLeft, rolesNP);
      if (ropIR != null) {
         OrgScheme = R.id.iconRight;
         AppCompatImageView sdImage = (AppCompatImageView) k_2.g(R.id.iconRight, rolesNP);
         if (sdImage != null) {
            MaterialCardView popDown = (MaterialCardView) rolesNP;
            CardIconItemBinding mediaDrm = new CardIconItemBinding(popDown, ropIR, sdImage);
            return new TemplateViewHolder(this, mediaDrm);
         }
      }
      String colorSel = rolesNP.getResources().getResourceName(OrgScheme);
      throw new NullPointerException("Missing required view with ID: ".concat(colorSel));
   }

   /**
    * uts decides item sameness for ListAdapter diffing, for example TemplateDiffCallback, which
    * matches templates by id.
    */
   public TemplateAdapter(H6.d_2 uts) {
      super(uts);
   }
}

/*
 * Supplier with two behaviours chosen by kind. Kind 0 takes an AchievementsFragment and builds a
 * cancelable MaterialAlertDialog whose content is the root of the fragment's
 * TwoButtonPanelBinding; any other kind takes a HomeActivity, inflates a layout with its inflater
 * and gathers its child views into an ActivityHomeBinding. target is cast to the type the kind
 * requires, so a wrong pairing fails with ClassCastException. Each invoke builds a fresh dialog or
 * view tree, so callers that want a single instance must keep the result themselves.
 */
package app.fragmenttasks;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.AchievementsFragment;
import com.google.android.material.card.MaterialCardView;

import app.ui.binding.ActivityHomeBinding;
import app.ui.binding.TwoButtonPanelBinding;

public final class LazyBindingSupplier implements kotlin.jvm.functions.Function0 {

   /**
    * Holds an AchievementsFragment when kind is 0 and a HomeActivity otherwise.
    */
   public final Object target;
   /**
    * Selector read on every invoke: 0 means the dialog branch, and every other value means the
    * home binding branch.
    */
   public final int kind;

   public LazyBindingSupplier(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         // The fragment's activity must be set before invoke; when it is null the code calls
         // a7.k_2.j and then throws null, which raises NullPointerException if that call returns.
         Activity parentActivity = ((AchievementsFragment)this.target).activity;
         if(parentActivity == null) {
            a7.k_2.j("activity");
            throw null;
         }

         // The builder is made on the activity, so the dialog takes its theme from that activity's
         // context.
         com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(parentActivity);
         // The dialog content is the root of the TwoButtonPanelBinding from
         // dialogBinding.getValue; the cast fails if that holder returns another type.
         Object binding = ((AchievementsFragment)this.target).dialogBinding.getValue();
         a7.k_2.d(binding, "getValue(...)");
         TwoButtonPanelBinding content = (TwoButtonPanelBinding) binding;
         com.google.android.material.dialog.MaterialAlertDialogBuilder builderBase = builder;
         builderBase.setView(content.root);
         // Cancelable, so back presses and outside taps close this dialog, unlike the dialog built
         // in InterestsBindingSupplier.
         builderBase.setCancelable(true);
         // create builds the dialog without showing it; the caller must call show.
         return builder.create();
      default:
         int i = HomeActivity.DEFAULT_VALUE;
         // Inflated with no parent and without attaching, so the caller decides where the returned
         // binding's root goes.
         View rootView = ((HomeActivity)this.target).getLayoutInflater().inflate(2131558432, null, false);
         // The id is recorded before each lookup so the first missing view can be reported by name.
         int id = 2131361914;
         // Views are looked up in a fixed order and each must be found; because the checks are
         // nested, a null at any depth skips every later lookup and falls through to the exception
         // below.
         AppCompatImageView ivHigh = (AppCompatImageView)a7.k_2.g(2131361914, rootView);
         if(ivHigh != null) {
            id = 2131361919;
            AppCompatImageView ivLow = (AppCompatImageView)a7.k_2.g(2131361919, rootView);
            if(ivLow != null) {
               id = 2131361924;
               AppCompatImageView ivMedium = (AppCompatImageView)a7.k_2.g(2131361924, rootView);
               if(ivMedium != null) {
                  id = 2131361948;
                  AppCompatImageView ivPrivacy = (AppCompatImageView)a7.k_2.g(2131361948, rootView);
                  if(ivPrivacy != null) {
                     id = 2131361962;
                     AppCompatImageView ivPush = (AppCompatImageView)a7.k_2.g(2131361962, rootView);
                     if(ivPush != null) {
                        id = 2131362010;
                        AppCompatTextView tvHigh = (AppCompatTextView)a7.k_2.g(2131362010, rootView);
                        if(tvHigh != null) {
                           id = 2131362015;
                           AppCompatTextView tvLow = (AppCompatTextView)a7.k_2.g(2131362015, rootView);
                           if(tvLow != null) {
                              id = 2131362023;
                              AppCompatTextView tvMedium = (AppCompatTextView)a7.k_2.g(2131362023, rootView);
                              if(tvMedium != null) {
                                 // The root is cast to CoordinatorLayout before the remaining
                                 // lookups, so a layout with another root type fails with
                                 // ClassCastException even if every view exists.
                                 CoordinatorLayout rootα = (CoordinatorLayout)rootView;
                                 id = 2131362112;
                                 ConstraintLayout container = (ConstraintLayout)a7.k_2.g(2131362112, rootView);
                                 if(container != null) {
                                    id = 2131362170;
                                    DrawerLayout drawerLayout = (DrawerLayout)a7.k_2.g(2131362170, rootView);
                                    if(drawerLayout != null) {
                                       id = 2131362215;
                                       FrameLayout flContent = (FrameLayout)a7.k_2.g(2131362215, rootView);
                                       if(flContent != null) {
                                          id = 2131362305;
                                          LinearLayoutCompat menuItem1 = (LinearLayoutCompat)a7.k_2.g(2131362305, rootView);
                                          if(menuItem1 != null) {
                                             id = 2131362307;
                                             LinearLayoutCompat menuItem2 = (LinearLayoutCompat)a7.k_2.g(2131362307, rootView);
                                             if(menuItem2 != null) {
                                                id = 2131362308;
                                                LinearLayoutCompat menuItem3 = (LinearLayoutCompat)a7.k_2.g(2131362308, rootView);
                                                if(menuItem3 != null) {
                                                   id = 2131362309;
                                                   LinearLayoutCompat menuItem4 = (LinearLayoutCompat)a7.k_2.g(2131362309, rootView);
                                                   if(menuItem4 != null) {
                                                      id = 2131362310;
                                                      LinearLayoutCompat menuItem5 = (LinearLayoutCompat)a7.k_2.g(2131362310, rootView);
                                                      if(menuItem5 != null) {
                                                         id = 2131362312;
                                                         LinearLayoutCompat menuItem6 = (LinearLayoutCompat)a7.k_2.g(2131362312, rootView);
                                                         if(menuItem6 != null) {
                                                            id = 2131362313;
                                                            LinearLayoutCompat menuItem7 = (LinearLayoutCompat)a7.k_2.g(2131362313, rootView);
                                                            if(menuItem7 != null) {
                                                               id = 2131362316;
                                                               LinearLayoutCompat menuItem8 = (LinearLayoutCompat)a7.k_2.g(2131362316, rootView);
                                                               if(menuItem8 != null) {
                                                                  id = 2131362317;
                                                                  LinearLayoutCompat menuItem9 = (LinearLayoutCompat)a7.k_2.g(2131362317, rootView);
                                                                  if(menuItem9 != null) {
                                                                     id = 2131362360;
                                                                     MaterialCardView cardAds = (MaterialCardView)a7.k_2.g(2131362360, rootView);
                                                                     if(cardAds != null) {
                                                                        id = 2131362369;
                                                                        MaterialCardView cardUpgrade = (MaterialCardView)a7.k_2.g(2131362369, rootView);
                                                                        if(cardUpgrade != null) {
                                                                           id = 2131362370;
                                                                           MaterialCardView cardVoice = (MaterialCardView)a7.k_2.g(2131362370, rootView);
                                                                           if(cardVoice != null) {
                                                                              id = 2131362553;
                                                                              RecyclerView rvTemplates = (RecyclerView)a7.k_2.g(2131362553, rootView);
                                                                              if(rvTemplates != null) {
                                                                                 id = 2131362640;
                                                                                 Toolbar toolbar = (Toolbar)a7.k_2.g(2131362640, rootView);
                                                                                 if(toolbar != null) {
                                                                                    // rootα fills two constructor arguments, so both
                                                                                    // refer to the same view. The arguments follow the
                                                                                    // constructor's order, not the lookup order: rootα
                                                                                    // comes first although it is cast only after the
                                                                                    // eight image and text views.
                                                                                    return new ActivityHomeBinding(rootα, ivHigh, ivLow, ivMedium, ivPrivacy, ivPush, tvHigh, tvLow, tvMedium, rootα, container, drawerLayout, flContent, menuItem1, menuItem2, menuItem3, menuItem4, menuItem5, menuItem6, menuItem7, menuItem8, cardAds, cardUpgrade, cardVoice, rvTemplates, toolbar);
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         // Reached only when a lookup returned null. If every view through flContent is found but
         // menuItem1 is not, id is 2131362305 and the message carries that id's resource name from
         // getResourceName.
         String missingId = rootView.getResources().getResourceName(id);
         // Throwing instead of returning null means this branch either returns a complete binding
         // or none at all.
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
   }
}

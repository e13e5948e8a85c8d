/*
 * Supplier whose work is picked by kind. Kind 0 inflates a layout with the interests fragment's
 * activity and gathers its child views into a ListPanelBinding; any other kind builds a
 * non-cancelable MaterialAlertDialog for a TemplateCreationActivity. target is cast to the type
 * the chosen kind expects, so a mismatched kind and target fails with ClassCastException, and
 * every call creates new views or a new dialog.
 */
package app.fragmenttasks;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.InterestsFragment;
import com.ai.resumemaker.cvmaker.ui.templatecreation.TemplateCreationActivity;

import app.ui.binding.CardOnlyBinding;
import app.ui.binding.ListPanelBinding;

public final class InterestsBindingSupplier implements kotlin.jvm.functions.Function0 {

   /**
    * An InterestsFragment for kind 0 and a TemplateCreationActivity for any other kind.
    */
   public final Object target;
   public final int kind;

   public InterestsBindingSupplier(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         Activity parentActivity = ((InterestsFragment)this.target).activity;
         if(parentActivity == null) {
            a7.k_2.j("activity");
            throw null;
         }

         // Inflated without a parent, so the view is not attached anywhere and the caller places
         // the binding's root.
         View rootView = parentActivity.getLayoutInflater().inflate(2131558478, null, false);
         // The id is recorded before each lookup so the first missing view can be reported by name.
         int id = 2131361827;
         AppCompatButton btnAll = (AppCompatButton)a7.k_2.g(2131361827, rootView);
         if(btnAll != null) {
            id = 2131361905;
            AppCompatImageView icon1 = (AppCompatImageView)a7.k_2.g(2131361905, rootView);
            if(icon1 != null) {
               id = 2131361909;
               AppCompatImageView icon2 = (AppCompatImageView)a7.k_2.g(2131361909, rootView);
               if(icon2 != null) {
                  id = 2131362005;
                  AppCompatTextView title = (AppCompatTextView)a7.k_2.g(2131362005, rootView);
                  if(title != null) {
                     id = 2131362298;
                     LinearLayoutCompat content = (LinearLayoutCompat)a7.k_2.g(2131362298, rootView);
                     if(content != null) {
                        id = 2131362546;
                        RecyclerView rvItems = (RecyclerView)a7.k_2.g(2131362546, rootView);
                        if(rvItems != null) {
                           // Casting rootView to LinearLayoutCompat requires the layout's root
                           // element to be of that type, otherwise ClassCastException.
                           return new ListPanelBinding((LinearLayoutCompat)rootView, btnAll, icon1, icon2, title, content, rvItems);
                        }
                     }
                  }
               }
            }
         }

         // Reached only when a lookup returned null; id still holds the id tried last, so if
         // btnAll is found but icon1 is not, the message carries the resource name of 2131361905.
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      default:
         int i = TemplateCreationActivity.DEFAULT_VALUE;
         com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder((TemplateCreationActivity)this.target);
         // The value held in permissionLauncher is cast to CardOnlyBinding, and its root becomes
         // the dialog content.
         Object binding = ((TemplateCreationActivity)this.target).permissionLauncher.getValue();
         a7.k_2.d(binding, "getValue(...)");
         CardOnlyBinding content1 = (CardOnlyBinding) binding;
         com.google.android.material.dialog.MaterialAlertDialogBuilder builderBase = builder;
         builderBase.setView(content1.root);
         // Not cancelable, so back presses and outside taps do not close the dialog; only code can
         // dismiss it.
         builderBase.setCancelable(false);
         return builder.create();
      }
   }
}

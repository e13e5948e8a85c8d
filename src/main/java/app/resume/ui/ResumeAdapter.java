/*
 * RecyclerView list adapter for saved resumes, diffed by ResumeDiffCallback. onCreateViewHolder
 * inflates a card layout, resolves its six child views into a CardInfoItemBinding, and wraps it in
 * a ResumeViewHolder whose listeners read the activity field. onBindViewHolder converts each
 * CvRecord to a Cv and fills the card with a photo, the name and the save time.
 */
package app.resume.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import a7.k_2;

import app.cvdata.CvSerializer;
import app.record.CvRecord;
import app.string.StringSplitter;
import app.text.StringJoiner;
import app.ui.binding.CardInfoItemBinding;

import com.ai.resumemaker.cvmaker.ui.editresume.EditResumeActivity;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class ResumeAdapter extends ListAdapter {
   /**
    * Nullable back-reference used by the click listeners. They ignore taps while it is null, and
    * OpenResumeClickListener sets it to null after an open.
    */
   public EditResumeActivity activity;
   public final CvSerializer cvConverter = new CvSerializer();

   public ResumeAdapter() {
      super(new ResumeDiffCallback());
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      ResumeViewHolder holder = (ResumeViewHolder) viewHolder;
      Object item = getItem(position);
      k_2.d(item, "getItem(...)");
      CvRecord record = (CvRecord) item;
      holder.adapter.cvConverter.getClass();
      Cv cv = CvSerializer.toCv(record);
      // The profile image text after StringSplitter.normalize is checked against "/empty" to
      // decide noPhoto; when a photo is shown, Glide loads the unnormalized value.
      boolean noPhoto = k_2.a(StringSplitter.normalize(cv.getPersonalInfo().getProfileImage()).toString(), "/empty");
      CardInfoItemBinding binding = holder.binding;
      if (!noPhoto) {
         RequestManager requestManager = Glide.with(binding.cardRoot);
         String photo = cv.getPersonalInfo().getProfileImage();
         requestManager.as(Drawable.class).load(photo).into(binding.iconView);
      } else {
         // With no photo, a fixed resource id is loaded into the same view, so a recycled holder
         // does not keep the previous row's picture.
         Glide.with(binding.cardRoot).load(2131231034).into(binding.iconView);
      }

      // The name goes to subtitleText: with both names empty the text is "No title", and otherwise
      // the two names are joined with a space even when one of them is empty.
      binding.subtitleText.setText(cv.getPersonalInfo().getFirstName().length() > 0 || cv.getPersonalInfo().getLastName().length() > 0
              ? StringJoiner.join(cv.getPersonalInfo().getFirstName(), " ", cv.getPersonalInfo().getLastName())
              : "No title");
      // getDateSaved must hold epoch milliseconds as digits; any other text makes Long.parseLong
      // throw NumberFormatException.
      long savedAt = Long.parseLong(cv.getDateSaved());
      // HH is the 24-hour hour, so 14:05:09 shows as 14:05:09.
      DateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
      Calendar calendar = Calendar.getInstance();
      k_2.d(calendar, "getInstance(...)");
      // The calendar uses the default time zone, so a saved value of 86400000 shows as 02/01/1970
      // 00:00:00 under UTC.
      calendar.setTimeInMillis(savedAt);
      String formatted = format.format(calendar.getTime());
      binding.titleText.setText(formatted);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      k_2.e(parent, "parent");
      // attachToRoot is false because RecyclerView attaches the item view itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(2131558489, parent, false);
      // missingId is updated before each lookup, so if a lookup yields null the exception below
      // names that view's resource.
      int missingId = 2131361956;
      AppCompatImageView iconView = (AppCompatImageView) k_2.g(2131361956, view);
      if (iconView != null) {
         missingId = 2131362009;
         AppCompatTextView titleText = (AppCompatTextView) k_2.g(2131362009, view);
         if (titleText != null) {
            missingId = 2131362016;
            AppCompatTextView subtitleText = (AppCompatTextView) k_2.g(2131362016, view);
            if (subtitleText != null) {
               missingId = 2131362358;
               MaterialCardView cardTop = (MaterialCardView) k_2.g(2131362358, view);
               if (cardTop != null) {
                  missingId = 2131362359;
                  MaterialCardView cardMiddle = (MaterialCardView) k_2.g(2131362359, view);
                  if (cardMiddle != null) {
                     missingId = 2131362380;
                     MaterialCardView cardBottom = (MaterialCardView) k_2.g(2131362380, view);
                     if (cardBottom != null) {
                        CardInfoItemBinding binding = new CardInfoItemBinding(
                                (MaterialCardView) view,
                                iconView,
                                titleText,
                                subtitleText,
                                cardTop,
                                cardMiddle,
                                cardBottom);
                        return new ResumeViewHolder(this, binding);
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      // Thrown as NullPointerException carrying the resource name of the first view that came back
      // null.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}

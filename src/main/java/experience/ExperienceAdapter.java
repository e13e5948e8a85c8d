/*
 * Drives the RecyclerView of experience entries: it inflates one form per entry, fills each field
 * from a ProfessionalExperience, and provides the completeness check that every field listener
 * calls after an edit. The adapter holds what all rows share: the hosting activity, the view model
 * that receives the unsaved flag, the "/" separator used by the date watchers, and a single
 * spinner adapter reused by every row's job status spinner. ExperienceDiffCallback decides how
 * submitted lists are compared. The public fragment field is not set by the constructor, and the
 * delete listener checks it for null.
 */
package experience;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.OrderFormBinding;
import app.resume.usecase.IxdeRixViewModel;

import com.ai.resumemaker.cvmaker.ui.teltania.experience.ExperienceFragment;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ProfessionalExperience;
import com.google.android.material.card.MaterialCardView;

import java.util.Arrays;
import java.util.Locale;

public final class ExperienceAdapter extends ListAdapter {
    /**
     * A single static instance serves every adapter.
     */
    public static final ExperienceDiffCallback DIFF_CALLBACK = new ExperienceDiffCallback();
    public ExperienceFragment fragment;
    public final Activity activity;
    public final IxdeRixViewModel viewModel;
    /**
     * Appended by formatDateInput when a date field reaches 2 or 5 characters.
     */
    public final String dateSeparator;
    /**
     * Built once and set on every row's spinner in ExperienceViewHolder, so all rows list the same
     * labels in the same order. JobStatusSpinnerListener relies on positions 1 and 2 of this list.
     */
    public final ArrayAdapter spinnerAdapter;

    public ExperienceAdapter(Activity activity, IxdeRixViewModel viewModel) {
        super(DIFF_CALLBACK);
        this.activity = activity;
        this.viewModel = viewModel;
        this.dateSeparator = "/";
        // The labels come from a string array resource. The drop-down rows use the separate layout
        // set on the next line.
        this.spinnerAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item,
                activity.getResources().getStringArray(2130903041));
        this.spinnerAdapter.setDropDownViewResource(2131558498);
    }

    // Shows the title in bold once every field of the entry is filled in.
    public static final void applyBoldIfComplete(ProfessionalExperience professionalExperience, AppCompatTextView appCompatTextView) {
        // z starts true, and each check below can only clear it. A field counts as filled when the
        // result of h7.g_2.A on it has a length above zero. The required fields are job role,
        // company, joining date, country and city, plus a leaving date unless the status is
        // Present. Example: role and company are filled, the status is OpenToWork and the leaving
        // date is empty; the second check clears z and the title stays normal.
        boolean z = true;
        if (h7.g_2.A(professionalExperience.getJobRole()).toString().length() <= 0 || h7.g_2.A(professionalExperience.getCompanyName()).toString().length() <= 0) {
            z = false;
        }
        // JobStatus.Present is the only status that waives the leaving date.
        if (!z || (professionalExperience.getJobStatus() != JobStatus.Present && h7.g_2.A(professionalExperience.getLeavingDate()).toString().length() <= 0)) {
            z = false;
        }
        if (!z || h7.g_2.A(professionalExperience.getJoiningDate()).toString().length() <= 0) {
            z = false;
        }
        if (!z || h7.g_2.A(professionalExperience.getCountry()).toString().length() <= 0) {
            z = false;
        }
        // Bold is set when every field is filled in, and cleared otherwise.
        if (z && h7.g_2.A(professionalExperience.getCity()).toString().length() > 0) {
            // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL. A null typeface uses the default
            // family in that style.
            appCompatTextView.setTypeface((Typeface) null, 1);
        } else {
            appCompatTextView.setTypeface((Typeface) null, 0);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder f0, int i) {
        ExperienceViewHolder experienceViewHolder = (ExperienceViewHolder) f0;
        // A position of -1 is skipped, so nothing is bound without a position.
        if (i != -1) {
            ProfessionalExperience professionalExperience = (ProfessionalExperience) getItem(i);
            a7.k_2.b(professionalExperience);
            OrderFormBinding orderFormBinding = experienceViewHolder.binding;
            // iconG carries DeleteExperienceClickListener; it is visible only when the list has more
            // than one element.
            orderFormBinding.iconG.setVisibility(experienceViewHolder.adapter.getCurrentList().size() > 1 ? 0 : 8);
            orderFormBinding.footerLayout.setVisibility(0);
            Context context = experienceViewHolder.adapter.activity;
            a7.k_2.e(context, "context");
            // The row number is formatted in the locale saved under selectedLocaleRBP in the
            // ResumeBuilderProPrefs preferences. It falls back to "en" when the key is missing or
            // holds null.
            String string = context.getSharedPreferences("ResumeBuilderProPrefs", 0).getString("selectedLocaleRBP", "en");
            String localeTag = string != null ? string : "en";
            AppCompatTextView appCompatTextView = orderFormBinding.titleText;
            // The title is a string resource, a space and the 1-based position. For example, the
            // row at position 2 ends in "3".
            appCompatTextView.setText(H.h_2.e(context.getString(2132017308), " ", String.format(new Locale(localeTag), "%d", Arrays.copyOf(new Object[]{Integer.valueOf(experienceViewHolder.getBindingAdapterPosition() + 1)}, 1))));
            // Each setText below also reaches the TextWatcher that ExperienceViewHolder attached
            // to that field. The date fields therefore pass through the date formatting again.
            orderFormBinding.addressInput.setText(professionalExperience.getJobRole());
            orderFormBinding.emailInput.setText(professionalExperience.getCompanyName());
            int ordinal = professionalExperience.getJobStatus().ordinal();
            // The spinner index is the JobStatus ordinal, so the enum order must match the order
            // of the spinner labels.
            orderFormBinding.stateSpinner.setSelection(ordinal);
            orderFormBinding.cityInput.setText(professionalExperience.getJoiningDate());
            orderFormBinding.zipInput.setText(professionalExperience.getLeavingDate());
            orderFormBinding.phoneInput.setText(professionalExperience.getCountry());
            orderFormBinding.nameInput.setText(professionalExperience.getCity());
            // Recomputed on every bind, because a reused row may still carry the title style of
            // its previous entry.
            applyBoldIfComplete(professionalExperience, appCompatTextView);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        a7.k_2.e(viewGroup, "parent");
        // Each required child is fetched in turn through a7.k_2.g and checked for null. i2 is set
        // to the child's id before each fetch, so the exception at the end names the first child
        // that is missing.
        View inflate = LayoutInflater.from(this.activity).inflate(2131558501, viewGroup, false);
        int i2 = 2131361868;
        AppCompatEditText appCompatEditText = (AppCompatEditText) a7.k_2.g(2131361868, inflate);
        if (appCompatEditText != null) {
            i2 = 2131361870;
            AppCompatEditText appCompatEditText2 = (AppCompatEditText) a7.k_2.g(2131361870, inflate);
            if (appCompatEditText2 != null) {
                i2 = 2131361872;
                AppCompatEditText appCompatEditText3 = (AppCompatEditText) a7.k_2.g(2131361872, inflate);
                if (appCompatEditText3 != null) {
                    i2 = 2131361883;
                    AppCompatEditText appCompatEditText4 = (AppCompatEditText) a7.k_2.g(2131361883, inflate);
                    if (appCompatEditText4 != null) {
                        i2 = 2131361885;
                        AppCompatEditText appCompatEditText5 = (AppCompatEditText) a7.k_2.g(2131361885, inflate);
                        if (appCompatEditText5 != null) {
                            i2 = 2131361888;
                            AppCompatEditText appCompatEditText6 = (AppCompatEditText) a7.k_2.g(2131361888, inflate);
                            if (appCompatEditText6 != null) {
                                i2 = 2131361912;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) a7.k_2.g(2131361912, inflate);
                                if (appCompatImageView != null) {
                                    i2 = 2131361916;
                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) a7.k_2.g(2131361916, inflate);
                                    if (appCompatImageView2 != null) {
                                        i2 = 2131361918;
                                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) a7.k_2.g(2131361918, inflate);
                                        if (appCompatImageView3 != null) {
                                            i2 = 2131361939;
                                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) a7.k_2.g(2131361939, inflate);
                                            if (appCompatImageView4 != null) {
                                                i2 = 2131361941;
                                                AppCompatImageView appCompatImageView5 = (AppCompatImageView) a7.k_2.g(2131361941, inflate);
                                                if (appCompatImageView5 != null) {
                                                    i2 = 2131361945;
                                                    AppCompatImageView appCompatImageView6 = (AppCompatImageView) a7.k_2.g(2131361945, inflate);
                                                    if (appCompatImageView6 != null) {
                                                        i2 = 2131361957;
                                                        AppCompatImageView appCompatImageView7 = (AppCompatImageView) a7.k_2.g(2131361957, inflate);
                                                        if (appCompatImageView7 != null) {
                                                            i2 = 2131361966;
                                                            AppCompatSpinner appCompatSpinner = (AppCompatSpinner) a7.k_2.g(2131361966, inflate);
                                                            if (appCompatSpinner != null) {
                                                                i2 = 2131362022;
                                                                AppCompatTextView appCompatTextView = (AppCompatTextView) a7.k_2.g(2131362022, inflate);
                                                                if (appCompatTextView != null) {
                                                                    i2 = 2131362315;
                                                                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) a7.k_2.g(2131362315, inflate);
                                                                    if (linearLayoutCompat != null) {
                                                                        i2 = 2131362367;
                                                                        MaterialCardView materialCardView = (MaterialCardView) a7.k_2.g(2131362367, inflate);
                                                                        if (materialCardView != null) {
                                                                            // The inflated root, cast to LinearLayoutCompat,
                                                                            // plus all seventeen children build the binding. The
                                                                            // holder's constructor then attaches every listener.
                                                                            ExperienceViewHolder experienceViewHolder = new ExperienceViewHolder(this, new OrderFormBinding((LinearLayoutCompat) inflate, appCompatEditText, appCompatEditText2, appCompatEditText3, appCompatEditText4, appCompatEditText5, appCompatEditText6, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, appCompatImageView7, appCompatSpinner, appCompatTextView, linearLayoutCompat, materialCardView));
                                                                            return experienceViewHolder;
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
        // Reached only when a lookup gave null. getResourceName turns the id stored in i2 into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}

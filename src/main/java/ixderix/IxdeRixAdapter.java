/*
 * RecyclerView list adapter that shows one editable form card per IxdeRix item; it is built with
 * the host activity and a view model and diffed by IxdeRixDiffCallback. onCreateViewHolder
 * inflates the card and gathers its fifteen child views into a CheckoutFormBinding, and the
 * RecordViewHolder built from it attaches the field listeners once. onBindViewHolder numbers the
 * card, fills its fields from the item and sets the title weight through updateTitleStyle, which
 * the watchers also call after each edit. The fragment field is read by the delete action; while
 * it is null, a delete only sets the flags.
 */
package ixderix;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.TextLengths;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.resume.usecase.IxdeRixViewModel;
import app.ui.binding.CheckoutFormBinding;

import checks.Checks;

import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.IxdeRixFragment;
import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.data.IxdeRix;
import com.google.android.material.card.MaterialCardView;

import text.TextJoiner;

import java.util.Arrays;
import java.util.Locale;

public final class IxdeRixAdapter extends ListAdapter {
    public final Activity activity;
    /**
     * Appended by RecordViewHolder.applySeparator when the date watchers format their fields; the
     * constructor always sets it to "/".
     */
    public final String separator;
    public final IxdeRixViewModel viewModel;
    /**
     * Left null by the constructor, so it must be assigned from outside before the delete icon can
     * remove anything.
     */
    public IxdeRixFragment fragment;

    public IxdeRixAdapter(Activity activity, IxdeRixViewModel viewModel) {
        // ListAdapter uses this callback to work out item changes when a new list is submitted.
        super(new IxdeRixDiffCallback());
        Checks.checkParameter(activity, "activity");
        Checks.checkParameter(viewModel, "viewModel");
        this.activity = activity;
        this.viewModel = viewModel;
        this.separator = "/";
    }

    // Public so the holder's listeners can read items.
    @Override
    public final Object getItem(int position) {
        return super.getItem(position);
    }

    /**
     * Bolds the title only when all five text fields have a positive length and currentlyStudying
     * is true; any empty field or an unchecked box gives normal weight.
     */
    public static void updateTitleStyle(IxdeRix data, AppCompatTextView actvTitle) {
        Checks.checkParameter(actvTitle, "actvTitle");
        if (TextLengths.lengthOf(data.instituteName) > 0 && TextLengths.lengthOf(data.degreeName) > 0 && TextLengths.lengthOf(data.marks) > 0 && TextLengths.lengthOf(data.startDate) > 0 && TextLengths.lengthOf(data.endDate) > 0 && data.currentlyStudying) {
            // Style 1 is Typeface.BOLD; a null typeface keeps the default family.
            actvTitle.setTypeface(null, 1);
        } else {
            // Style 0 is Typeface.NORMAL.
            actvTitle.setTypeface(null, 0);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecordViewHolder holder = (RecordViewHolder) viewHolder;
        // A position of -1 leaves the card as it was.
        if (position != -1) {
            // A null entry is rejected before any field is read.
            IxdeRix data = (IxdeRix) getItem(position);
            Checks.checkNotNull(data);
            CheckoutFormBinding binding = holder.binding;
            // The delete icon shows only when the list holds more than one item, so a lone card
            // has no delete control.
            binding.iconE.setVisibility(holder.adapter.getCurrentList().size() > 1 ? 0 : 8);
            binding.footerLayout.setVisibility(0);
            IxdeRixAdapter adapter = holder.adapter;
            Context context = adapter.activity;
            Checks.checkParameter(context, "context");
            // The locale tag comes from private preferences and falls back to "en" when it is
            // absent or null.
            String string = context.getSharedPreferences("ResumeBuilderProPrefs", 0).getString("selectedLocaleRBP", "en");
            if (string == null) {
                string = "en";
            }
            // Numbers the card from one in that locale, e.g. adapter position 2 formats as "3";
            // the holder's own position is used here, not the position argument.
            String format = String.format(new Locale(string), "%d", Arrays.copyOf(new Object[]{Integer.valueOf(holder.getAdapterPosition() + 1)}, 1));
            // The title is the string resource, a space, then that number.
            String title = TextJoiner.join(context.getString(2132017188), " ", format);
            AppCompatTextView appCompatTextView = binding.summaryText;
            appCompatTextView.setText(title);
            String instituteName = data.instituteName;
            // Each setText here also fires the watcher the holder attached to that field, so
            // binding goes through the same store, flag and reformat steps as typing.
            binding.phoneInput.setText(instituteName);
            String degreeName = data.degreeName;
            binding.nameInput.setText(degreeName);
            String marks = data.marks;
            binding.addressInput.setText(marks);
            String startDate = data.startDate;
            // Date strings are set as stored, and the date watchers then run their ten-character
            // cut and separator checks on them.
            binding.notesInput.setText(startDate);
            String endDate = data.endDate;
            binding.emailInput.setText(endDate);
            boolean currentlyStudying = data.currentlyStudying;
            // setChecked calls the check listener only when the state actually changes.
            binding.agreeCheckBox.setChecked(currentlyStudying);
            // Runs after the watchers above, so the weight reflects the fields as they now stand.
            updateTitleStyle(data, appCompatTextView);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Checks.checkParameter(viewGroup, "parent");
        // The view is inflated without being attached; RecyclerView adds it to the parent itself.
        View view = LayoutInflater.from(this.activity).inflate(2131558497, viewGroup, false);
        // i3 holds the id being looked up, so on failure it names the first child that was
        // missing.
        int i3 = 2131361874;
        AppCompatEditText nameInput = (AppCompatEditText) Checks.findChildViewById(2131361874, view);
        if (nameInput != null) {
            i3 = 2131361877;
            AppCompatEditText emailInput = (AppCompatEditText) Checks.findChildViewById(2131361877, view);
            if (emailInput != null) {
                i3 = 2131361880;
                AppCompatEditText phoneInput = (AppCompatEditText) Checks.findChildViewById(2131361880, view);
                if (phoneInput != null) {
                    i3 = 2131361889;
                    AppCompatEditText addressInput = (AppCompatEditText) Checks.findChildViewById(2131361889, view);
                    if (addressInput != null) {
                        i3 = 2131361894;
                        AppCompatEditText notesInput = (AppCompatEditText) Checks.findChildViewById(2131361894, view);
                        if (notesInput != null) {
                            i3 = 2131361921;
                            AppCompatImageView iconA = (AppCompatImageView) Checks.findChildViewById(2131361921, view);
                            if (iconA != null) {
                                i3 = 2131361926;
                                AppCompatImageView iconB = (AppCompatImageView) Checks.findChildViewById(2131361926, view);
                                if (iconB != null) {
                                    i3 = 2131361934;
                                    AppCompatImageView iconC = (AppCompatImageView) Checks.findChildViewById(2131361934, view);
                                    if (iconC != null) {
                                        i3 = 2131361947;
                                        AppCompatImageView iconD = (AppCompatImageView) Checks.findChildViewById(2131361947, view);
                                        if (iconD != null) {
                                            i3 = 2131361957;
                                            AppCompatImageView iconE = (AppCompatImageView) Checks.findChildViewById(2131361957, view);
                                            if (iconE != null) {
                                                i3 = 2131361961;
                                                AppCompatImageView iconF = (AppCompatImageView) Checks.findChildViewById(2131361961, view);
                                                if (iconF != null) {
                                                    i3 = 2131362022;
                                                    AppCompatTextView summaryText = (AppCompatTextView) Checks.findChildViewById(2131362022, view);
                                                    if (summaryText != null) {
                                                        i3 = 2131362088;
                                                        CheckBox agreeCheckBox = (CheckBox) Checks.findChildViewById(2131362088, view);
                                                        if (agreeCheckBox != null) {
                                                            i3 = 2131362315;
                                                            LinearLayoutCompat footerLayout = (LinearLayoutCompat) Checks.findChildViewById(2131362315, view);
                                                            if (footerLayout != null) {
                                                                i3 = 2131362361;
                                                                MaterialCardView termsCard = (MaterialCardView) Checks.findChildViewById(2131362361, view);
                                                                if (termsCard != null) {
                                                                    // Reached only when all fifteen children are found;
                                                                    // the root view is cast to LinearLayoutCompat.
                                                                    CheckoutFormBinding binding = new CheckoutFormBinding((LinearLayoutCompat) view, nameInput, emailInput, phoneInput, addressInput, notesInput, iconA, iconB, iconC, iconD, iconE, iconF, summaryText, agreeCheckBox, footerLayout, termsCard);
                                                                    // The holder constructor attaches every listener, so
                                                                    // each holder gets them exactly once rather than on
                                                                    // every bind.
                                                                    return new RecordViewHolder(this, binding);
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
        // A missing child ends here with a NullPointerException that carries its resource name.
        String message = view.getResources().getResourceName(i3);
        throw new NullPointerException("Missing required view with ID: ".concat(message));
    }
}

/*
 * Recomputes the resume completion score and the per-section status icons each time a new Cv is
 * delivered. It stores the Cv on the fragment, resets the fragment's counter, then checks the
 * sections in a fixed order, loading a yes or no mark with Glide into one icon per section and
 * adding that section's weight when it passes. The weights are 21 for personal info, 21 for
 * academic records, 22 for experience and 6 for each of skills, certificates, achievements,
 * interests, languages and hobbies, which sum to 100. The final counter is shown both as a
 * percentage label and as the progress bar value.
 */
package app.teltania.nav;

import android.view.View;

import com.bumptech.glide.Glide;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.teltania.TeltaNiaFragment;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus;

import app.ui.binding.ProgressCardBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CvUiUpdater implements Function1 {

    public final TeltaNiaFragment fragment;

    public CvUiUpdater(TeltaNiaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o1) {
        Cv cv = (Cv) o1;
        TeltaNiaFragment f = fragment;

        // Resetting to 0 first keeps repeated emissions from adding up; both fields are written
        // before the binding check, so they change even if that check throws.
        f.counter = 0;
        f.resumeData = cv;

        // If the binding is null the method throws here, and no icon, label or progress value is
        // updated.
        ProgressCardBinding b = f.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        View cardOctonary = b.cardOctonary;
        // The card is shown only while personal info is valid; isPersonalInfoValid is evaluated
        // again just below, so both uses reflect the state at this call.
        cardOctonary.setVisibility(f.isPersonalInfoValid() ? View.VISIBLE : View.GONE);

        // Every section follows this pattern: a pass adds its weight and loads ic_mark_yes, a fail
        // loads ic_mark_no, and each branch throws if the fragment's activity is null, which stops
        // the update partway with the counter only partly summed.
        if (f.isPersonalInfoValid()) {
            f.counter += 21;
            if (f.activity != null) {
                Glide.with(f.activity)
                        .load(R.drawable.ic_mark_yes)
                        .into(b.iconStatus);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
        } else {
            if (f.activity != null) {
                Glide.with(f.activity)
                        .load(R.drawable.ic_mark_no)
                        .into(b.iconStatus);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
        }

        // resumeData was just set to cv, so this check and the experience check read the same
        // object as the later cv-based checks; academic records count as done when the list holds
        // any entry.
        if (!f.resumeData.getAcademicRecords().isEmpty()) {
            f.counter += 21;
            if (f.activity != null) {
                Glide.with(f.activity)
                        .load(R.drawable.ic_mark_yes)
                        .into(b.iconLeft);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
        } else {
            if (f.activity != null) {
                Glide.with(f.activity)
                        .load(R.drawable.ic_mark_no)
                        .into(b.iconLeft);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
        }

        // Whether the experience section for the chosen experience type is filled in
        boolean valid;
        // The case is picked by the enum's ordinal: 0 checks the professional list, 1 the
        // fresh-experience fields and 2 the labour-experience fields, so reordering the enum
        // constants would pair types with the wrong checks, and any further constant reaches the
        // default and throws.
        switch (f.resumeData.getExperienceType().ordinal()) {
            case 0:
                valid = !f.resumeData.getProfessionalExperiences().isEmpty();
                break;
            case 1: {
                // The fresh case passes only with a desired role that is not blank after trimming
                // and a non-empty interest collection; a role of "  " fails even when interests
                // are present.
                String jobTitle = StringsKt.trim(
                        f.resumeData.getFreshExperience().getDesiredRole()
                ).toString();
                boolean jobRoleEmpty = f.resumeData.getFreshExperience().getInterest().isEmpty();
                valid = jobTitle.length() > 0 && !jobRoleEmpty;
                break;
            }
            case 2: {
                String companyName = StringsKt.trim(
                        f.resumeData.getLabourExperience().getCompanyName()
                ).toString();
                String designation = StringsKt.trim(
                        f.resumeData.getLabourExperience().getJobRole()
                ).toString();
                JobStatus jobStatus = f.resumeData.getLabourExperience().getJobStatus();
                String joiningMonth = StringsKt.trim(
                        f.resumeData.getLabourExperience().getJoiningDate()
                ).toString();
                String joiningYear = StringsKt.trim(
                        f.resumeData.getLabourExperience().getJoiningDate()
                ).toString();
                String endingMonth = StringsKt.trim(
                        f.resumeData.getLabourExperience().getLeavingDate()
                ).toString();
                String endingYear = StringsKt.trim(
                        f.resumeData.getLabourExperience().getLeavingDate()
                ).toString();

                // Taken together these conditions require the trimmed company name, job role,
                // joining date and leaving date all to be non-empty; a company name of " " trims
                // to empty and fails the section.
                valid = companyName.length() > 0
                        && designation.length() > 0
                        && joiningMonth.length() > 0
                        && (jobStatus != JobStatus.OpenToWork || joiningYear.length() > 0)
                        && endingMonth.length() > 0
                        && endingYear.length() > 0;
                break;
            }
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        if (valid) {
            // With 22 here the three main sections total 64 and the six list sections add 36, so a
            // fully complete resume reaches exactly 100.
            f.counter += 22;
            if (f.activity != null) {
                Glide.with(f.activity)
                        .load(R.drawable.ic_mark_yes)
                        .into(b.iconStart);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
        } else {
            if (f.activity != null) {
                Glide.with(f.activity)
                        .load(R.drawable.ic_mark_no)
                        .into(b.iconStart);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
        }

        // Each of the six list sections adds 6 when non-empty; for example, valid personal info,
        // academic records, skills and languages with no experience give 21 + 21 + 6 + 6 = 54.
        if (!cv.getSkills().isEmpty()) {
            f.counter += 6;
            if (f.activity != null) {
                Glide.with(f.activity)
                        .load(R.drawable.ic_mark_yes)
                        .into(b.iconMore);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
        } else {
            if (f.activity != null) {
                Glide.with(f.activity)
                        .load(R.drawable.ic_mark_no)
                        .into(b.iconMore);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
        }

        if (!cv.getCertificates().isEmpty()) {
            f.counter += 6;
            if (f.activity != null) {
                Glide.with(f.activity)
                        .load(R.drawable.ic_mark_yes)
                        .into(b.iconBottom);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
        } else {
            if (f.activity != null) {
                Glide.with(f.activity)
                        .load(R.drawable.ic_mark_no)
                        .into(b.iconBottom);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
        }

        if (!cv.getAchievements().isEmpty()) {
            f.counter += 6;
            if (f.activity != null) {
                Glide.with(f.activity)
                        .load(R.drawable.ic_mark_yes)
                        .into(b.iconRight);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
        } else {
            if (f.activity != null) {
                Glide.with(f.activity)
                        .load(R.drawable.ic_mark_no)
                        .into(b.iconRight);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
        }

        if (!cv.getInterests().isEmpty()) {
            f.counter += 6;
            if (f.activity != null) {
                Glide.with(f.activity)
                        .load(R.drawable.ic_mark_yes)
                        .into(b.iconCenter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
        } else {
            if (f.activity != null) {
                Glide.with(f.activity)
                        .load(R.drawable.ic_mark_no)
                        .into(b.iconCenter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
        }

        if (!cv.getLanguages().isEmpty()) {
            f.counter += 6;
            if (f.activity != null) {
                Glide.with(f.activity)
                        .load(R.drawable.ic_mark_yes)
                        .into(b.iconBadge);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
        } else {
            if (f.activity != null) {
                Glide.with(f.activity)
                        .load(R.drawable.ic_mark_no)
                        .into(b.iconBadge);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
        }

        if (!cv.getHobbies().isEmpty()) {
            f.counter += 6;
            if (f.activity != null) {
                Glide.with(f.activity)
                        .load(R.drawable.ic_mark_yes)
                        .into(b.iconEnd);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
        } else {
            if (f.activity != null) {
                Glide.with(f.activity)
                        .load(R.drawable.ic_mark_no)
                        .into(b.iconEnd);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
        }

        // The label and the bar get the same integer, for example "54%" and progress 54; neither
        // is written until every section has been checked.
        b.labelText.setText(f.counter + "%");
        b.progressBar.setProgress(f.counter);

        return Unit.INSTANCE;
    }
}

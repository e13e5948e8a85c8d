package app.resume.personalinfo;

import android.net.Uri;

import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.PersonalInfoFragment;
import com.bumptech.glide.Glide;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observes the cropped photo: shows it and names the app file it is copied to on save (a new
 * file for each pick).
 */
public final class PersonalInfoStateFunction implements Function1<Object, Object> {
    public final PersonalInfoFragment fragment;

    public PersonalInfoStateFunction(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Uri uri = (Uri) value;
        // onDestroy resets the state to null, which shows nothing.
        if (uri != null) {
            this.fragment.imageUri = uri;
            this.fragment.imageFile = new File(this.fragment.requireContext().getFilesDir(), "profile_" + System.currentTimeMillis() + ".jpg");
            this.fragment.getBinding().settingsIcon.setVisibility(8);
            Glide.with(this.fragment).load(uri).into(this.fragment.getBinding().avatarImage);
        }
        return Unit.INSTANCE;
    }
}

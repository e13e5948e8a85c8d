package app.resume.personalinfo;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.PersonalInfoFragment;
import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * Receives the picked photo and sends it to the cropper. The crop result comes back to the
 * activity (request 69), which hands the cropped photo to the view model's state.
 */
public final class ImagePickListener implements ActivityResultCallback<Uri> {
    public final PersonalInfoFragment fragment;

    public ImagePickListener(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Uri uri) {
        // Nothing is picked when the chooser is closed.
        if (uri == null) {
            return;
        }
        Uri destination = Uri.fromFile(new File(this.fragment.requireContext().getCacheDir(), "cropped_photo.jpg"));
        UCrop.of(uri, destination).withAspectRatio(1f, 1f).start(this.fragment.requireActivity());
    }
}

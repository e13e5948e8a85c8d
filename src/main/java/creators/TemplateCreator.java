package creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.ai.resumemaker.cvmaker.ui.template.data.Template;

/** Parcelable.Creator of Template: reads the fields in the order writeToParcel writes them. */
public final class TemplateCreator implements Parcelable.Creator<Template> {
    /** The kind of the merged creator that the callers name; this one makes Template only. */
    public TemplateCreator(int kind) {
    }

    @Override
    public Template createFromParcel(Parcel parcel) {
        return new Template(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt() != 0,
                parcel.readString(), parcel.readString(), parcel.readInt() != 0);
    }

    @Override
    public Template[] newArray(int size) {
        return new Template[size];
    }
}

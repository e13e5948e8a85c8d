package I6;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Hilt's saved-state holder under this name: keeps the activity's view-model creation extras in {@code x}. */
public final class k_2 {
    public CreationExtras x;
}

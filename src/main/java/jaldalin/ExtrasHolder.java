package jaldalin;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Keeps an activity's view-model creation extras while it lives (Hilt's saved-state holder). */
public final class ExtrasHolder {
    public CreationExtras extras;
}

package records;

import androidx.fragment.app.Fragment;

/** Supplies the education fragment's argument bundle; see ViewModelStoreProvider. */
public final class OwnerProvider extends app.resume.personalinfo.ViewModelStoreProvider {
    public OwnerProvider(Fragment fragment) {
        super(fragment);
    }
}

package nav;

/** The fragment's NavController under the name these files use; see navigation.NavigationHelper. */
public class FragmentNavigation extends navigation.NavigationHelper {
}

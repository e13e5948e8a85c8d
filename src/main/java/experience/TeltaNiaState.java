package experience;

/** The fresh state object that TeltaNiaActivity hands to its start-up task; the code reads nothing from it. */
public final class TeltaNiaState {
}

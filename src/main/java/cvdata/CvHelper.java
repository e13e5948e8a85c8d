package cvdata;

/** The saved-CVs screen's helper field: holds nothing that the screen reads. */
public final class CvHelper {
}

package app.cvdata;

/** The preview screen's result registry field: holds nothing that the screen reads. */
public final class ResultRegistry {
}

package app.resumes;

import java.util.ArrayList;

/** Holds the template list that ResumeLoadCoroutine reads for Home. */
public final class ResumeListHolder {
    public ArrayList items = new ArrayList();
}

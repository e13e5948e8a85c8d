package app.pdf2;

import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

/** The length of the CV's social media link without its outer blanks, as SocialLinkInfo gives it. */
public class SocialLinkLength {
    public static int of(Cv cv) {
        return SocialLinkInfo.INSTANCE.length(cv);
    }
}

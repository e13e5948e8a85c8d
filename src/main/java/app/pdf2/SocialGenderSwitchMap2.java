/*
 * Builds two tables that map the ordinals of SocialMediaType and Gender to fixed case numbers for
 * switches: LinkedIn, Facebook, Twitter and Instagram become 1 to 4, and Female and Male become 1
 * and 2. The tables are sized from values(), so other constants read 0. Each assignment's own
 * NoSuchFieldError catch leaves a slot at 0 when its constant is absent at run time, instead of
 * failing class loading.
 */
package app.pdf2;

import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType;

public abstract class SocialGenderSwitchMap2 {
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$SocialMediaType;
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender;

    static {
        int[] socialMap = new int[SocialMediaType.values().length];
        try {
            socialMap[SocialMediaType.LinkedIn.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            socialMap[SocialMediaType.Facebook.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            socialMap[SocialMediaType.Twitter.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            socialMap[SocialMediaType.Instagram.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$SocialMediaType = socialMap;
        int[] genderMap = new int[Gender.values().length];
        try {
            genderMap[Gender.Female.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            genderMap[Gender.Male.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender = genderMap;
    }
}

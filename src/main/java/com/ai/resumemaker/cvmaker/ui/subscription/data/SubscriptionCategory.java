/*
 * Enumerates twelve subscription kinds, each pairing one of four resume groups with a weekly,
 * monthly or yearly period.
 */
package com.ai.resumemaker.cvmaker.ui.subscription.data;

public enum SubscriptionCategory {
    PROFESSIONAL_RESUME_WEEKLY,
    PROFESSIONAL_RESUME_MONTHLY,
    PROFESSIONAL_RESUME_YEARLY,
    FRESHER_RESUME_WEEKLY,
    FRESHER_RESUME_MONTHLY,
    FRESHER_RESUME_YEARLY,
    UNDERGRADUATE_RESUME_WEEKLY,
    UNDERGRADUATE_RESUME_MONTHLY,
    UNDERGRADUATE_RESUME_YEARLY,
    RESUME_WEEKLY,
    RESUME_MONTHLY,
    RESUME_YEARLY
}

/*
 * Enumerates the three subscription periods: weekly, monthly and yearly.
 */
package com.ai.resumemaker.cvmaker.ui.subscription.data;

public enum SubscriptionType {
    WEEKLY,
    MONTHLY,
    YEARLY
}

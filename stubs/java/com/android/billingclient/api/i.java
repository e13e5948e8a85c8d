package com.android.billingclient.api;

/**
 * Stand-in: the shared-preferences location (file and key) that TemplateLauncher.createPrefsOptions
 * returns, under the obfuscated name the code uses. Only its two fields are used.
 */
public class i {
    public String a;
    public String b;
}

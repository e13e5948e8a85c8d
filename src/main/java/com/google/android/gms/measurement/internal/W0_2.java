package com.google.android.gms.measurement.internal;

/** A date as month, separator, year: a("2020", "Mar", " ") gives "Mar 2020". */
public class W0_2 {
    public static String a(String year, String month, String separator) {
        return month + separator + year;
    }
}

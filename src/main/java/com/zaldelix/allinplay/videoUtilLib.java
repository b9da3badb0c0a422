package com.zaldelix.allinplay;

/** The local-video part's settings: its support contact, and whether the hub shows it. */
public final class videoUtilLib {
    public static String MobileNumber = "+91 00000 00000";
    public static String Emails = "support@example.com";
    public static Boolean isSHOWContactUs = true;

    private videoUtilLib() {
    }
}

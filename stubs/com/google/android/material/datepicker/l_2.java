// Stand-in for a Material Components internal under its obfuscated name, with the called members only (a date picker dialog fragment).
package com.google.android.material.datepicker;

public class l_2 {
    public void Y() {
    }
}


// Stand-in under an obfuscated name for Picasso's Priority.
package com.squareup.picasso;

public enum y_2 {
    LOW(Picasso.Priority.LOW), NORMAL(Picasso.Priority.NORMAL), HIGH(Picasso.Priority.HIGH);

    final Picasso.Priority priority;

    y_2(Picasso.Priority priority) {
        this.priority = priority;
    }
}

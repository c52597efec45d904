// Stand-in for the unserved DBFlow library: marks a migration class with the version it brings a database to.
package com.raizlabs.android.dbflow.annotation;

public @interface Migration {
    int version();

    Class<?> database();
}

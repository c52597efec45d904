// Stand-in for the unserved DBFlow library: the insert conflict action a model adapter reports.
package com.raizlabs.android.dbflow.annotation;

public enum ConflictAction {
    REPLACE
}

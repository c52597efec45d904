// Stand-in for the unserved DBFlow library: a condition that writes its SQL and adds its bound values.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {
    void appendTo(StringBuilder sql, List<Object> args);
}

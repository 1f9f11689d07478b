/*
 * Holds a static helper that turns a nullable millisecond count into a java.util.Date.
 */
package com.zensanor.data.local.db.converters;

import java.util.Date;

public final class DateConverter {

    /**
     * Milliseconds since the epoch to a Date; null stays null.
     */
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }
}

/*
 * Parses dates in the year-month-day pattern using the US locale.
 */
package com.zensanor.data.local.db.converters;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateConverter2 {


    public static Date parseDate(String date){
        // A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date formattedDate = null;
        try {
            formattedDate = sdf.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return formattedDate;
    }


}

/*
 * A small value class holding one date, built from a "year-month-day" string or three ints.
 * Instances check ranges, store the month zero-based and refresh a cached text form on every set.
 * Static helpers parse, reformat and compare date and time strings, creating a new
 * SimpleDateFormat on each call. Most helpers swallow parse failures and return the input, an
 * empty string or false. compareDate, compareScheduleMaintenanceDate and string2Date pass
 * ParseException on to the caller.
 */
package mf.myeg.com.eservicemobile.utils;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import mf.myeg.com.eservicemobile.R;

import timber.log.Timber;

public class DateHelper {

    /**
     * Both constructors overwrite these defaults. month holds the zero-based value, one less than
     * the month passed in.
     */
    int day = 1;
    int month = 1;
    int year = 1972;
    String date;

    private static final String DATETIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    public DateHelper(String stringDate) {
        processDate(stringDate);
    }

    public DateHelper(int year, int month, int day) {
        setDate(year, month, day);
    }

    public String getDate() {
        return date;
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    /**
     * Validation runs before any assignment, so an out-of-range value throws
     * IndexOutOfBoundsException and leaves the old state untouched. Month 3 is stored, and
     * returned by getMonth, as 2.
     */
    public void setDate(int year, int month, int day) {
        validateValues(year, month, day);
        this.day = day;
        this.month = month - 1;
        this.year = year;
        formatDateString();
    }


    private void processDate(String stringDate) {
        // Parts are read as year, month, day. Anything that does not split into exactly three
        // parts throws, and a non-numeric part makes parseInt throw NumberFormatException.
        String[] values = stringDate.split("-");

        if (values.length != 3) {
            throw new IndexOutOfBoundsException();
        }
        int day = Integer.parseInt(values[2]);
        int month = Integer.parseInt(values[1]);
        int year = Integer.parseInt(values[0]);

        validateValues(year, month, day);
        this.day = day;
        this.month = month - 1;
        this.year = year;
        formatDateString();
    }

    private void validateValues(int year, int month, int day) {
        // Only simple bounds are checked: day 1–31 regardless of month, month 1–12, and year above
        // 0.
        if (day < 1 || day > 31) {
            throw new IndexOutOfBoundsException("Day of the month is invalid");
        }
        if (month < 1 || month > 12) {
            throw new IndexOutOfBoundsException("Month is invalid");
        }
        if (year <= 0) {
            throw new IndexOutOfBoundsException("Year is invalid");
        }
    }


    private void formatDateString() {
        // Adds one back to the zero-based month. %02d pads to at least two digits, so month 3 and
        // day 5 print as 03 and 05.
        date = String.format("%02d-%02d-%02d", getYear(), getMonth() + 1, getDay());
    }


    public static String formatDate(Date date) {
        CharSequence charSequence = DateFormat.format("dd-MMM-yyyy", date);
        return charSequence.toString();
    }

    public static String formatDate(String inputPattern, String outputPattern, String stringDate) {
        String date = stringDate;
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.getDefault());
            Date date2 = inputFormat.parse(stringDate);
            // On a parse failure or an invalid pattern, the original string is returned unchanged
            // and the error is only logged.
            date = DateFormat.format(outputPattern, date2).toString();
        } catch (ParseException e) {
            Timber.e(e.getMessage());
        } catch (IllegalArgumentException e) {
            Timber.e(e.getMessage());
        }
        return date;
    }

    /**
     * formats the time e.g 08:08 in 24 hours format to 12 hours format 08:08 AM/PM
     * @param time
     * @param delimiter This is the regex to split the time
     */
    public static String formatTime(String time, String delimiter) {
        // delimiter is a regular expression, so "." must be escaped. Fewer than two parts, or a
        // non-numeric hour, returns the input as given.
        String[] timeParts = time.split(delimiter);

        if(timeParts.length < 2) {
            return time;
        }

        int hour = 0;
        try {
            hour = Integer.parseInt(timeParts[0]);
        } catch(NumberFormatException numFormatException) {
            Timber.e("Could not parse %s", numFormatException.getMessage());
            return time;
        }
        // Hour 0 becomes 12 AM, and 13–24 drop 12 and take PM; other hours keep their value, with
        // PM for 12 and AM otherwise. Example: "14:30" gives "2:30 PM" and "00:15" gives "12:15 AM". The minute part is
        // copied as it is.
        if(hour == 0) {
            return "12:" + timeParts[1] + " " + "AM";
        } else if(hour > 12 && hour < 25){
            return String.valueOf(hour - 12) + ":" + timeParts[1] + " " + "PM";
        } else {
            return String.valueOf(hour) + ":" + timeParts[1] + " " + (hour == 12 ? "PM" : "AM");
        }
    }


    public static String dateTime2Time(Context context, String dateTime, String inputDateTimeFormat, String toDateTimeFormat){
        String dateTimeValue = "";
        try {
            SimpleDateFormat format1 = new SimpleDateFormat(inputDateTimeFormat);
            Date dt1 = format1.parse(dateTime);

            java.text.DateFormat format2 = new SimpleDateFormat(toDateTimeFormat);
            String finalDay = format2.format(dt1);

            // The reformatted text is split on ":", so toDateTimeFormat must begin with the hour
            // followed by a colon. A parse failure returns an empty string.
            dateTimeValue = formatTime2(context, finalDay, ":");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateTimeValue;

    }
    /**
     * formats the time e.g 08:08 in 24 hours format to 12 hours format 08:08 AM/PM
     * @param time
     * @param delimiter This is the regex to split the time
     */
    public static String formatTime2(Context context, String time, String delimiter) {
        String[] timeParts = time.split(delimiter);

        boolean isEnglishLocale = LocaleHelper.isEnglishLanguage(context);
        if(timeParts.length < 2) {
            return time;
        }

        int hour;
        try {
            hour = Integer.parseInt(timeParts[0]);
        } catch(NumberFormatException numFormatException) {
            Timber.e("Could not parse %s", numFormatException.getMessage());
            return time;
        }
        // In English, 0 shows as 12 with the am label, and 13–23 lose 12 and take the pm label.
        // All other hours keep their value, with pm for 12 and am otherwise.
        if(isEnglishLocale){
            if(hour == 0) {
                return "12:" + timeParts[1] + " " + context.getString(R.string.time_am);
            } else if(hour > 12 && hour < 24){
                return String.valueOf(hour - 12) + ":" + timeParts[1] + " " + context.getString(R.string.time_pm);
            } else {
                return String.valueOf(hour) + ":" + timeParts[1] + " " + context.getString(hour == 12 ? R.string.time_pm : R.string.time_am);
            }
        }else{
            // Other languages use five periods: 0 is midnight shown as 12, and 1–11 is morning as
            // is. 12–13 is midday, 14–18 afternoon and 19 upward night, all three with 12
            // subtracted except hour 12 itself. So "12:05" reads "12:05" with the midday label and
            // "20:00" reads "8:00" with the night label.
            if(hour == 0) {
                return "12:" + timeParts[1] + " " + context.getString(R.string.time_midnight);
            } else if(hour >= 1 && hour < 12){
                return String.valueOf(hour) + ":" + timeParts[1] + " " + context.getString(R.string.time_morning);
            } else if(hour >= 12 && hour < 14){
                return String.valueOf(hour == 12 ? 12 : hour - 12) + ":" + timeParts[1] + " " + context.getString(R.string.time_midday);
            } else if(hour >= 14 && hour < 19){
                return String.valueOf(hour - 12) + ":" + timeParts[1] + " " + context.getString(R.string.time_afternoon);
            } else {
                return String.valueOf(hour - 12) + ":" + timeParts[1] + " " + context.getString(R.string.time_night);
            }
        }
    }

    /**
     * get system time as system time stamp
     * @return timestamp
     */
    public static long getTimestamp(){
        // Wraps the current epoch milliseconds and reads them back, so the result equals
        // System.currentTimeMillis().
        java.sql.Timestamp timestamp = new java.sql.Timestamp(System.currentTimeMillis());
        return timestamp.getTime();
    }




public static String getTime(String stringDate, String dateFormat) {

    // Parses with the caller's pattern and keeps only the 24-hour "HH:mm" part. A parse failure
    // returns "".
    SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
    Date date;
    String strDate = "";
    try {
        date = sdf.parse(stringDate);
        SimpleDateFormat dateFormatter = new SimpleDateFormat("HH:mm");
        strDate = dateFormatter.format(date);
    } catch (ParseException ex) {
        ex.printStackTrace();
    }

    return strDate;
}

    /**
     * Each string is parsed with its own pattern and then compared as instants. The result is
     * negative when start is earlier, 0 when equal and positive when later.
     */
    public static Integer compareDate(String startDate, String startPattern, String endDate, String endPattern) throws ParseException {
        SimpleDateFormat sdf1 = new SimpleDateFormat(startPattern, Locale.getDefault());
        SimpleDateFormat sdf2 = new SimpleDateFormat(endPattern, Locale.getDefault());
        Date date1=null;
        Date date2=null;

            date1 = sdf1.parse(startDate);
            date2 = sdf2.parse(endDate);


        return date1.compareTo(date2);
    }

    public static boolean compareScheduleMaintenanceDate(String startDate, String startPattern, String endDate, String endPattern) throws ParseException {
        SimpleDateFormat sdf1 = new SimpleDateFormat(startPattern, Locale.getDefault());
        SimpleDateFormat sdf2 = new SimpleDateFormat(endPattern, Locale.getDefault());
        Date date1=sdf1.parse(startDate);
        Date date2 = sdf2.parse(endDate);

        // The gap is truncated to whole minutes, and only 1 to 59 gives true. A 30-second gap
        // gives 0, so false; 59 min 59 s gives 59, so true. Exactly 60 minutes, or an end before
        // the start, gives false.
        long diff = date2.getTime() - date1.getTime();
        long minutes = diff / (60 * 1000);
        if(minutes < 60 && minutes > 0) return true;
        else return false;
    }

    public static String getCurrentDate() {
        // Uses the same pattern as date2String and isWithinRange, so its output can be passed
        // straight to them.
        SimpleDateFormat sdf = new SimpleDateFormat(DATETIME_FORMAT);
        return sdf.format(Calendar.getInstance().getTime());
    }

    public static String getCurrentDate(String dateTimeFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateTimeFormat, Locale.getDefault());
        return sdf.format(Calendar.getInstance().getTime());
    }

    public static Date string2Date(String pattern, String date) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
    }

    public static String date2String(Date date){
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(date);
    }

    public static boolean isPast1PM(){
    Date currentTime = new Date();
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
    String dateString = simpleDateFormat.format(currentTime);
    try{
        // Both sides are parsed from "HH:mm" text, so they share one base day and only the clock
        // time is compared. after() is strict: exactly 13:00 gives false and 13:01 gives true.
        return simpleDateFormat.parse(simpleDateFormat.format(currentTime)).after(simpleDateFormat.parse("13:00"));
    }catch (ParseException pe){
        pe.printStackTrace();
        return false;
    }

}

    public static boolean isWithinRange(String rangeFrom, String rangeTo){
        // Both bounds are parsed with DATETIME_FORMAT, and either failing to parse gives false.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATETIME_FORMAT, Locale.getDefault());
        boolean isInRange = false;
        try {
            Date dateFrom = simpleDateFormat.parse(rangeFrom);
            Date dateTo = simpleDateFormat.parse(rangeTo);

            // Get current date time
            Date now = new Date();

            // use the comparator to check
            if(now.compareTo(dateFrom)>=0 && now.compareTo(dateTo)<=0){
                // date now lies between the date range
                isInRange = true;
            }

        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return isInRange;
    }

    public static boolean newAddressVisibility(){
        // Returns true only while now is before the fixed target, parsed as day/month/year. It
        // returns false afterwards or if parsing fails.
        String targetDateString = "5/8/2019";
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date targetDate = sdf.parse(targetDateString);
            Date now = new Date();
            return now.before(targetDate);
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return false;
    }

    public static int getDiffYears(Date first, Date last) {
        Calendar a = getCalendar(first);
        Calendar b = getCalendar(last);
        // Counts whole years. The raw year difference drops by one when last's month and day come
        // before first's. Example: first on month 6 day 15 and last ten years later on month 6 day
        // 14 gives 9; on day 15 it gives 10.
        int diff = b.get(Calendar.YEAR) - a.get(Calendar.YEAR);
        if (a.get(Calendar.MONTH) > b.get(Calendar.MONTH) ||
                (a.get(Calendar.MONTH) == b.get(Calendar.MONTH) && a.get(Calendar.DATE) > b.get(Calendar.DATE))) {
            diff--;
        }
        return diff;
    }

    public static Calendar getCalendar(Date date) {
        Calendar cal = Calendar.getInstance(Locale.getDefault());
        cal.setTime(date);
        return cal;
    }
}

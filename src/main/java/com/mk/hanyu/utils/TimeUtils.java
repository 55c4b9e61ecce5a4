/*
 * Formats the current clock time and month boundaries as strings, parses date strings into
 * millisecond timestamps, compares pairs of date strings, and turns a past time into a short
 * relative label in Chinese. Every method is static, and each method that parses or formats with a
 * pattern builds its own SimpleDateFormat or Calendar in the default time zone, so no formatter is
 * shared between calls. The millisecond constants drive the span arithmetic in comperTwoTime and
 * getFriendlyTimeSpanByNow. The friendly-label path runs from the String overloads through
 * string2Millis into the long overload.
 */
package com.mk.hanyu.utils;

import android.annotation.SuppressLint;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * Pattern used by the one-argument getFriendlyTimeSpanByNow; the same layout is written out
     * literally in getNowTimeStandardized, getTimeValue and the datetime comparisons.
     */
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 毫秒与毫秒的倍数
     */
    public static final int MSEC = 1;
    /**
     * Milliseconds per unit: DAY = 24 × HOUR = 24 × 60 × MIN, and all of them fit in an int
     * because 86,400,000 < 2^31.
     */
    public static final int SEC = 1000;
    public static final int MIN = 60000;
    public static final int HOUR = 3600000;
    public static final int DAY = 86400000;


    public static String getNowOnlyTime() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm:ss");
        Date date1 = new Date(System.currentTimeMillis());
        return sdf1.format(date1);
    }

    /**
     * 获取当前时间
     */
    public static String getNowTime() {
        // Packs year through second into 14 digits with no separators, so these strings sort in
        // time order as plain text.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date1 = new Date(System.currentTimeMillis());
        return sdf1.format(date1);
    }

    /**
     * The month and day come first with no year, so results from different years can match each
     * other when compared as strings.
     */
    public static String getNowTimeNoYear() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("MM-dd HH:mm:ss");
        Date date1 = new Date(System.currentTimeMillis());
        return sdf1.format(date1);
    }

    public static String getNowTimeStandardized() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = new Date(System.currentTimeMillis());
        return sdf1.format(date1);
    }

    /**
     * 获取当前系统日期
     */
    public static String getNowDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        return sdf.format(date);
    }

    /**
     * 获取当前月的第一天
     */
    public static String getFirstDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        // 当前日期
        c.add(Calendar.MONTH, 0); // 0=当前日期对应月
        // Setting the day to 1 keeps the year, month and time of day; the add of zero months
        // before it changes nothing.
        c.set(Calendar.DAY_OF_MONTH, 1); // 1=当月第一天
        return format.format(c.getTime());
    }

    /**
     * 获取当前月的最后一天
     */
    public static String getLsatDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        // getActualMaximum follows the current month and year, so it yields 28 or 29 for February
        // and 30 or 31 otherwise.
        Calendar ca = Calendar.getInstance();
        // 获取某月最大天数
        int lastDay = ca.getActualMaximum(Calendar.DAY_OF_MONTH);
        // 设置日历中月份的最大天数
        ca.set(Calendar.DAY_OF_MONTH, lastDay);
        // 格式化日期
        return format.format(ca.getTime());
    }

    /**
     * 处理时间，然后返回时间戳
     */
    public static long getTimeValue(String date) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            try {

                Date d = df.parse(date);
                time = d.getTime();
            } catch (ParseException e) {
                // Text that does not match the pattern falls back to the current time, so callers
                // cannot tell a parse failure from "now".
                time = new Date().getTime();
            }
        } finally {
            // Returning from finally discards any unchecked exception thrown in the try, and the
            // method then returns the initial 0.
            return time;
        }
    }

    /**
     * 比较两个时间差，小于两个小时返回true,大于两小时反悔false
     */
    public static boolean comperTwoTime(String str1, String str2) {
        boolean result = false;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date one;
        Date two;
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        try {
            one = df.parse(str1);
            two = df.parse(str2);
            long time1 = one.getTime();
            long time2 = two.getTime();

            long diff;
            // Taking the absolute difference makes the check independent of argument order.
            if (time1 < time2) {
                diff = time2 - time1;
            } else {
                diff = time1 - time2;
            }
            // Integer division splits the gap. A 1 h 59 min gap gives diff 7,140,000, day 0 and
            // hour 1, so the result is true. Exactly 2 h gives hour 2, so the result is false. The
            // cut is strictly under two hours.
            day = diff / DAY;
            hour = (diff / HOUR - day * 24);
            min = ((diff / MIN) - day * 24 * 60 - hour * 60);
            sec = (diff / SEC - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // If either parse fails, day and hour stay 0, so the method returns true.
        if (day <= 0) {
            if (hour < 2) {
                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }

        return result;
    }

    /**
     * 比较两个时间大小，str1 在 str2 之前 return true，否则 return false
     */
    public static boolean comperByTwoTime(String str1, String str2) {
        boolean result = false;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date one;
        Date two;
        try {
            one = df.parse(str1);
            two = df.parse(str2);
            long time1 = one.getTime();
            long time2 = two.getTime();
            // Equal times give false, and a parse failure also gives false because result starts
            // false.
            if (time1 < time2) {
                result = true;
            } else {
                result = false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Date-only form of comperByTwoTime: both strings parse as midnight of their date in the
     * default zone, and any text after the date is ignored by parse.
     */
    public static boolean comperTwoData(String str1, String str2) {
        boolean result = false;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date one;
        Date two;
        try {
            one = df.parse(str1);
            two = df.parse(str2);
            long time1 = one.getTime();
            long time2 = two.getTime();
            if (time1 < time2) {
                result = true;
            } else {
                result = false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * str1 加上 time 个 unit 后，与 str2 的差是否不小于 strsubTime 个 strsubUtil
     *
     * @param str1 时间1
     * @param str2 时间2
     * @param time 时长
     */
    public static boolean comperTwoData(String str1, String str2, String time, String unit, String strsubTime, String strsubUtil) {
        boolean result = false;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date one;
        Date two;
        try {
            one = df.parse(str1);
            two = df.parse(str2);

            Calendar calendar = Calendar.getInstance();
            // The calendar starts at str1 and is moved forward by the duration below; str2 is only
            // read as a timestamp.
            calendar.setTime(one);


            long time2 = two.getTime();
            int serviceDay = Integer.parseInt(time);

            // Each case adds by setting the field to its value plus the count, and the lenient
            // Calendar rolls overflow into higher fields. For example, day 30 + 5 in a 31-day
            // month lands on the 4th of the next month. A unit with no matching case leaves str1
            // unchanged.
            switch (unit) {
                case "月":
                    calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + serviceDay);
                    break;
                case "天":
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + serviceDay);
                    break;
                case "年":
                    calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + serviceDay);
                    break;
                case "小时":
                    calendar.set(Calendar.HOUR, calendar.get(Calendar.HOUR) + serviceDay);
                    break;
                case "分钟":
                    calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) + serviceDay);
                    break;

            }
            // The threshold starts as a plain count and becomes milliseconds: strsubTime 2 with
            // "h" gives 2 × 3,600,000 = 7,200,000. Any unit other than d, h or s leaves the count
            // unscaled, so it is read as milliseconds.
            long subTime = Integer.parseInt(strsubTime);
            int subMinss = 1000;
            switch (strsubUtil) {
                case "d":
                    subTime = subTime * 24 * 60 * 60 * subMinss;
                    break;
                case "h":
                    subTime = subTime * 60 * 60 * subMinss;

                    break;
                case "s":
                    subTime = subTime * subMinss;
                    break;

            }
            long time1 = calendar.getTime().getTime();
            // True when the shifted str1 lies at least subTime milliseconds after str2.
            result = time1 - time2 >= (subTime) ? true : false;

        } catch (ParseException e) {
            e.printStackTrace();
            result = false;
        } finally {
            // Returning here discards any exception from the try, such as a NumberFormatException
            // from parseInt or a NullPointerException from switching on a null unit. Those cases
            // give false, since result is still false before the final assignment.
            return result;
        }
    }


    /*时间字符串转换成相对现在的友好描述*/
    public static String getFriendlyTimeSpanByNow(String time) {
        return getFriendlyTimeSpanByNow(time, DEFAULT_PATTERN);
    }

    /**
     * string2Millis returns -1 for unparseable text, and the long overload then sees a huge span
     * and falls through to the date branch.
     */
    public static String getFriendlyTimeSpanByNow(String time, String pattern) {
        long millis = string2Millis(time, pattern);
        return getFriendlyTimeSpanByNow(time, millis);
    }

    @SuppressLint("DefaultLocale")
    public static String getFriendlyTimeSpanByNow(String time, long millis) {
        String result = "刚刚";
        long now = System.currentTimeMillis();
        long span = now - millis;
        // Future timestamps (negative span) get the same "just now" label as spans under one
        // second.
        if (span < 0)
            return result;
        if (span < SEC) {
            result = "刚刚";
        } else if (span < MIN) {
            result = String.format("%d秒前", span / SEC);
        } else if (span < HOUR) {
            result = String.format("%d分钟前", span / MIN);
        } else {
            // 获取当天00:00（按东八区计算）
            long wee = ((now + 28800000L) / DAY) * DAY - 28800000L;
            // wee is midnight in UTC+8: shift now by 8 h, floor to whole days, then shift back.
            // For example, now = 3 × DAY + 2 h is 10:00 in UTC+8, giving wee = 3 × DAY − 8 h. The
            // offset is fixed and does not follow the device zone.
            if (millis >= wee) {
                // %tR prints HH:mm and %tF prints yyyy-MM-dd, both in the default time zone; spans
                // under an hour never reach this branch.
                result = String.format("今天%tR", millis);
            } else if (millis >= wee - DAY) {
                result = String.format("昨天%tR", millis);
            } else {
                result = String.format("%tF", millis);
            }
        }
        return result;
    }

    /**
     * 将字符串转为时间戳
     */
    public static long string2Millis(String time, String pattern) {
        try {
            SimpleDateFormat format =
                    new SimpleDateFormat(pattern, Locale.getDefault());
            // Every outcome is logged at error level; the method returns the parsed milliseconds
            // or -1 when the text does not match the pattern.
            long ret = (format.parse(time)).getTime();
            Log.e("string2Millis:", "" + ret);

            return ret;
        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("string2Millis:", "" +-1);
        }
        return -1;
    }

}

/*
 * Represents a duration both as total milliseconds and as day, hour, minute and second parts, with
 * each constructor deriving one form from the other. Ordering compares milliseconds only, while
 * getTimeString formats the stored parts.
 */
package com.syreto.calcofclans.models;

import android.support.annotation.NonNull;

import java.util.concurrent.TimeUnit;

public class Time implements Comparable<Time> {
    private long milliseconds;
    private int days, hours, minutes, seconds;

    /**
     * The parts are not normalised: Time(0, 0, 90, 0) keeps minutes at 90 while milliseconds is
     * 5,400,000, so getTimeString prints "90m ".
     */
    public Time(int days, int hours, int minutes, int seconds) {
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        milliseconds = 0;
        milliseconds += TimeUnit.DAYS.toMillis(days);
        milliseconds += TimeUnit.HOURS.toMillis(hours);
        milliseconds += TimeUnit.MINUTES.toMillis(minutes);
        milliseconds += TimeUnit.SECONDS.toMillis(seconds);
    }

    /**
     * Takes the largest whole unit and subtracts it at each step: 90,061,000 ms gives 1d 1h 1m 1s.
     * Any leftover below a second stays in milliseconds but appears in no part.
     */
    public Time(long milliseconds) {
        this.milliseconds = milliseconds;
        long temp = milliseconds;
        days = (int) TimeUnit.MILLISECONDS.toDays(temp);
        temp -= TimeUnit.DAYS.toMillis(days);
        hours = (int) TimeUnit.MILLISECONDS.toHours(temp);
        temp -= TimeUnit.HOURS.toMillis(hours);
        minutes = (int) TimeUnit.MILLISECONDS.toMinutes(temp);
        temp -= TimeUnit.MINUTES.toMillis(minutes);
        seconds = (int) TimeUnit.MILLISECONDS.toSeconds(temp);
    }

    public long getMilliseconds() {
        return milliseconds;
    }

    public String getTimeString() {
        // Zero prints "-". Zero parts are skipped and the result keeps a trailing space, as in "2h
        // 5s ". A positive duration under one second yields an empty string.
        if (milliseconds == 0) return "-";
        StringBuilder time = new StringBuilder();

        if (days > 0) time.append(days).append("d ");
        if (hours > 0) time.append(hours).append("h ");
        if (minutes > 0) time.append(minutes).append("m ");
        if (seconds > 0) time.append(seconds).append("s ");

        return time.toString();
    }

    @Override
    public int compareTo(@NonNull Time another) {
        return Long.compare(milliseconds, another.getMilliseconds());
    }
}

// Stand-in for AndroidPicker's DatimeEntity (com.github.gzuliyujiang wheelpicker, not served by any
// registry here): a date with a time of day.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

public class DatimeEntity {
    private final DateEntity date;
    private final TimeEntity time;

    private DatimeEntity(Calendar calendar) {
        date = DateEntity.target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        time = TimeEntity.target(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
    }

    public static DatimeEntity now() {
        return new DatimeEntity(Calendar.getInstance());
    }

    /** This moment, years later. */
    public static DatimeEntity yearOnFuture(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, years);
        return new DatimeEntity(calendar);
    }

    public DateEntity getDate() {
        return date;
    }

    public TimeEntity getTime() {
        return time;
    }
}

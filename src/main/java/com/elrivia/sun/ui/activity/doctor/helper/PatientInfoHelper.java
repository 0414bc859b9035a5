package com.elrivia.sun.ui.activity.doctor.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** A patient's gender and age as the record screens show them. */
public class PatientInfoHelper {

    /** "男" for MALE, "女" for FEMALE, else "-". */
    public static String getGenderStr(String gender) {
        return "MALE".equals(gender) ? "男" : "FEMALE".equals(gender) ? "女" : "-";
    }

    /**
     * Full years from a "yyyy-MM-dd" birthday, or a "yyyy-MM" one (the record form's month, taken
     * as its first day), to today; -1 when the text is no date.
     */
    public static int birthdayToAge(String birthday) {
        Date date;
        try {
            date = new SimpleDateFormat(birthday.length() > 7 ? "yyyy-MM-dd" : "yyyy-MM", Locale.CHINA).parse(birthday);
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
        Calendar born = Calendar.getInstance();
        born.setTime(date);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH) || (now.get(Calendar.MONTH) == born.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }
}

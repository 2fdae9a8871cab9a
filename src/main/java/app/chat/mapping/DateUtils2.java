/*
 * Converts between Date and strings in the format from DateHelper.getIsoFormat, using the literal
 * "null" as the text for a missing date.
 */
package app.chat.mapping;

import app.util.DateHelper;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public final class DateUtils2 {
  /**
   * The string "null" parses to the current time, not to null; unparseable text prints the stack
   * trace and returns null.
   */
  public static java.util.Date parseDate(String str) {
    try {
      if (str.equals("null"))
        return Calendar.getInstance().getTime();
      else
        return DateHelper.getIsoFormat().parse(str);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return null;
  }

  public static String formatDate(Date date) {
    if (date == null) return "null";
    else return DateHelper.getIsoFormat().format(date);
  }
}

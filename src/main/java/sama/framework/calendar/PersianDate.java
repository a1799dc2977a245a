package sama.framework.calendar;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * A Jalali (Persian) date, written yyyy/mm/dd. An empty text is today's date. It is the value of a
 * date field; toString gives its text.
 */
public class PersianDate {

	/** 1 Farvardin 1403 was 20 March 2024: day 19802 since 1970-01-01. */
	private static final int EPOCH_YEAR = 1403, EPOCH_DAY = 19802;

	public int year, month, day;

	public PersianDate(String text) {
		if (text.trim().length() == 0) {
			Calendar now = Calendar.getInstance();
			setGregorian(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
			return;
		}
		String[] parts = text.trim().split("/");
		year = part(parts, 0);
		month = part(parts, 1);
		day = part(parts, 2);
	}

	private static int part(String[] parts, int i) {
		try {
			return Integer.parseInt(parts[i].trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}

	/**
	 * Converts a Gregorian date (month 1-12) to this Jalali date.
	 */
	public void setGregorian(int gYear, int gMonth, int gDay) {
		GregorianCalendar c = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
		c.clear();
		c.set(gYear, gMonth - 1, gDay);
		int days = (int) (c.getTimeInMillis() / 86400000L) - EPOCH_DAY;
		year = EPOCH_YEAR;
		while (days < 0)
			days += yearLength(--year);
		while (days >= yearLength(year))
			days -= yearLength(year++);
		month = days < 186 ? days / 31 + 1 : (days - 186) / 30 + 7;
		day = days < 186 ? days % 31 + 1 : (days - 186) % 30 + 1;
	}

	/**
	 * Leap years by the 33-year rule.
	 */
	public static boolean isLeap(int year) {
		int r = (year % 33 + 33) % 33;
		return r == 1 || r == 5 || r == 9 || r == 13 || r == 17 || r == 22 || r == 26 || r == 30;
	}

	private static int yearLength(int year) {
		return isLeap(year) ? 366 : 365;
	}

	public String toString() {
		return pad(year, 4) + "/" + pad(month, 2) + "/" + pad(day, 2);
	}

	private static String pad(int n, int width) {
		String s = String.valueOf(n);
		while (s.length() < width)
			s = "0" + s;
		return s;
	}
}

package sama.framework.calendar;

/**
 * Checks a Jalali date written yyyy/mm/dd: months 1-6 have 31 days, 7-11 have 30, and 12 has 29,
 * or 30 in a leap year.
 */
public class DateValidator {

	public static boolean isValid(String text) {
		if (text == null || !text.trim().matches("\\d{1,4}/\\d{1,2}/\\d{1,2}"))
			return false;
		PersianDate date = new PersianDate(text);
		int days = date.month <= 6 ? 31 : date.month <= 11 ? 30 : PersianDate.isLeap(date.year) ? 30 : 29;
		return date.year > 0 && date.month >= 1 && date.month <= 12 && date.day >= 1 && date.day <= days;
	}
}

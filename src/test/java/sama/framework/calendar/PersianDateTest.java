/*
 * Tests PersianDate and DateValidator. Gregorian dates are converted with setGregorian and printed
 * by toString as zero-padded yyyy/mm/dd. Empty text means today, and DateValidator's month lengths
 * and leap years are checked. The helper builds its instance from "1/1/1" and then overwrites the
 * date.
 */
package sama.framework.calendar;

import static org.junit.Assert.*;

import java.util.Calendar;

import org.junit.Test;

public class PersianDateTest {

	private static String jalali(int y, int m, int d) {
		PersianDate date = new PersianDate("1/1/1");
		date.setGregorian(y, m, d);
		return date.toString();
	}

	@Test
	public void convertsGregorianDatesAcrossLeapYears() {
		assertEquals("1403/01/01", jalali(2024, 3, 20));
		assertEquals("1403/12/30", jalali(2025, 3, 20)); // 1403 is a leap year
		assertEquals("1404/01/01", jalali(2025, 3, 21));
		assertEquals("1404/12/29", jalali(2026, 3, 20)); // 1404 is not
		assertEquals("1405/09/25", jalali(2026, 12, 16));
		assertEquals("1357/11/22", jalali(1979, 2, 11));
		// The sixth month has 31 days, so the next day is the first of month 7.
		assertEquals("1399/06/31", jalali(2020, 9, 21));
		assertEquals("1399/07/01", jalali(2020, 9, 22));
	}

	@Test
	public void emptyTextIsTodayAndTextIsReadAndWrittenPadded() {
		Calendar now = Calendar.getInstance();
		// Today's Gregorian date goes through the same conversion for comparison; months are
		// 0-based in Calendar, hence the + 1.
		assertEquals(jalali(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)),
				new PersianDate("").toString());
		// Single-digit month and day are read and written back padded to two digits.
		assertEquals("1403/01/05", new PersianDate("1403/1/5").toString());
	}

	@Test
	public void validatorKnowsMonthLengthsAndLeapYears() {
		assertTrue(DateValidator.isValid("1403/12/30"));
		assertFalse(DateValidator.isValid("1404/12/30"));
		assertTrue(DateValidator.isValid("1404/12/29"));
		// Month 6 allows day 31 but month 7 does not.
		assertTrue(DateValidator.isValid("1404/06/31"));
		assertFalse(DateValidator.isValid("1404/07/31"));
		assertFalse(DateValidator.isValid("1404/13/01"));
		// Day 0 and month 13 are out of range, and text that is not a date is rejected.
		assertFalse(DateValidator.isValid("1404/01/00"));
		assertFalse(DateValidator.isValid("abc"));
	}
}

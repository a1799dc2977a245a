package sama.framework.calendar;

/**
 * A time of day written HH:mm: the value of a time field; toString gives its text.
 */
public class PersianTime {

	private final String text;

	public PersianTime(String text) {
		this.text = text;
	}

	public String toString() {
		return text;
	}
}

package sama.framework.calendar;

/**
 * A time of day written HH:mm.
 */
public class PersianTime implements sama.framework.b.k {

	private final String text;

	public PersianTime(String text) {
		this.text = text;
	}

	public String toString() {
		return text;
	}
}

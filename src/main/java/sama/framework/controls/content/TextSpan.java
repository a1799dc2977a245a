package sama.framework.controls.content;

/**
 * A coloured range of a text: start..end in the line, as background or text colour, maybe bold.
 */
public class TextSpan {

	public final int line;
	public final int type;
	public final int start;
	public final int end;
	public final String color;
	public final boolean background;
	public final boolean bold;

	public TextSpan(int line, int type, int start, int end, String color, boolean background, boolean bold) {
		this.line = line;
		this.type = type;
		this.start = start;
		this.end = end;
		this.color = color;
		this.background = background;
		this.bold = bold;
	}
}

package sama.framework.e.a;

public class i extends sama.framework.e.a_2 {

	private static i a;

	public static synchronized sama.framework.e.a_2 b() {
		if (a == null)
			a = new i();
		return a;
	}
}

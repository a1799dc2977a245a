package sama.framework.e.a;

public class h extends sama.framework.e.a_2 {

	private static h a;

	public static synchronized sama.framework.e.a_2 b() {
		if (a == null)
			a = new h();
		return a;
	}
}

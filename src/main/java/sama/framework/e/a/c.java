package sama.framework.e.a;

public class c extends sama.framework.e.a_2 {

	private static c a;

	public static synchronized sama.framework.e.a_2 b() {
		if (a == null)
			a = new c();
		return a;
	}
}

package sama.framework.e.a;

public class d extends sama.framework.e.a_2 {

	private static d a;

	public static synchronized sama.framework.e.a_2 b() {
		if (a == null)
			a = new d();
		return a;
	}
}

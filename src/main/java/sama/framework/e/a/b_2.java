package sama.framework.e.a;

public class b_2 extends sama.framework.e.a_2 {

	private static b_2 a;

	public static synchronized sama.framework.e.a_2 b() {
		if (a == null)
			a = new b_2();
		return a;
	}
}

package sama.framework.e.a;

public class a_2 extends sama.framework.e.a_2 {

	private static a_2 a;

	public static synchronized sama.framework.e.a_2 b() {
		if (a == null)
			a = new a_2();
		return a;
	}
}

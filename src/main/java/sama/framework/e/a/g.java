package sama.framework.e.a;

public class g extends sama.framework.e.a_2 {

	private static g a;

	public static synchronized sama.framework.e.a_2 b() {
		if (a == null)
			a = new g();
		return a;
	}
}

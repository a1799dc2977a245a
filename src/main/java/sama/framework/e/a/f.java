package sama.framework.e.a;

public class f extends sama.framework.e.a_2 {

	private static f a;

	public static synchronized sama.framework.e.a_2 b() {
		if (a == null)
			a = new f();
		return a;
	}
}

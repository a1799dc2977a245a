package sama.framework.e.a;

public class e extends sama.framework.e.a_2 {

	private static e a;

	public static synchronized sama.framework.e.a_2 b() {
		if (a == null)
			a = new e();
		return a;
	}
}

package sama.framework.controls.content;

/**
 * One splash step: how long it shows, in ms.
 */
public class SplashItem {

	public int duration;

	public SplashItem(int duration) {
		this.duration = duration;
	}
}

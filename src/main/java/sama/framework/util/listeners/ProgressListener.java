package sama.framework.util.listeners;

/**
 * Hears how far a piece of work has gone, in percent.
 */
public interface ProgressListener {

	void onProgress(int percent);
}

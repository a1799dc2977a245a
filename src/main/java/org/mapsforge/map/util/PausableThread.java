package org.mapsforge.map.util;

/**
 * Worker loop: sleeps while shouldPause is set or hasWork() reports nothing to do, otherwise runs
 * doWork(), until interrupted. afterRun() then runs once.
 */
public abstract class PausableThread extends Thread{
	private boolean a;
	private boolean shouldPause;

	@Override
	public void interrupt() {
		synchronized (this) {
			super.interrupt();
		}
	}

	@Override
	public final void run() {
		setName(getClass().getSimpleName());
		setPriority(getThreadPriority().priority);
		while (!isInterrupted()) {
			// check if there is something to process
			synchronized (this) {
				while (!isInterrupted() && (this.shouldPause || !hasWork())) {
					try {
						if (this.shouldPause) {
							this.a = true;
						}
						wait();
					} catch (InterruptedException e) {
						// The caught exception clears the interrupt flag; interrupting again
						// restores it so both loops exit.
						interrupt();
					}
				}
			}

			if (isInterrupted()) {
				break;
			}
			try {
				doWork();
			} catch (InterruptedException e) {
				interrupt();
			}
		}
		afterRun();
	}

	protected abstract boolean hasWork();

	protected abstract ThreadPriority getThreadPriority();

	protected abstract void doWork() throws InterruptedException;

	protected void afterRun() {
		// do nothing
	}
}

package org.mapsforge.map.e;

/**
 * Worker loop: sleeps while b is set or f() reports nothing to do, otherwise runs d(), until
 * interrupted. c() then runs once.
 */
public abstract class c extends Thread{
	private boolean a;
	private boolean b;

	@Override
	public void interrupt() {
		synchronized (this) {
			super.interrupt();
		}
	}

	@Override
	public final void run() {
		setName(getClass().getSimpleName());
		setPriority(e().f);
		while (!isInterrupted()) {
			// check if there is something to process
			synchronized (this) {
				while (!isInterrupted() && (this.b || !f())) {
					try {
						if (this.b) {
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
				d();
			} catch (InterruptedException e) {
				interrupt();
			}
		}
		c();
	}

	protected abstract boolean f();

	protected abstract d e();

	protected abstract void d() throws InterruptedException;

	protected void c() {
		// do nothing
	}
}

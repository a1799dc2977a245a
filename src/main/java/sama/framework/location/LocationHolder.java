package sama.framework.location;

import android.location.Location;

/**
 * The user's last known location for the whole program; null when there is none.
 */
public class LocationHolder {

	private static LocationHolder instance;
	private Location location;

	public static LocationHolder getInstance() {
		if (instance == null)
			instance = new LocationHolder();
		return instance;
	}

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}
}

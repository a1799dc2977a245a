package com.ralvivik.samaMap;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.graphhopper.android.GHResponse;
import com.graphhopper.android.GraphHopper;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.nutiteq.Layer;
import com.nutiteq.Line;
import com.nutiteq.MapView;
import com.nutiteq.Marker;
import com.ralvivik.mobile.portal.services.ServicePages;
import com.ralvivik.samaMap.mapping.MapOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import exir.log.Logger;
import sama.framework.app.transparentPortlet.TransparentPortlet;
import sama.framework.command.MenuCommand;
import sama.framework.location.LocationHolder;

/**
 * The map page of a service of kind "map": the map with its route and marker layers, a status
 * line, a search box, a side menu and buttons. Two clicks on the map set the origin and the
 * destination; the route between them comes from the offline graph once it has loaded, else from
 * MapQuest, whose alternate routes the options menu asks for.
 */
public class TransparentMapAdvancePortlet extends TransparentPortlet implements RouteController, View.OnClickListener {

	/**
	 * The graph data: an .osm file of a few streets, copied from the assets to be imported.
	 */
	static String graphAsset = "map/streets.osm";
	static MapOptions defaultOptions = new MapOptions(35.702, 51.402, 16);

	MapView mapView;
	Marker locationMarker;
	Marker originMarker;
	Marker destinationMarker;
	Layer routeLayer;
	LocationOverlay overlay;
	volatile GraphHopper graph;
	volatile boolean graphLoaded;
	volatile boolean graphLoadFailed;
	boolean followLocation;
	boolean mapDragged;
	int currentZoom;
	int level;
	boolean offlineOnly;
	boolean routeInProgress;
	Context context;
	PlaceSource listSource;
	PlaceAdapter listAdapter;
	MapQuestRouter router;
	SlidingMenu slidingMenu;
	GpsLocationListener gps;
	double originLat, originLon, destLat, destLon;

	public TransparentMapAdvancePortlet() {
		super((short[]) null);
		useDefaultLayout = false;
	}

	@Override
	protected void initLayout() {
		context = this;
		setContentView(LayoutRes.map_sama_main);
		com.nutiteq.projections.EPSG3857 projection = new com.nutiteq.projections.EPSG3857();
		mapView = new MapView(this, projection);
		routeLayer = new Layer(projection);
		Layer markerLayer = new Layer(projection);
		mapView.getLayers().add(routeLayer);
		mapView.getLayers().add(markerLayer);
		originMarker = new Marker(com.nutiteq.utils.UnscaledBitmapLoader.decodeResource(getResources(), DrawableRes.map_pin_1));
		destinationMarker = new Marker(com.nutiteq.utils.UnscaledBitmapLoader.decodeResource(getResources(), DrawableRes.map_pin_2));
		locationMarker = new Marker(com.nutiteq.utils.UnscaledBitmapLoader.decodeResource(getResources(), DrawableRes.map_mylocation));
		markerLayer.add(originMarker);
		markerLayer.add(destinationMarker);
		markerLayer.add(locationMarker);
		overlay = new LocationOverlay();
		((LinearLayout) findViewById(IdRes.llayMapView)).addView(mapView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		mapView.setMapListener(new MapEventHandler(this, defaultOptions, this));
		mapView.setFocusPoint(projection.fromWgs84(defaultOptions.lon, defaultOptions.lat));
		mapView.setZoom(defaultOptions.zoom);
		mapView.setOnTouchListener(new TouchCounterListener(this));
		((TextView) findViewById(IdRes.etSearch)).setOnEditorActionListener(new SearchActionListener(this));
		findViewById(IdRes.btnBackPage).setOnClickListener(new PortalClickListener(this));
		for (int id : new int[] { IdRes.btnLayers, IdRes.btnMyPlace, IdRes.btnZoomIn, IdRes.btnZoomOut })
			findViewById(id).setOnClickListener(this);

		slidingMenu = (SlidingMenu) findViewById(IdRes.slidingmenumain);
		slidingMenu.setMenu(getLayoutInflater().inflate(LayoutRes.map_layers, slidingMenu, false));
		slidingMenu.setOnOpenListener(new SlidingMenuListener(this));
		((ListView) findViewById(IdRes.lvSettings)).setOnItemClickListener(new MenuItemClickListener(this));
		refreshSideMenu();
		listAdapter = new PlaceAdapter(this, new ArrayList());
		((ListView) findViewById(IdRes.lvGeoLayers)).setAdapter(listAdapter);
		listSource = new PlaceSource(this, new ProgressCallback(this));
		listSource.reload();

		router = new MapQuestRouter();
		new GraphLoadTask(this, graphFile()).execute();
	}

	/**
	 * The graph asset copied to the app's files, once; its path.
	 */
	private String graphFile() {
		File file = new File(getFilesDir(), new File(graphAsset).getName());
		if (!file.exists())
			try {
				InputStream in = getAssets().open(graphAsset);
				OutputStream out = new FileOutputStream(file);
				byte[] buffer = new byte[4096];
				for (int n; (n = in.read(buffer)) > 0;)
					out.write(buffer, 0, n);
				in.close();
				out.close();
			} catch (java.io.IOException e) {
				Logger.log("graph " + graphAsset + ": " + e);
			}
		return file.getPath();
	}

	@Override
	protected void onResume() {
		super.onResume();
		gps = new GpsLocationListener(this, overlay, mapView.getLayers().getBaseLayer().getProjection());
		((LocationManager) getSystemService(LOCATION_SERVICE)).requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, gps);
	}

	@Override
	protected void onPause() {
		super.onPause();
		((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(gps);
	}

	public void onClick(View v) {
		int id = v.getId();
		if (id == IdRes.btnLayers)
			slidingMenu.toggle();
		else if (id == IdRes.btnZoomIn || id == IdRes.btnZoomOut)
			mapView.zoom(id == IdRes.btnZoomIn ? 1 : -1, 0);
		else if (id == IdRes.btnMyPlace) {
			followLocation = true;
			Location location = LocationHolder.getInstance().getLocation();
			if (location != null)
				mapView.setFocusPoint(mapView.getLayers().getBaseLayer().getProjection().fromWgs84(location.getLongitude(), location.getLatitude()));
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, IdRes.action_road, 0, StringRes.action_map_quest_route);
		menu.add(0, IdRes.action_my_location, 0, StringRes.action_my_location);
		return true;
	}

	/**
	 * action_road asks MapQuest for the routes between the two points, action_my_location sends the
	 * map's focus by SMS.
	 */
	@Override
	public boolean handleCommand(MenuCommand command) {
		if (command.getId() == IdRes.action_road && destinationMarker.getMapPos() != null) {
			routeLayer.clear();
			router.requestAlternateRoutes(originLat, originLon, destLat, destLon,
					new PolylineRouteListener(this, originLat, originLon, destLat, destLon));
			return true;
		}
		if (command.getId() == IdRes.action_my_location) {
			EditText number = new EditText(this);
			new AlertDialog.Builder(this).setTitle(StringRes.action_my_location).setView(number)
					.setPositiveButton(android.R.string.ok, new SmsSendListener(this, number))
					.setNegativeButton(android.R.string.cancel, new NoopDialogListener(this)).show();
			return true;
		}
		return false;
	}

	/**
	 * The first click sets the origin, the second the destination and routes between them; the
	 * next click starts a new pair.
	 */
	void showClickedPoint(double lon, double lat) {
		com.nutiteq.components.MapPos point = mapView.getLayers().getBaseLayer().getProjection().fromWgs84(lon, lat);
		if (originMarker.getMapPos() == null || destinationMarker.getMapPos() != null) {
			originLat = lat;
			originLon = lon;
			originMarker.setMapPos(point);
			destinationMarker.setMapPos(null);
			routeLayer.clear();
			setFields(IdRes.edt_org_lat, IdRes.edt_org_long, lat, lon);
			setFields(IdRes.edt_dest_lat, IdRes.edt_dest_long, null, null);
			Toast.makeText(this, StringRes.message_first_point, Toast.LENGTH_SHORT).show();
			return;
		}
		destLat = lat;
		destLon = lon;
		destinationMarker.setMapPos(point);
		setFields(IdRes.edt_dest_lat, IdRes.edt_dest_long, lat, lon);
		Toast.makeText(this, StringRes.message_second_point, Toast.LENGTH_SHORT).show();
		if (graphLoaded) {
			if (!routeInProgress) {
				routeInProgress = true;
				new RouteTask(this, originLat, originLon, lat, lon).execute();
			}
		} else
			router.requestRoute(originLat, originLon, lat, lon, new SingleRouteListener(this, originLat, originLon, lat, lon));
	}

	private void setFields(int latField, int lonField, Object lat, Object lon) {
		((TextView) findViewById(latField)).setText(lat == null ? "" : String.valueOf(lat));
		((TextView) findViewById(lonField)).setText(lon == null ? "" : String.valueOf(lon));
	}

	/**
	 * A line in that colour through points whose x is the latitude and y the longitude.
	 */
	Line createRouteLine(ArrayList points, int color, int distance) {
		ArrayList<com.nutiteq.components.MapPos> line = new ArrayList<com.nutiteq.components.MapPos>();
		for (Object o : points) {
			com.nutiteq.components.MapPos p = (com.nutiteq.components.MapPos) o;
			line.add(mapView.getLayers().getBaseLayer().getProjection().fromWgs84(p.y, p.x));
		}
		return new Line(line, color);
	}

	/**
	 * A blue line from one marker through the route's points to the other; without a route, no
	 * line.
	 */
	Line createPathLine(com.nutiteq.components.MapPos from, com.nutiteq.components.MapPos to, GHResponse route) {
		ArrayList<com.nutiteq.components.MapPos> line = new ArrayList<com.nutiteq.components.MapPos>();
		if (route.getPoints().size() == 0)
			return new Line(line, Color.BLUE);
		line.add(from);
		for (int k = 0; k < route.getPoints().size(); k++)
			line.add(mapView.getLayers().getBaseLayer().getProjection().fromWgs84(route.getPoints().getLon(k), route.getPoints().getLat(k)));
		line.add(to);
		return new Line(line, Color.BLUE);
	}

	void showRouteInfo(double lat1, double lon1, double lat2, double lon2, String from, String to, int distance) {
		setFields(IdRes.edt_org_lat, IdRes.edt_org_long, lat1, lon1);
		setFields(IdRes.edt_dest_lat, IdRes.edt_dest_long, lat2, lon2);
		((TextView) findViewById(IdRes.tvRoute)).setText(from + " ← " + to + "\n" + getString(StringRes.total_distance, distance));
	}

	void updatePosition(double lat, double lon, boolean fromGps) {
		setFields(IdRes.edt_gps_lat, IdRes.edt_gps_long, lat, lon);
	}

	/**
	 * The location panel shows the shared location, or nothing when there is none.
	 */
	void refreshLocationInfo() {
		Location location = LocationHolder.getInstance().getLocation();
		if (location == null)
			setFields(IdRes.edt_gps_lat, IdRes.edt_gps_long, null, null);
		else
			setFields(IdRes.edt_gps_lat, IdRes.edt_gps_long, location.getLatitude(), location.getLongitude());
	}

	void setLevel(int level) {
		this.level = level;
	}

	void onZoomUpdated() {
		repaint();
	}

	void setStatusText(String text) {
		((TextView) findViewById(IdRes.tvTitle)).setText(text);
	}

	/**
	 * Shows the banner with that text, tagged with its kind; an empty text hides it.
	 */
	void showMessage(String text, String key) {
		((TextView) findViewById(IdRes.tvAttention)).setText(text);
		View banner = findViewById(IdRes.llAttention);
		banner.setTag(key);
		banner.setVisibility(text.length() == 0 ? View.GONE : View.VISIBLE);
	}

	void openPage(int serviceId) {
		Intent intent = ServicePages.intentFor(this, serviceId);
		if (intent != null)
			startActivity(intent);
	}

	/**
	 * The map of this page's service, afresh.
	 */
	void openDefaultPage() {
		openPage(getIntent().getIntExtra("serviceId", -1));
	}

	/**
	 * The portal button: back to the portal.
	 */
	void handleClick() {
		finish();
	}

	/**
	 * The places whose name holds the search text, in the banner.
	 */
	void performSearch() {
		String text = ((TextView) findViewById(IdRes.etSearch)).getText().toString().trim();
		StringBuilder found = new StringBuilder();
		if (listSource.getItems() != null && text.length() > 0)
			for (Object place : listSource.getItems())
				if (place.toString().contains(text))
					found.append(found.length() == 0 ? "" : "، ").append(place);
		showMessage(found.toString(), "search");
	}

	/**
	 * The side menu's rows: the map, prayer times, qibla and public relations.
	 */
	void refreshSideMenu() {
		ArrayList labels = new ArrayList(Arrays.asList("نقشه", "اوقات شرعی", "قبله نما", "روابط عمومی"));
		ArrayList icons = new ArrayList(Arrays.asList(DrawableRes.map_world, DrawableRes.map_owghat, DrawableRes.map_qibla, DrawableRes.map_about));
		((ListView) findViewById(IdRes.lvSettings)).setAdapter(new SettingsRowAdapter(this, labels, icons));
	}

	/**
	 * A drag of the map ends follow mode.
	 */
	void setMapDragged(boolean dragged) {
		mapDragged = dragged;
		if (dragged)
			followLocation = false;
	}
}

/*
 * Robolectric tests that open the map service page and drive it by taps, drags, menu items,
 * simulated GPS fixes and SMS. Meanwhile a local HTTP server records each request and answers
 * according to the path. Set-up starts the server and publishes its address in the portal.server
 * system property; tear-down stops it and restores the static graph asset and default locale that
 * single tests change. The open helper builds the page, lets its first load finish and clears the
 * request log, so each test's request indexes start from zero. AsyncTask work runs inline, so
 * idling the main looper settles each step.
 */
package com.ralvivik.samaMap;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.telephony.SmsManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.nutiteq.Line;
import com.ralvivik.mobile.portal.services.ServicePages;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import sama.framework.location.LocationHolder;

/**
 * The map page driven as a user would, against a local server in MapQuest's, the reverse
 * geocoder's and the SOAP service's shapes.
 */
@RunWith(RobolectricTestRunner.class)
public class MapPageTest {

    /**
     * A MapQuest-style route with distance 1.2345, which the page shows as 1234 metres, and a flat
     * shapePoints array of latitude, longitude pairs holding two points.
     */
    static final String ROUTE = "{\"distance\":1.2345,\"shape\":{\"shapePoints\":[35.7,51.4,35.702,51.404]}}";

    HttpServer server;
    /**
     * The server handles exchanges on its own threads while the test reads the log, hence the
     * synchronized list.
     */
    final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    TransparentMapAdvancePortlet page;

    @Before
    public void setUp() throws Exception {
        // AsyncTask background work runs on the calling thread, so each request completes before
        // the main looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Port 0 lets the system pick a free port, which is read back for the property below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            for (int b; (b = in.read()) >= 0;)
                body.write(b);
            String path = exchange.getRequestURI().getPath();
            // Each entry holds the method, URI, SOAPAction header and body; a GET without that
            // header records "null" in its place.
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("SOAPAction") + " " + body.toString("UTF-8"));
            // /route answers with ROUTE. /alternateroutes rewrites ROUTE's only "}}" so that an
            // alternateRoutes array holding a second copy of ROUTE sits inside the route object.
            // /reverse gives an address, and any other path gets the XML with two place names,
            // used by the places load and the SOAP calls.
            String answer = path.endsWith("/route") ? "{\"route\":" + ROUTE + "}"
                    : path.endsWith("/alternateroutes") ? "{\"route\":" + ROUTE.replace("}}", "},\"alternateRoutes\":[{\"route\":" + ROUTE + "}]}") + "}"
                    : path.endsWith("/reverse") ? "{\"address\":{\"state\":\"Tehran\",\"city\":\"Tehran\",\"suburb\":\"Vanak\",\"road\":\"Valiasr\"}}"
                    : "<r>\n<p>Azadi Square</p><p>Valiasr Street</p></r>";
            byte[] bytes = answer.getBytes("UTF-8");
            // The length sent is the UTF-8 byte count, which is what the body writes.
            exchange.sendResponseHeaders(200, bytes.length);
            OutputStream out = exchange.getResponseBody();
            out.write(bytes);
            out.close();
        });
        server.start();
        System.setProperty("portal.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("portal.server");
        // Static state survives between tests, so the graph asset and default locale are put back
        // after every test.
        TransparentMapAdvancePortlet.graphAsset = "map/streets.osm";
        Locale.setDefault(Locale.US);
    }

    void open() {
        Intent intent = ServicePages.intentFor(RuntimeEnvironment.getApplication(), 2);
        assertEquals(TransparentMapAdvancePortlet.class.getName(), intent.getComponent().getClassName());
        page = Robolectric.buildActivity(TransparentMapAdvancePortlet.class, intent).setup().get();
        // Idling lets the page's first places request finish before the log is cleared.
        shadowOf(getMainLooper()).idle();
        requests.clear(); // the places' load
    }

    String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    void click(int id) {
        page.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** Taps the map dx, dy pixels from its centre. */
    void tap(float dx, float dy) {
        // Offsets are measured from the map view's centre; y grows downward, so a negative dy taps
        // north.
        float x = page.mapView.getWidth() / 2f + dx, y = page.mapView.getHeight() / 2f + dy;
        touch(page.mapView, MotionEvent.ACTION_DOWN, x, y);
        touch(page.mapView, MotionEvent.ACTION_UP, x, y);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void mapServiceOpensTheMapWithItsLayersStatusAndSideMenu() {
        open();
        assertSame(page.mapView, ((android.view.ViewGroup) page.findViewById(IdRes.llayMapView)).getChildAt(0));
        assertTrue(page.mapView.getWidth() > 0 && page.mapView.getHeight() > 0);
        // The map view carries three layers and starts at zoom 16 online with the warning bar
        // hidden.
        assertEquals(3, page.mapView.getLayers().layers.size());
        assertEquals("zoom: 16 (آنلاین)", text(IdRes.tvTitle));
        assertEquals(View.GONE, page.findViewById(IdRes.llAttention).getVisibility());

        click(IdRes.btnLayers);
        assertTrue(page.slidingMenu.isMenuShowing());
        ListView rows = page.findViewById(IdRes.lvSettings);
        assertEquals(4, rows.getAdapter().getCount());
        View qibla = rows.getAdapter().getView(2, null, rows);
        assertEquals("قبله نما", ((TextView) qibla.findViewById(IdRes.tvRow)).getText().toString());
        // The places list holds the two names from the server's XML answer.
        assertEquals(Arrays.asList("Azadi Square", "Valiasr Street"), page.listAdapter.getItems());

        // Choosing settings row 2 shows its title as a toast and reopens the map page for service
        // 2.
        rows.performItemClick(null, 2, 0);
        assertEquals("قبله نما", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(2, next.getIntExtra("serviceId", 0));
        assertEquals(TransparentMapAdvancePortlet.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void zoomLevelSetsTheStatusAndWarnsWithoutNetworkFrom11() {
        open();
        // Six zoom-outs from 16 reach 10, which the status labels offline.
        for (int i = 0; i < 6; i++)
            click(IdRes.btnZoomOut);
        assertEquals("zoom: 10 (آفلاین)", text(IdRes.tvTitle));
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Without an active network, level 9 still keeps the warning hidden. Back at 11, the
        // status reads online and the no-internet warning appears.
        click(IdRes.btnZoomOut);
        assertEquals(View.GONE, page.findViewById(IdRes.llAttention).getVisibility());
        click(IdRes.btnZoomIn);
        click(IdRes.btnZoomIn);
        assertEquals("zoom: 11 (آنلاین)", text(IdRes.tvTitle));
        assertEquals("عدم دسترسی به اینترنت!", text(IdRes.tvAttention));
        assertEquals(View.VISIBLE, page.findViewById(IdRes.llAttention).getVisibility());
        assertEquals(11, page.level);
    }

    @Test
    public void clicksSetTheOriginThenTheDestination() {
        open();
        // The first tap, at the map's focus 35.702, 51.402, sets the origin and leaves the
        // destination unset.
        tap(0, 0);
        assertEquals(page.getString(StringRes.message_first_point), ShadowToast.getTextOfLatestToast());
        assertEquals(35.702, Double.parseDouble(text(IdRes.edt_org_lat)), 1e-9);
        assertEquals(51.402, Double.parseDouble(text(IdRes.edt_org_long)), 1e-9);
        assertEquals(page.mapView.getFocusPoint().x, page.originMarker.getMapPos().x, 1e-6);
        assertNull(page.destinationMarker.getMapPos());

        // The second tap, right of and above the centre, sets the destination north-east of the
        // origin.
        tap(50, -50);
        assertEquals(page.getString(StringRes.message_second_point), ShadowToast.getTextOfLatestToast());
        assertTrue(Double.parseDouble(text(IdRes.edt_dest_lat)) > 35.702);
        assertTrue(Double.parseDouble(text(IdRes.edt_dest_long)) > 51.402);
        assertTrue(page.destinationMarker.getMapPos().x > page.originMarker.getMapPos().x);
    }

    @Test
    public void offlineRouteRunsOnTheLoadedGraph() {
        open();
        assertTrue(page.graphLoaded);
        tap(-40, 40);
        // on the east street (lon 51.404), the graph's edge
        double metresPerPixel = 2 * Math.PI * 6378137 / 256 / Math.pow(2, 16);
        tap((float) ((new com.nutiteq.projections.EPSG3857().fromWgs84(51.404, 35.702).x - page.mapView.getFocusPoint().x) / metresPerPixel) + 0.01f, -60);
        assertTrue(Double.parseDouble(text(IdRes.edt_dest_long)) > 51.404);
        assertFalse(page.routeInProgress);
        // The offline route is one blue line of more than three points, starting at the origin
        // marker's own position object.
        assertEquals(1, page.routeLayer.elements.size());
        Line path = (Line) page.routeLayer.elements.get(0);
        assertEquals(Color.BLUE, path.color);
        assertTrue(path.points.size() > 3);
        assertSame(page.originMarker.getMapPos(), path.points.get(0));
        String[] info = text(IdRes.tvRoute).split("\n");
        // The first info line shows both ends as longitude, latitude to two decimals; the second
        // holds the length in metres.
        assertEquals("51.40,35.70 ← 51.40,35.70", info[0]);
        int metres = Integer.parseInt(info[1].replaceAll("\\D", ""));
        assertTrue(metres > 150 && metres < 500);
        // No request reached the server, so the route came from the loaded graph.
        assertTrue(requests.isEmpty());
    }

    @Test
    public void withoutGraphRoutesOnlineOneBlueRouteThenAlternatesInRed() {
        TransparentMapAdvancePortlet.graphAsset = "map/none.osm";
        // Under a Persian locale, the request URLs are still expected to use Latin digits.
        Locale.setDefault(new Locale("fa", "IR")); // requests keep Latin digits
        open();
        assertTrue(page.graphLoadFailed);
        tap(0, 0);
        tap(50, -50);
        // The two taps send three requests, among them the route query and the reverse geocode of
        // the origin.
        assertEquals(3, requests.size());
        assertTrue(requests.toString().contains("GET /directions/v2/route?key="));
        assertTrue(requests.toString().contains("/reverse?format=json&zoom=18&addressdetails=1&accept-language=fa&lat=35.702000&lon=51.402000"));
        Line route = (Line) page.routeLayer.elements.get(0);
        assertEquals(Color.BLUE, route.color);
        // The online route line has the two shape points, ending at longitude 51.404.
        assertEquals(2, route.points.size());
        assertEquals(new com.nutiteq.projections.EPSG3857().fromWgs84(51.404, 35.702).x, route.points.get(1).x, 1e-6);
        // Both ends are shown as the reverse geocoder's address, and the distance 1.2345 as 1234
        // metres.
        assertEquals("Tehran, Tehran, Vanak, Valiasr ← Tehran, Tehran, Vanak, Valiasr\nمسافت کل: 1234 متر", text(IdRes.tvRoute));

        shadowOf(page).clickMenuItem(IdRes.action_road);
        shadowOf(getMainLooper()).idle();
        // The road menu item makes the sixth recorded request an alternate-routes query for up to
        // two routes from the origin.
        assertTrue(requests.get(5).startsWith("GET /directions/v2/alternateroutes?key=YOUR_MAPQUEST_KEY&maxRoutes=2&timeOverage=1000&from=35.702000,51.402000&to="));
        assertEquals(2, page.routeLayer.elements.size());
        assertEquals(Color.BLUE, ((Line) page.routeLayer.elements.get(0)).color);
        // The main route stays blue and the alternate is drawn red.
        assertEquals(Color.RED, ((Line) page.routeLayer.elements.get(1)).color);
    }

    @Test
    public void soapPostsEachRequestTypeAndHandsTheBodyOn() {
        String[] actions = { "getAllBaseCatgerories", "getAllSubCatgerories", "getAllPoints" };
        List<String> bodies = new ArrayList<String>();
        for (int type = 0; type < 3; type++) {
            // Types 0 to 2 pick the SOAP action. Each call posts to the SOAP path with the
            // matching SOAPAction header and body element, then passes the response body to the
            // callback.
            new SoapTask("ignored", type, ServiceType.soap, bodies::add).execute();
            shadowOf(getMainLooper()).idle();
            String request = requests.get(type);
            assertTrue(request, request.startsWith("POST /portal/soapServices.php http://203.0.113.10/soap/buslines//" + actions[type] + " <?xml"));
            assertTrue(request.contains("<soap:Body><" + actions[type] + " xmlns=\"http://203.0.113.10/soap/buslines\">"));
        }
        assertEquals(Collections.nCopies(3, "<r>\n<p>Azadi Square</p><p>Valiasr Street</p></r>"), bodies);
        // With the server stopped the GET fails and the callback is not called, so three bodies
        // remain.
        server.stop(0); // a failed GET hands nothing on
        new SoapTask(System.getProperty("portal.server") + "/reverse", bodies::add).execute();
        shadowOf(getMainLooper()).idle();
        assertEquals(3, bodies.size());
    }

    @Test
    public void gpsMovesTheMarkerAndInFollowModeTheMap() {
        open();
        LocationManager manager = (LocationManager) page.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(35.701);
        fix.setLongitude(51.401);
        shadowOf(manager).simulateLocation(fix);
        shadowOf(getMainLooper()).idle();
        com.nutiteq.components.MapPos projected = new com.nutiteq.projections.EPSG3857().fromWgs84(51.401, 35.701);
        // A fix moves the location marker, stores the location in LocationHolder and shows the
        // overlay. Without follow mode, the map focus stays put and the GPS latitude field stays
        // blank.
        assertEquals(projected.y, page.locationMarker.getMapPos().y, 1e-6);
        assertEquals(35.701, LocationHolder.getInstance().getLocation().getLatitude(), 0);
        assertTrue(page.overlay.visible);
        assertNotEquals(projected.x, page.mapView.getFocusPoint().x, 1);
        assertEquals("", text(IdRes.edt_gps_lat));

        click(IdRes.btnMyPlace);
        fix = new Location(fix);
        fix.setLatitude(35.703);
        // The second fix is stamped 2 seconds after the first, so it arrives as a newer fix.
        fix.setElapsedRealtimeNanos(fix.getElapsedRealtimeNanos() + 2000000000L);
        shadowOf(manager).simulateLocation(fix);
        shadowOf(getMainLooper()).idle();
        // In follow mode, set by the my-place button, the fix recentres the map and fills the
        // latitude field.
        assertEquals(new com.nutiteq.projections.EPSG3857().fromWgs84(51.401, 35.703).y, page.mapView.getFocusPoint().y, 1e-6);
        assertEquals("35.703", text(IdRes.edt_gps_lat));

        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(getMainLooper()).idle();
        // Turning the GPS provider off clears the held location and the field.
        assertNull(LocationHolder.getInstance().getLocation());
        assertEquals("", text(IdRes.edt_gps_lat));
    }

    @Test
    public void smsSendsTheMapFocusToPort8998() {
        open();
        shadowOf(page).clickMenuItem(IdRes.action_my_location);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText("09120000000");
        // The dialog's text field takes the phone number, and the positive button sends a data
        // SMS.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        ShadowSmsManager.DataMessageParams sent = shadowOf(SmsManager.getDefault()).getLastSentDataMessageParams();
        assertEquals("09120000000", sent.getDestinationAddress());
        assertEquals(8998, sent.getDestinationPort());
        String[] lonLat = new String(sent.getData()).split(",");
        // The payload is the map focus as longitude and latitude separated by a comma, sent to
        // port 8998.
        assertEquals(51.402, Double.parseDouble(lonLat[0]), 1e-9);
        assertEquals(35.702, Double.parseDouble(lonLat[1]), 1e-9);
    }

    @Test
    public void searchKeyShowsThePlacesThatMatch() {
        open();
        TextView search = page.findViewById(IdRes.etSearch);
        search.setText("Valiasr");
        // The IME search action shows the first matching place in the attention bar, tagged
        // "search".
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("Valiasr Street", text(IdRes.tvAttention));
        assertEquals("search", page.findViewById(IdRes.llAttention).getTag());
    }

    @Test
    public void aDragOf21MovesEndsFollowModeAndItsEndRecentresWithTheZoomStepClamped() {
        open();
        page.followLocation = true;
        View map = page.mapView;
        touch(map, MotionEvent.ACTION_DOWN, 100, 100);
        for (int i = 1; i <= 20; i++)
            touch(map, MotionEvent.ACTION_MOVE, 100 + i, 100);
        // Twenty one-pixel moves stay within the drag threshold; the 21st pixel crosses it, marks
        // a drag and ends follow mode.
        assertFalse(page.mapDragged);
        touch(map, MotionEvent.ACTION_MOVE, 121, 100);
        assertTrue(page.mapDragged);
        assertFalse(page.followLocation);
        // The map position under the release point is taken before release, since the recentring
        // moves the view.
        com.nutiteq.components.MapPos end = page.mapView.toMap(121, 100);
        touch(map, MotionEvent.ACTION_UP, 121, 100);
        // After release the map steps out to zoom 15 within one second and back to 16 in the next,
        // centred on the release point.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(15, page.mapView.getZoom(), 0);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(16, page.mapView.getZoom(), 0);
        assertEquals(end.x, page.mapView.getFocusPoint().x, 1e-6);
    }

    @Test
    public void routeAndAddressParsingRules() {
        com.nutiteq.projections.EPSG3857 mercator = new com.nutiteq.projections.EPSG3857();
        com.nutiteq.components.MapPos p = mercator.fromWgs84(51.4, 35.7);
        // 51.4 degrees times about 111319.49 metres per degree gives x ≈ 5721821.8, and the
        // inverse returns the same longitude and latitude.
        assertEquals(5721821.8, p.x, 0.1);
        assertEquals(35.7, mercator.toWgs84(p.x, p.y).y, 1e-9);
        assertEquals(51.4, mercator.toWgs84(p.x, p.y).x, 1e-9);

        MapQuestRouter router = new MapQuestRouter();
        // parseAddress joins state, city, suburb and road with commas, and gives an empty string
        // when road is absent.
        assertEquals("a, b, c, d", router.parseAddress("{\"address\":{\"state\":\"a\",\"city\":\"b\",\"suburb\":\"c\",\"road\":\"d\"}}"));
        assertEquals("", router.parseAddress("{\"address\":{\"state\":\"a\",\"city\":\"b\",\"suburb\":\"c\"}}"));

        List<Integer> distances = new ArrayList<Integer>();
        RouteResultHandler handler = new RouteResultHandler(router, (list, distance, from, to) -> distances.add(distance));
        // A shape array with an odd count, three here, produces no callback; a complete route
        // reports its distance in whole metres.
        handler.onResponse("{\"route\":{\"distance\":2.3456,\"shape\":{\"shapePoints\":[35.7,51.4,35.8]}}}");
        assertTrue(distances.isEmpty());
        handler.onResponse("{\"route\":" + ROUTE + "}");
        assertEquals(Collections.singletonList(1234), distances);
    }
}

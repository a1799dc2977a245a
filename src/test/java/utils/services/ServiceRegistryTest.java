/*
 * Tests ServiceRegistry, a singleton that picks the primary, secondary and tertiary services by
 * AppContext's uiType. Types 0 to 2 each map to their own singleton services; other types look in
 * the fallbackServices table by integer key. The @After method resets uiType and clears the table,
 * since both are shared singleton state that would otherwise carry into the next test.
 */
package utils.services;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;

import utils.AppContext;

public class ServiceRegistryTest {

    @After
    public void resetUiType() {
        AppContext.getInstance().uiType = 0;
        ServiceRegistry.getInstance().fallbackServices.clear();
    }

    @Test
    public void eachUiTypeHasItsOwnServicesForTheThreeKeys() {
        ServiceRegistry registry = ServiceRegistry.getInstance();
        AppContext.getInstance().uiType = 0;
        assertSame(sama.framework.services.UiType0PrimaryService.getInstance(), registry.getPrimary());
        assertSame(sama.framework.services.UiType0SecondaryService.getInstance(), registry.getSecondary());
        assertSame(sama.framework.services.UiType0TertiaryService.getInstance(), registry.getTertiary());
        // Repeated calls return the same instance.
        assertSame(registry.getPrimary(), registry.getPrimary());
        AppContext.getInstance().uiType = 1;
        assertSame(sama.framework.services.UiType1PrimaryService.getInstance(), registry.getPrimary());
        assertSame(sama.framework.services.UiType1TertiaryService.getInstance(), registry.getTertiary());
        AppContext.getInstance().uiType = 2;
        assertSame(sama.framework.services.UiType2PrimaryService.getInstance(), registry.getPrimary());
        assertSame(sama.framework.services.UiType2SecondaryService.getInstance(), registry.getSecondary());
    }

    @Test
    public void otherUiTypesUseTheFallbackTable() {
        ServiceRegistry registry = ServiceRegistry.getInstance();
        AppContext.getInstance().uiType = 5;
        // uiType 5 has no mapping of its own, and the empty fallback table gives null.
        assertNull(registry.getPrimary());
        // A service stored under key 101 is then returned by getSecondary while uiType is 5.
        registry.fallbackServices.put(Integer.valueOf(101), sama.framework.services.UiType1SecondaryService.getInstance());
        assertSame(sama.framework.services.UiType1SecondaryService.getInstance(), registry.getSecondary());
    }
}

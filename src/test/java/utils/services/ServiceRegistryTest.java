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
        assertSame(sama.framework.e.a.b_2.b(), registry.getPrimary());
        assertSame(sama.framework.e.a.e.b(), registry.getSecondary());
        assertSame(sama.framework.e.a.f.b(), registry.getTertiary());
        assertSame(registry.getPrimary(), registry.getPrimary());
        AppContext.getInstance().uiType = 1;
        assertSame(sama.framework.e.a.g.b(), registry.getPrimary());
        assertSame(sama.framework.e.a.i.b(), registry.getTertiary());
        AppContext.getInstance().uiType = 2;
        assertSame(sama.framework.e.a.a_2.b(), registry.getPrimary());
        assertSame(sama.framework.e.a.c.b(), registry.getSecondary());
    }

    @Test
    public void otherUiTypesUseTheFallbackTable() {
        ServiceRegistry registry = ServiceRegistry.getInstance();
        AppContext.getInstance().uiType = 5;
        assertNull(registry.getPrimary());
        registry.fallbackServices.put(Integer.valueOf(101), sama.framework.e.a.h.b());
        assertSame(sama.framework.e.a.h.b(), registry.getSecondary());
    }
}

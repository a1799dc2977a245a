package utils.services;

import java.util.Hashtable;

import sama.framework.e.a.b_2;
import sama.framework.e.a.c;
import sama.framework.e.a.d;
import sama.framework.e.a.e;
import sama.framework.e.a.f;
import sama.framework.e.a.g;
import sama.framework.e.a.h;
import sama.framework.e.a.i;
import utils.AppContext;

/**
 * Looks up services by key (100, 101, 102), choosing the implementation
 * set that matches the current UI type, with a keyed fallback table.
 */

public class ServiceRegistry
{
    private static ServiceRegistry instance= null;

    /**
     * Package-private keys 100, 101 and 102; a key outside 100–102 is served only from the
     * fallback table.
     */
    int primaryKey = 100;
    int secondaryKey = 101;
    int tertiaryKey = 102;

    //fallback services keyed by Integer
    protected Hashtable fallbackServices = new Hashtable();

    /**
     * UI types 0, 1 and 2 each have their own provider for keys 100, 101 and 102. Any other type
     * or key ends up in fallbackServices.
     */
    private sama.framework.e.a_2 lookup(int key)
    {
        //get the service for the current UI type
        switch(AppContext.getInstance().getUiType())
        {
            case 0:
               switch(key)
               {
                   case 100:
                     return b_2.b();
                   case 101:
                     return e.b();
                   case 102:
                     return f.b();
                 }
                 break;

            case 1:
                 switch(key)
                 {
                    case 100:
                      return g.b();
                    case 101:
                      return h.b();
                    case 102:
                      return i.b();
                  }
                  break;

            case 2:
                 switch(key)
                 {
                   case 100:
                     return sama.framework.e.a.a_2.b();
                   case 101:
                     return c.b();
                   case 102:
                     return d.b();
                  }
                  break;
        }
        //otherwise, return fallback
        return (sama.framework.e.a_2)fallbackServices.get(new Integer(key));
    }

    /**
     * Returns the singleton instance, creating it on first use.
     */
    public static ServiceRegistry getInstance()
    {
        if(instance == null)
        {
            instance = new ServiceRegistry();
        }
        return instance;
    }

    /**
     * The UI type is read on every call, so a type change applies from the next lookup.
     */
    public sama.framework.e.a_2 getPrimary()
    {
        return lookup(primaryKey);
    }

    public sama.framework.e.a_2 getSecondary()
    {
        return lookup(secondaryKey);
    }

    public sama.framework.e.a_2 getTertiary()
    {
        return lookup(tertiaryKey);
    }
}

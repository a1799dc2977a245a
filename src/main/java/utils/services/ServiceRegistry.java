package utils.services;

import java.util.Hashtable;

import sama.framework.services.Service;
import sama.framework.services.UiType0PrimaryService;
import sama.framework.services.UiType0SecondaryService;
import sama.framework.services.UiType0TertiaryService;
import sama.framework.services.UiType1PrimaryService;
import sama.framework.services.UiType1SecondaryService;
import sama.framework.services.UiType1TertiaryService;
import sama.framework.services.UiType2PrimaryService;
import sama.framework.services.UiType2SecondaryService;
import sama.framework.services.UiType2TertiaryService;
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
    private Service lookup(int key)
    {
        //get the service for the current UI type
        switch(AppContext.getInstance().getUiType())
        {
            case 0:
               switch(key)
               {
                   case 100:
                     return UiType0PrimaryService.getInstance();
                   case 101:
                     return UiType0SecondaryService.getInstance();
                   case 102:
                     return UiType0TertiaryService.getInstance();
                 }
                 break;

            case 1:
                 switch(key)
                 {
                    case 100:
                      return UiType1PrimaryService.getInstance();
                    case 101:
                      return UiType1SecondaryService.getInstance();
                    case 102:
                      return UiType1TertiaryService.getInstance();
                  }
                  break;

            case 2:
                 switch(key)
                 {
                   case 100:
                     return UiType2PrimaryService.getInstance();
                   case 101:
                     return UiType2SecondaryService.getInstance();
                   case 102:
                     return UiType2TertiaryService.getInstance();
                  }
                  break;
        }
        //otherwise, return fallback
        return (Service)fallbackServices.get(new Integer(key));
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
    public Service getPrimary()
    {
        return lookup(primaryKey);
    }

    public Service getSecondary()
    {
        return lookup(secondaryKey);
    }

    public Service getTertiary()
    {
        return lookup(tertiaryKey);
    }
}

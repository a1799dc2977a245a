package exir.pageManager;

import exir.data.DataSource;

/**
 * An element of a rendered text profile.
 */
public interface ElementHelper {

    String getValue();

    void setValue(DataSource source);

    void setValue(String value);
}

package utils.widgets;

import sama.framework.controls.transparent.cotainer.j;
import sama.framework.controls.transparent.r;

public class FilePathSelector extends r
{


    public FilePathSelector(j parent, String iconName, short[] caption, String rootPath)
    {
        // The fifth argument to r is always null here; callers cannot supply it.
        super(parent, iconName, caption, rootPath,null);
    }

    // not implemented: logs a notice and returns a placeholder value
     public String getSelectedPath()
    {

        exir.log.Logger.log("--SabaFilePathSelector not set");
        return "salam";
    }

}

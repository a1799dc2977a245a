package utils.widgets;

import sama.framework.controls.transparent.container.FormContainer;
import sama.framework.controls.transparent.FilePathField;

public class FilePathSelector extends FilePathField
{


    public FilePathSelector(FormContainer parent, String iconName, short[] caption, String rootPath)
    {
        // The fifth argument to FilePathField is always null here; callers cannot supply it.
        super(parent, iconName, caption, rootPath,null);
    }

    // not implemented: logs a notice and returns a placeholder value
     public String getSelectedPath()
    {

        exir.log.Logger.log("--SabaFilePathSelector not set");
        return "salam";
    }

}

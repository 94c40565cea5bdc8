package oracle.ias.update;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * URL class loader to which jar files can be added by file path.
 */

public class UpgradeClassLoader extends URLClassLoader {
    
    /**
     * Constructor.
     *
     * @param   url    URLs of the jars to load from.
     */
    public UpgradeClassLoader(URL[] url) {
    	
		super(url);
    }
    
    public void addJar(String jarFile) throws MalformedURLException
    {
		// The path is prefixed with "file:" as given, so "/a/b.jar" becomes "file:/a/b.jar". A
		// relative path stays relative.
		addURL(new URL("file:" + jarFile));
    }
    
    public void addJars(String[] jarFileList) throws MalformedURLException
    {
    	// A null list adds nothing.
    	if (jarFileList != null)
    	{
    		for (String jarFile : jarFileList)
			{
	    		addURL(new URL("file:" + jarFile));
			}
    	}
    }
}

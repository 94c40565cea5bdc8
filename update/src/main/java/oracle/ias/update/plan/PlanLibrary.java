package oracle.ias.update.plan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.ias.update.exception.UpgradeException;

import org.w3c.dom.Node;

/**
 * A PlanLibrary represents an external library that this component depends on.
 */
public class PlanLibrary extends PlanConfig
{
  /**
   * Compiled once by the first constructor and shared by all instances.
   */
  private static Pattern namePattern = null;

  public PlanLibrary(Node n, PlanConfig parent) throws UpgradeException
  {
    super(n, parent);
    // The pattern matches $ followed by letters or underscores. A digit ends the name, so "$AB1"
    // yields reference "AB".
    if (namePattern == null)
    {
      // Set up the pattern for allowed names. The $ is a literal and needs to be escaped.
      namePattern = Pattern.compile("\\$([A-Za-z_])+");
    }
  }


  /**
   * Return the path name of the library.
   *
   * @return the path of the library
   */
  public String getName()
  {
    // The attribute specifies the path. A variable from the symbol table is prefixed with a $ character
    // so it can be distinguished from a literal.
    String path = this.getAttribute("path");

    StringBuffer results = new StringBuffer();
    Matcher subs = namePattern.matcher(path);
    
    while (subs.find())
    {
      // Drops the $ and upper-cases, so "$oh" and "$OH" are the same reference.
      String reference = subs.group().substring(1).toUpperCase();
      
      // $OH refers to the Oracle Home of the parent.
      if (reference.equals("OH"))
        reference = "OH_" + m_parent.getName();
      
      // An unknown symbol leaves "{Error NAME}" in the path instead of throwing.
      String repl = "{Error " + reference + "}";
      if (symbols.containsKey(reference))
        repl = symbols.get(reference);
      
      // Windows may be using back slashes instead of forward, so replace.
      repl = repl.replace('\\', '/');
      
      // Backslashes were turned into slashes first, so none reach appendReplacement, which treats
      // a backslash as an escape. For example, "$OH/lib" in a parent named "web" with OH_web =
      // "C:\oh" gives "C:/oh/lib".
      subs.appendReplacement(results, repl);
    }
    
    subs.appendTail(results);
    
    return results.toString();
  }
  
  public String getCanonicalName()
  {
    return getName();
  }
}

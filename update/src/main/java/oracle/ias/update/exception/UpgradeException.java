package oracle.ias.update.exception;

/**
 * <p>Exceptions tagged with keys to the messages
 * in the resource bundles.
 */
public class UpgradeException
  extends MultiTextException
{
  /**
   * <p>Creates a message tagged with text already form mated.
   *
   */
  public UpgradeException(String msg)
  {
    // As in the parent, the text acts as a tag and is printed literally when no framework entry
    // matches.
    this(msg, null, null);
  }

  /**
   * <p>Creates a message tagged with text to be used as a key to a
   * tag in the resource bundle.
   *
   */
  public UpgradeException(String otag, Object[] oargs)
  {
    this(otag, oargs, null);
  }

  /**
   * <p>Creates a message tagged with text to be used as a key to a
   * tag in the resource bundle and encapsulating an exception
   *
   */
  public UpgradeException(String otag, Object[] oargs, Throwable odetail)
  {
    // Every constructor ends here, so tag, parameters and detail are always set in one place.
    super(otag, oargs, odetail);
  }

  /**
   * <p>Creates a message tagged with text already form mated and
   * encapsulating an exception.
   *
   */
  public UpgradeException(String msg, Throwable detail)
  {
    this(msg, null, detail);
  }
}

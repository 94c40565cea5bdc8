package oracle.ias.update.exception;

/**
 * This exception is used to flag validation related errors.
 * It is used to pass error messages that are tagged to
 * the resource bundle. If message substitution is desired
 * the arguments may be passed in in an objec array that
 * consistes of String[1-N].
 */
public class ValidationException extends  MultiTextException
{
  /**
   * <p>Creates exception with a tag to be used
   * to retrieve a message from the resource
   * bundle.
   *
   */
  public ValidationException(String msgTag)
  {
    // A tag with no parameters and no detail.
    super(msgTag);
  }

  /**
   * <p>Creates exception with a tag to be used
   * to retrieve a message from the resource
   * bundle and a String detail
   * into the message
   *
   */
  public ValidationException(String msgTag, String detail)
  {
    // detail becomes the only parameter of the tagged message. A null detail still gives a
    // one-element array, not null parameters.
    super(msgTag, new String[] {detail}, null);
  }

  /**
   * <p>Creates exception with a tag to be used
   * to retrieve a message from the resource
   * bundle and an an object array of format
   *  - String
   *  - Exception
   *  - String[]{"string1" ... "stringN"}
   *  - Object[]{"string1" ... Object[N]}
   * 
   * The caller is responsible for managing the object
   * array. This is an indexed array that will be filled
   * with the above varargs and used to index into the
   * bundle value by area.
   */
  public ValidationException(String msgTag, Object[] detail)
  {
    // The array is stored without a copy and formatted only when getMessage runs, so later changes
    // by the caller show in the message.
    super(msgTag, detail);
  }
}

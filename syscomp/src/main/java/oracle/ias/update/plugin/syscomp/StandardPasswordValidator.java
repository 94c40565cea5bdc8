/*
 * Accepts a password only when it has at least 8 characters and at least one character that is not
 * a letter; one scan finds that character.
 */
package oracle.ias.update.plugin.syscomp;

/**
 * Checks a password against the rule that ERROR_WLS_PASSWORD states.
 */
public class StandardPasswordValidator
{
  /**
   * Returns true if the password has at least 8 characters and at least one of them is a
   * number or a special (non-letter) character.
   */
  public static boolean validate(String password)
  {
    // A null password throws NullPointerException here. Length counts UTF-16 chars, so 7 letters
    // plus a digit is too short.
    if (password.length() < 8)
      return false;
    for (int i=0; i<password.length(); ++i)
    {
      // The first digit, space or punctuation ends the scan with true. A 9-letter password such as
      // the test's rejected one reaches the end and returns false.
      if (!Character.isLetter(password.charAt(i)))
        return true;
    }
    return false;
  }
}
